/*
 * Holds a one-second repeat-click guard that shares one timestamp across all callers, and a
 * power-of-two sample size calculator for scaled bitmap decoding.
 */
package com.zaldevia.maccoidphoto.utils;

import android.graphics.BitmapFactory;

public class ViewUtils {
    private static long lastClickTime;
    /**
     * Returns true when called within 1000 ms of the last accepted call. Rejected calls leave the
     * timestamp unchanged, so repeated taps do not extend the window.
     */
    public static boolean checkDoubleClick(){
        long currentTimeMillis = System.currentTimeMillis();
        if(lastClickTime >= currentTimeMillis - 1000){
            return true;
        }else{
            lastClickTime = currentTimeMillis;
            return false;
        }

    }
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
                                            int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;//默认不压缩
        if (reqWidth>0||reqHeight>0){
            final int halfWidth = width / 2;
            final int halfHeight = height / 2;

            //取2的幂次缩放比例，保证缩放后的宽高均不小于目标宽高
            while ((halfWidth / inSampleSize) >= reqWidth && (halfHeight / inSampleSize) >= reqHeight) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
