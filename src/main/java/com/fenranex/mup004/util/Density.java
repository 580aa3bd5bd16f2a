/*
 * Rescales an activity's display metrics so layout sizes track screen size: setDensity records the
 * application's original density once, and setDefault or setOrientation then overwrite the
 * activity's density fields from screen width or height. setDensity must run first, since the
 * others read the metrics it stores.
 */
package com.fenranex.mup004.util;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Density {
    public static DisplayMetrics appDisplayMetrics;
    public static float appScaledDensity;
    private static float appDensity;
    private static int barHeight;
    private static int density = 2;

    private static int UIWidth = 750;
    private static int UIHeight = 1334;

    public static void setDensity(@NonNull Application application) {
        appDisplayMetrics = application.getResources().getDisplayMetrics();
        barHeight = DensityUtil.getStatusBarHeight(application);
        // Only the first call records the original densities, so later calls keep scaling fonts
        // from the device's own values.
        if (appDensity == 0) {
            //初始化的时候赋值
            appDensity = appDisplayMetrics.density;
            appScaledDensity = appDisplayMetrics.scaledDensity;
        }
    }

    private static void setAppOrientation(@Nullable Activity activity, String orientation) {
        float targetDensity = 0;
        if (orientation.equals("height")) {
            targetDensity = (float) (appDisplayMetrics.heightPixels - barHeight) / 445f;
        } else {
            // Example: widthPixels 1080 gives density 4.32 and densityDpi 691; any orientation
            // other than "height" uses width.
            targetDensity = (float) (appDisplayMetrics.widthPixels) / 250f;
        }

        // Keeps the user's font scale: scaledDensity 3.3 over density 3.0, times 4.32, gives
        // 4.752.
        float targetScaledDensity = appScaledDensity / appDensity * targetDensity;

        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = (int) (160 * targetDensity);
    }

    public static void setDefault(Activity activity) {
        setAppOrientation(activity, "width");
    }

    public static void setOrientation(Activity activity, String orientation) {
        setAppOrientation(activity, orientation);
    }


}
