/*
 * Reads the screen size from the display metrics of a context stored by init, fresh on each call;
 * init must run first, since both getters use that context.
 */
package com.fenranex.post.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's size in pixels, read once the application calls init.
 */
public class ScreenUtils {

    private static Context sContext;

    public static void init(Context context) {
        // The application context is preferred, so the static field does not hold on to an
        // activity.
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private static DisplayMetrics metrics() {
        return sContext.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }
}
