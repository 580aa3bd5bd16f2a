package com.fenranex.mup004.util;

import android.util.Log;

/**
 * The app's debug log. Two named loggers ("b" for the app screens, "a" for the list requests) and a
 * default one; each writes to logcat under its own tag.
 */
public class LogUtil {

    private static final LogUtil A = new LogUtil("mup004-a");
    private static final LogUtil B = new LogUtil("mup004-b");
    private static final LogUtil DEFAULT = new LogUtil("mup004");

    private final String tag;

    private LogUtil(String tag) {
        this.tag = tag;
    }

    public static LogUtil a_Log() {
        return A;
    }

    public static LogUtil b_Log() {
        return B;
    }

    public static LogUtil getLogger() {
        return DEFAULT;
    }

    public void a(Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void d(Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void i(Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void e(Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
