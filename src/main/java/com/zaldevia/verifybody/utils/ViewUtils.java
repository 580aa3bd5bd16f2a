/*
 * Static view helpers: a one-second tap debounce, a power-of-two bitmap sample size, a shake
 * animation, and the display width and height in pixels from the resources' metrics.
 */
package com.zaldevia.verifybody.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;

public class ViewUtils {
    /**
     * Shared by every caller, so an accepted tap on one view also blocks taps on any other view
     * for that second.
     */
    private static long lastClickTime = 0;
    /**
     * 判断是否快速点击，间隔 1s 以内视为重复点击
     * @return 重复点击时返回 true
     */
    public static boolean checkDoubleClick(){
        long curTime = System.currentTimeMillis();
        // A call within 1000 ms of the last accepted tap returns true without moving the window.
        // Rapid taps therefore stay blocked until one second after the first accepted tap.
        if (lastClickTime >= curTime - 1000) {
            return true;
        } else {
            lastClickTime = curTime;
            return false;
        }
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int width = options.outWidth;
        final int height = options.outHeight;
        int inSampleSize = 1;
        if (reqWidth > 0 || reqHeight > 0) {
            final int halfWidth = width / 2;
            final int halfHeight = height / 2;
            // Keeps doubling while half the source still covers the request. For example,
            // 4000x3000 with 1000x750 requested goes 1, 2, 4 and stops at 4, because 2000/4 = 500
            // < 1000. A request of 0 on one side leaves the other side as the only limit.
            while ((halfWidth / inSampleSize) >= reqWidth && (halfHeight / inSampleSize) >= reqHeight) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static void shakeView(View view) {
        // Offsets are in pixels, shrink toward 0 and end at 0, so the view comes back to its
        // place.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0, -10, 10, -10, 10, -5, 5, -5, 5, 0);
        animator.setDuration(1500);
        animator.start();
    }

    public static int getPhysicalWidthInPixels(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    public static int getPhysicalHeightInPixels(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return displayMetrics.heightPixels;
    }
}
