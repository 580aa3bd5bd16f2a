/*
 * Holds a single Bitmap in a static field so screens can share it without an Intent: put replaces
 * it, get reads it, and clear recycles it and drops the reference.
 */
package com.zaldevia.verifybody.utils;

import android.graphics.Bitmap;

public class BitmapIntentHelper {

    private static Bitmap cachedBitmap;

    public static void put(Bitmap bmp) {
        cachedBitmap = bmp;
    }

    public static Bitmap get() {
        return cachedBitmap;
    }

    public static void clear() {
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            cachedBitmap.recycle();
        }
        cachedBitmap = null;
    }

    public static boolean hasBitmap() {
        return cachedBitmap != null && !cachedBitmap.isRecycled();
    }
}
