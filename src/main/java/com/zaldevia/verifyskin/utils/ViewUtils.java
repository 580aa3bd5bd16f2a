/*
 * Static view helpers: a shared one-second click guard, a bitmap sample-size calculation, a shake
 * animation and display size lookups.
 */
package com.zaldevia.verifyskin.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;

public class ViewUtils {

    /**
     * 防抖--防连贯点击
     */
    private static long lastClickTime;

    /**
     * lastClickTime is static and starts at 0, so the first click passes and the window is shared
     * by all callers. A blocked click does not move it, so clicks pass again one second after the
     * last accepted one.
     */
    public static boolean checkDoubleClick() {
        long nowTime = System.currentTimeMillis();
        if (lastClickTime >= nowTime - 1000) {
            return true;
        } else {
            lastClickTime = nowTime;
            return false;
        }
    }

    /**
     * 方法来计算从相机或图库选择的大图，按照给定的InSampleSize
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int rw, int rh) {
        // Doubles s while half the image divided by s still meets both targets. For 4000x3000 with
        // rw 1000 and rh 750, s goes 1, 2, 4 and stops, since 2000/4 < 1000. With both targets at
        // 0 or below, the result is 1.
        final int w = options.outWidth;
        final int h = options.outHeight;
        int s = 1;
        if (rw > 0 || rh > 0) {
            final int h2 = h / 2;
            final int w2 = w / 2;
            while (w2 / s >= rw && h2 / s >= rh) {
                s *= 2;
            }
        }
        return s;
    }



    /**
     * 自定义抖动动画
     * @param view  进行抖动动画的控件
     */
    public static void shakeView(View view) {
        // 创建抖动动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX",
                0, -10, 10, -10, 10, -5, 5, -5, 5, 0); // 抖动幅度
        animator.setDuration(1500); // 动画持续时间
        animator.start();
    }


    public static int getPhysicalWidthInPixels(Context context) {
        Resources resources = context.getResources();
        //全面屏幕宽高
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getPhysicalHeightInPixels(Context context) {
        Resources resources = context.getResources();
        //全面屏幕宽高
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.heightPixels;
    }
}
