/*
 * Holds one Bitmap in a static slot so screens can hand it over without an Intent; put overwrites
 * the slot, and only clear recycles the held bitmap.
 */
package com.zaldevia.clothing;

import android.graphics.Bitmap;

/**
 * 用于在 Activity/Fragment 之间传递 Bitmap
 */
public class BitmapIntentHelper {

    private static Bitmap cachedBitmap;

    public static void put(Bitmap bitmap) {
        cachedBitmap = bitmap;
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
