package com.fenranex.mup004.util;

import android.content.Context;

/**
 * Screen sizes for the screen-density adaptation (Density).
 */
public class DensityUtil {

    /** The height of the status bar in pixels. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** dp in pixels, rounded. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
