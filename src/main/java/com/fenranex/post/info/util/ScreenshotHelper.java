package com.fenranex.post.info.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * Draws a laid-out view into a bitmap, for the share poster.
 */
public class ScreenshotHelper {

    public interface CaptureCallback {
        void onCaptured(Bitmap bitmap);
    }

    /**
     * Shows the watermark, draws body as it stands on screen (white where it is transparent),
     * hides the watermark again and hands the picture to callback. Nothing is drawn while body has
     * no size yet.
     */
    public static void captureWithWatermark(View body, View watermark, CaptureCallback callback) {
        if (body == null || body.getWidth() == 0 || body.getHeight() == 0) {
            return;
        }
        int visibility = watermark == null ? View.GONE : watermark.getVisibility();
        if (watermark != null) {
            watermark.setVisibility(View.VISIBLE);
        }
        Bitmap bitmap = Bitmap.createBitmap(body.getWidth(), body.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        body.draw(canvas);
        if (watermark != null) {
            watermark.setVisibility(visibility);
        }
        if (callback != null) {
            callback.onCaptured(bitmap);
        }
    }
}
