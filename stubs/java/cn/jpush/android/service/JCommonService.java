// Stand-in for JPush's cn.jpush.android.service.JCommonService (the SDK is not served here):
// the service the SDK binds to; with no push service it offers no binding.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
