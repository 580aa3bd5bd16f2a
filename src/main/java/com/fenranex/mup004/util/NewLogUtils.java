package com.fenranex.mup004.util;

import android.util.Log;

/**
 * Tagged error-level log lines, used by the newer screens: getNewLogUtils().e(tag, message).
 */
public class NewLogUtils {

    private static final NewLogUtils INSTANCE = new NewLogUtils();

    private NewLogUtils() {
    }

    public static NewLogUtils getNewLogUtils() {
        return INSTANCE;
    }

    public void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
