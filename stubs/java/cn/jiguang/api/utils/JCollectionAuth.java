// Stand-in for JCore's cn.jiguang.api.utils.JCollectionAuth (the SDK is not served here): the
// user's consent to data collection, kept in memory.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static volatile boolean sAuth;

    public static void setAuth(Context context, boolean auth) {
        sAuth = auth;
    }
}
