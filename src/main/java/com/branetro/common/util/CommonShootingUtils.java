package com.branetro.common.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The whole screen's size in pixels (system bars included), for sizing the camera preview.
 */
public class CommonShootingUtils {

    public static int getPhysicalWidthInPixels(Activity activity) {
        return realMetrics(activity).widthPixels;
    }

    public static int getPhysicalHeightInPixels(Activity activity) {
        return realMetrics(activity).heightPixels;
    }

    private static DisplayMetrics realMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
