package com.fenranex.mine.util;

import android.graphics.Bitmap;

/**
 * Crops a decoded (and already upright) picture to a post ratio, keeping its top-left part: near
 * square and 2:1 stay whole, other landscape pictures become 4:3 and portrait ones 3:4.
 */
public class CropUtil {
    private static CropUtil cropUtil;

    public static CropUtil getInstance() {
        if (cropUtil == null) {
            cropUtil = new CropUtil();
        }
        return cropUtil;
    }

    /** Null in, null out. */
    public Bitmap postCrop(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (Math.abs(w - h) < 20 || w / 2 == h) {
            return bitmap;
        }
        if (w > h) {
            return h < w / 4 * 3
                    ? Bitmap.createBitmap(bitmap, 0, 0, h * 4 / 3, h)
                    : Bitmap.createBitmap(bitmap, 0, 0, w, w / 4 * 3);
        }
        return w < h / 4 * 3
                ? Bitmap.createBitmap(bitmap, 0, 0, w, w * 4 / 3)
                : Bitmap.createBitmap(bitmap, 0, 0, h / 4 * 3, h);
    }
}
