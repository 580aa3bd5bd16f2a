/*
 * Classifies an image's width and height as roughly 3:4, roughly 4:3, square or unknown, returning
 * codes 1, 2, 3 or 0 through one shared instance.
 */
package com.branetro.common.util;

import android.util.Log;

public class ProportionUtil {
    private static final String TAG = "ProportionUtil";
    private static ProportionUtil instance;

    public static ProportionUtil getInstance() {
        if (instance == null) {
            instance = new ProportionUtil();
        }
        return instance;
    }

    /**
     * 0、未知
     * 1、宽 : 高 约为 3 : 4
     * 2、宽 : 高 约为 4 : 3
     * 3、高 == 宽
     * @param width
     * @param height
     * @return
     */
    public int getImageProportion(int width, int height) {
        // Integer division truncates before multiplying, and only a gap of 0 to 4 counts. 300x400
        // gives 300-300=0, code 1; 400x300 gives 175 here but b=0, code 2.
        int a = width - height / 4 * 3;
        if (a < 5 && a >= 0) {
            Log.d(TAG, "getImageProportion: " + a + "w" + width + "h" + height);
            return 1;
        }

        int b = height - width / 4 * 3;
        if (b < 5 && b >= 0) {
            return 2;
        }

        if (width == height) {
            return 3;
        }

        return 0;
    }
}
