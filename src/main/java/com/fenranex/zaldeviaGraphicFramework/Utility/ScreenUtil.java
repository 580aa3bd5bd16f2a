/*
 * Returns the display's real width or height in pixels, system bars included, reading fresh
 * metrics from the WindowManager on each call.
 */
package com.fenranex.zaldeviaGraphicFramework.Utility;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * The physical size of the screen in pixels, system bars included.
 */
public class ScreenUtil {
    private ScreenUtil() {
    }

    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics, unlike getMetrics, subtracts no system bars, and the values follow the
        // current rotation.
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    public static int getPhysicalWidthInPixels(Context context) {
        return realMetrics(context).widthPixels;
    }

    public static int getPhysicalHeightInPixels(Context context) {
        return realMetrics(context).heightPixels;
    }
}
