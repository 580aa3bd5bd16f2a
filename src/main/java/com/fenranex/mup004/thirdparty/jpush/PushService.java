/*
 * Subclasses the JPush SDK's JCommonService, adding and overriding nothing.
 */
package com.fenranex.mup004.thirdparty.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
