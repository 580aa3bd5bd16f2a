/*
 * Draws a progress ring in a square the size of the view's smaller side: a full grey ring, then a
 * white arc over it from the top whose sweep is the progress share of 360 degrees, then the number
 * with a percent sign centred in white. setCurrentProgress clamps and stores the value and asks
 * for a redraw, and onDraw only reads it.
 */
package com.fenranex.mup004.customview.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the current progress (0 to 100) and shows the
 * percentage in its middle.
 */
public class RoundProgressView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int currentProgress;

    public RoundProgressView(Context context) {
        this(context, null);
    }

    public RoundProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width (4) and text size (14) are given in dp and scaled to pixels by the density.
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        // Clamping keeps the sweep within one turn: 150 becomes 100, and -5 becomes 0.
        this.currentProgress = Math.max(0, Math.min(100, currentProgress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        // The ring sits in the top-left square of the smaller side, so a view wider than it is
        // tall leaves empty space on the right.
        float size = Math.min(getWidth(), getHeight());
        oval.set(stroke, stroke, size - stroke, size - stroke);
        ringPaint.setColor(Color.GRAY);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.WHITE);
        // The arc starts at -90 degrees, the top, and sweeps clockwise 360 * p / 100 in float, so
        // 25 gives 90 degrees, a quarter turn.
        canvas.drawArc(oval, -90, 360f * currentProgress / 100, false, ringPaint);
        // ascent is negative, so subtracting half of descent plus ascent lowers the baseline
        // enough to centre the glyphs on size / 2.
        canvas.drawText(currentProgress + "%", size / 2, size / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
