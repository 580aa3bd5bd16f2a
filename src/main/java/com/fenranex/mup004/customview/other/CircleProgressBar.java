/*
 * Draws a white, round-capped arc of 270 degrees that turns while the view is visible. Each onDraw
 * draws the arc at the current start angle, moves that angle on by 10 degrees and asks for the
 * next animation frame, so drawing itself drives the spin.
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
 * A turning arc, shown while something loads.
 */
public class CircleProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float start;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
        // The stroke is 4 dp, turned into pixels by the screen density.
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        // The stroke is centred on the oval's edge, so insetting by a whole stroke width keeps the
        // thick line inside the view's bounds.
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, start, 270, false, paint);
        // Once the view is not VISIBLE, no next frame is requested and the angle stays put until
        // something redraws the view.
        if (getVisibility() == VISIBLE) {
            // Wraps at one turn: from 350 the next start is 0.
            start = (start + 10) % 360;
            postInvalidateOnAnimation();
        }
    }
}
