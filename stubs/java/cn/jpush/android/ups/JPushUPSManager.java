// Stand-in for JPush's cn.jpush.android.ups.JPushUPSManager (the SDK is not served here).
// No push service is reached, so registration fails: the callback gets a non-zero code and no token.
package cn.jpush.android.ups;

import android.content.Context;

public class JPushUPSManager {

    public static void registerToken(Context context, String appKey, String appId, String appSecret,
                                     UPSRegisterCallBack callback) {
        if (callback != null) {
            callback.onResult(new TokenResult(-1, null));
        }
    }
}
