/*
 * Holds two bitmaps in static fields so that screens can hand them over without putting them in an
 * Intent; put and get store and return the same reference.
 */
package com.zaldevia.verifyskin.utils;

import android.graphics.Bitmap;

public class BitmapIntentHelper {
    private static Bitmap cachedBitmap;
    private static Bitmap cachedBitmapMatting;

    public static void put(Bitmap b) { cachedBitmap = b; }
    public static void putMatting(Bitmap b) { cachedBitmapMatting = b; }

    public static Bitmap get() { return cachedBitmap; }
    public static Bitmap getMatting() { return cachedBitmapMatting; }

    /**
     * Recycles each bitmap before nulling it, so any reference obtained earlier from get or
     * getMatting can no longer be drawn.
     */
    public static void clear() {

        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            cachedBitmap.recycle();
        }
        cachedBitmap = null;

        if (cachedBitmapMatting != null && !cachedBitmapMatting.isRecycled()) {
            cachedBitmapMatting.recycle();
        }
        cachedBitmapMatting = null;
    }

    /**
     * Checks only the main bitmap, not the matting one.
     */
    public static boolean hasBitmap() {
        return cachedBitmap != null && !cachedBitmap.isRecycled();
    }

}
