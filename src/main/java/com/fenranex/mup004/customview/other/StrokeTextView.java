/*
 * Draws its text twice: first as a 2 dp stroke in the outline colour, then filled in the view's
 * own text colour on top, so only the outline's outer half shows around the letters. Between the
 * passes, setTextColorQuietly switches the colour on both the paint and TextView's private
 * mCurTextColor field through reflection, without calling setTextColor.
 */
package com.fenranex.mup004.customview.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that draws its text with a white outline under the filled text.
 */
public class StrokeTextView extends AppCompatTextView {
    private int strokeColor = Color.WHITE;
    private float strokeWidth;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = 2 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The real text colour is read before the stroke pass overwrites it, so it can be put back
        // for the fill pass.
        int textColor = getCurrentTextColor();
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        setTextColorQuietly(strokeColor);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        // Resetting the style and stroke width gives the second pass, and any later user of
        // getPaint, a plain fill again.
        paint.setStrokeWidth(0);
        setTextColorQuietly(textColor);
        super.onDraw(canvas);
    }

    private void setTextColorQuietly(int color) {
        getPaint().setColor(color);
        // onDraw takes the colour from the current text colour state
        try {
            // Any failure to reach the field is swallowed, and that pass then has only the paint
            // colour set.
            java.lang.reflect.Field f = android.widget.TextView.class.getDeclaredField("mCurTextColor");
            f.setAccessible(true);
            f.setInt(this, color);
        } catch (Exception ignored) {
        }
    }
}
