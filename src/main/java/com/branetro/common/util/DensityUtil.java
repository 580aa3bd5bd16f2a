package com.branetro.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp/px conversions, dimension reads and screen sizes. The context-free dpToPx uses the system
 * display metrics.
 */
public class DensityUtil {

    private static DensityUtil instance;

    public static DensityUtil getInstance() {
        if (instance == null) {
            instance = new DensityUtil();
        }
        return instance;
    }

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A dimension resource in dp (its pixel size divided by the density), e.g. dp_10 gives 10.
     */
    public static int getDimensDp(Context context, int dimenId) {
        Resources resources = context.getResources();
        return Math.round(resources.getDimension(dimenId) / resources.getDisplayMetrics().density);
    }

    /**
     * A dimension resource in pixels.
     */
    public static int getDimensPx(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public int dipToPx(Context context, int dip) {
        return dpToPx(context, dip);
    }

    /**
     * Height of the navigation bar from the system dimension; 0 when the system has none.
     */
    public int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
