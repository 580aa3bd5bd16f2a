/*
 * Declares one paged request by int page and string id, with a PagerResponseCallback setter.
 */
package com.fenranex.mup004.blogic.dao.home;

import com.fenranex.mup004.library.network.volley.PagerResponseCallback;

/**
 * describe 单品试妆
 */

public interface ModuleSingleTryMakeupBL {
    void getSingleProductionInfo(int page, String id);
    void setResponseCallback(PagerResponseCallback callback);
}
