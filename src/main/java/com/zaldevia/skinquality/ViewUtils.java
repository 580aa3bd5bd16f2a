/*
 * Static helpers for bitmap decode sampling, a one-second click throttle shared by every caller, a
 * horizontal shake animation and screen size in pixels.
 */
package com.zaldevia.skinquality;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;

public class ViewUtils {


    // 计算 Bitmap 采样率
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // options must already hold the source size in outWidth and outHeight.
        final int width = options.outWidth;
        final int height = options.outHeight;
        int inSampleSize = 1;

        // Doubles the rate while both halved dimensions, divided by it, still meet the request.
        // For 4000x3000 with a 1000x750 request it goes 1, 2, 4 and stops, returning 4. If neither
        // requested size is positive it returns 1.
        if (reqWidth > 0 || reqHeight > 0) {
            final int halfWidth = width / 2;
            final int halfHeight = height / 2;

            // 水平和垂直上的比例（以2的指数大小进行计算）
            while ((halfWidth / inSampleSize) >= reqWidth && (halfHeight / inSampleSize) >= reqHeight) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * One static value serves every caller, so a click anywhere counts against any other click
     * within the window.
     */
    private static long lastClickTime;

    public static boolean checkDoubleClick() {
        long currentTime = System.currentTimeMillis();
        // Returns true within 1000 ms of the last accepted click, without updating the time.
        // Clicks at 0, 800 and 1200 ms give false, true, false.
        if (lastClickTime >= currentTime - 1000) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    // 抖动
    public static void shakeView(View view) {
        // Ten keyframes are spread evenly over 1500 ms, about 167 ms apart. They swing 10 pixels
        // each way, then 5 pixels, and end back at 0.
        float translationX[] = {0f, -10f, 10f, -10f, 10f, -5f, 5f, -5f, 5f, 0f};
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", translationX);
        animator.setDuration(1500);
        animator.start();
    }

    public static int getPhysicalWidthInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * 获取屏幕物理高度
     */
    public static int getPhysicalHeightInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

}
