/*
 * Draws an image span whose bottom follows the line's bottom edge, adjusted by the font's descent.
 */
package com.fenranex.mine.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/***
 * 底部对齐的图片，注意：只能是底部对齐
 */
public class BottomAlignImageSpan extends ImageSpan {
    public BottomAlignImageSpan(Drawable b) {
        super(b, ALIGN_BOTTOM);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        // save and restore keep the translation from affecting later drawing.
        canvas.save();
        final Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Moves the image by fm.bottom - fm.descent past the line bottom: with bottom 100,
        // drawable bottom 40, descent 8 and font bottom 10, transY is 62.
        int transY = bottom - b.getBounds().bottom - (fm.descent - fm.bottom);
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
