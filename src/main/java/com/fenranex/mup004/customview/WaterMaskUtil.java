package com.fenranex.mup004.customview;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Puts a watermark on a picture.
 */
public final class WaterMaskUtil {

    private WaterMaskUtil() {
    }

    /**
     * A copy of src with watermark drawn in its bottom-right corner, scaled to a quarter of
     * src's width and kept a thirtieth of that width from the edges.
     */
    public static Bitmap createMakeUpBitmap(Bitmap src, Bitmap watermark) {
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);
        if (watermark != null && watermark.getWidth() > 0) {
            int markWidth = src.getWidth() / 4;
            int markHeight = markWidth * watermark.getHeight() / watermark.getWidth();
            int margin = src.getWidth() / 30;
            Bitmap scaled = Bitmap.createScaledBitmap(watermark, Math.max(1, markWidth), Math.max(1, markHeight), true);
            canvas.drawBitmap(scaled, src.getWidth() - markWidth - margin, src.getHeight() - markHeight - margin, null);
        }
        return result;
    }
}
