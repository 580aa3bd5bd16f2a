/*
 * Static helpers for views: a one-second click throttle, a power-of-two sample size for decoding
 * smaller bitmaps, a horizontal shake animation and the display size in pixels. Only the throttle
 * keeps state, in a static field shared by every caller.
 */
package com.zaldevia.verifyface.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;

public class ViewUtils {

    /**
     * Static, so clicks anywhere in the process share one window.
     */
    private static long lastClickTime = 0;

    /**
     * 防点击工具
     * 校验是否连续点击
     *
     * @return true：连续点击；false：不连续点击
     */
    public static boolean checkDoubleClick() {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: with the last accepted click at 5000 ms and now at 5800 ms, this returns true
        // without updating the time. The window therefore counts from the last accepted click, not
        // the last attempt.
        if (lastClickTime >= currentTimeMillis - 1000) return true;
        lastClickTime = currentTimeMillis;
        return false;
    }

    //Bitmap小图片显示，主要是为了节约内存
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // outWidth and outHeight must already be filled, for example by a decode with
        // inJustDecodeBounds set.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // When both requested sizes are zero or less, the result stays 1.
        if (reqWidth > 0 || reqHeight > 0) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfWidth / inSampleSize) >= reqWidth
                    && (halfHeight / inSampleSize) >= reqHeight) {
                // Example: 4000x3000 with 1000x1000 requested gives halves of 2000x1500, which
                // pass at 1. At 2 the height 750 falls below 1000, so the result is 2.
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public static void shakeView(View view) {
        float translationX = 0f;
        // Keyframes in pixels that ease from ±10 to ±5 and back to 0 over the 1.5 s duration.
        float[] translationValues = {translationX, -10f, 10f, -10f, 10f, -5f, 5f, -5f, 5f, translationX};
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", translationValues);
        animator.setDuration(1500); // 1.5秒持续时间
        animator.start();
    }

    // 获取屏幕实际宽度（像素）
    public static int getPhysicalWidthInPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    // 获取屏幕实际高度（像素）
    public static int getPhysicalHeightInPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
