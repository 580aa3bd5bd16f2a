package com.fenranex.mine.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

/** Header backgrounds that fade out downwards. */
public class LinearGradientBitmapUtil {

    private LinearGradientBitmapUtil() {
    }

    /**
     * A copy of the picture whose lower half fades to white, so the profile header below it reads
     * on a plain background. Null in, null out.
     */
    public static Bitmap handleBimap1(Bitmap source) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(source, 0, 0, null);
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, height / 2f, 0, height,
                0x00FFFFFF, 0xFFFFFFFF, Shader.TileMode.CLAMP));
        canvas.drawRect(0, height / 2f, width, height, paint);
        return result;
    }
}
