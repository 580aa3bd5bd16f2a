/*
 * Static helpers for views and bitmaps. They cover a one-second tap guard shared by all callers
 * through one static timestamp, a power-of-two sample size for BitmapFactory decoding, a
 * horizontal shake animation, and the display's pixel width and height.
 */
package com.zaldevia.cartoon.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;

/**
 * <p>描述：</p>
 * 视图相关工具方法
 * <p>包含：</p>
 * <ol>
 *     <li>获取屏幕尺寸</li>
 *     <li>设置控件动画</li>
 * </ol>
 */
public class ViewUtils {



    //最近一次点击的时间
    private static long lastClickTime;

    /**
     * 是否是快速点击
     *
     * @return 是否是快速点击
     */
    public static boolean checkDoubleClick() {
        long time = System.currentTimeMillis();
        // A tap within 1000 ms of the last accepted tap returns true without updating the
        // timestamp, so taps at t, t+600 and t+1200 give false, true, false.
        if (lastClickTime >= time - 1000) {
            // 超过点击间隔后再将lastClickTime重置为当前点击时间
            return true;
        }
        lastClickTime = time;
        return false;

    }


    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Skipped when both targets are zero or negative, giving 1. For example, a 4000x3000
        // source with target 1000x750 doubles 1 to 2 to 4, then stops because 2000/4 is below
        // 1000, returning 4.
        if (reqWidth > 0 || reqHeight > 0) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // 在保证解析出的bitmap宽高分别大于目标尺寸宽高的前提下，取可能的inSampleSize的最大值
            while ((halfWidth / inSampleSize) >= reqWidth && (halfHeight / inSampleSize) >= reqHeight) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }


    /**
     * 抖动
     */
    public static void shakeView(View view) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationX",
                0, -10, 10, -10, 10, -5, 5, -5, 5, 0);
        anim.setDuration(1500);
        anim.start();
    }

    /**
     * 把px从上下文(Activity,Service,Appliction)中取出来
     *
     * @param context 上下文
     * @return 物理像素
     */
    public static int getPhysicalWidthInPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 把px从Activi中取出来
     *
     * @param activity activity
     * @return 物理像素
     */
    public static int getPhysicalHeightInPixels(Context activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

}
