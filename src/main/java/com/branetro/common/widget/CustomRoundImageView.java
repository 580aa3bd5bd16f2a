/*
 * Clips the image view's drawing to a rounded rectangle whose corner radii come from setCorners.
 * Each draw rebuilds the path from the view's current size and the stored radii, clips the canvas
 * to it, lets the image view draw inside the clip, then restores the canvas.
 */
package com.branetro.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn with rounded corners; the radii (in pixels) are set per corner or all at once.
 */
public class CustomRoundImageView extends AppCompatImageView {

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    /**
     * Eight values, an x and a y radius per corner, in the order Path.addRoundRect reads them:
     * top-left, top-right, bottom-right, bottom-left. They stay zero, so corners stay square,
     * until setCorners is called.
     */
    private final float[] mRadii = new float[8];

    public CustomRoundImageView(Context context) {
        super(context);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCorners(int radius) {
        setCorners(radius, radius, radius, radius);
    }

    public void setCorners(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        mRadii[0] = mRadii[1] = topLeft;
        mRadii[2] = mRadii[3] = topRight;
        mRadii[4] = mRadii[5] = bottomRight;
        mRadii[6] = mRadii[7] = bottomLeft;
        // Redraws so the new radii show at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw, so a size change needs no separate hook.
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
        // The saved count lets restoreToCount drop the clip, so later drawing on this canvas is
        // not cut to the rounded shape.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
