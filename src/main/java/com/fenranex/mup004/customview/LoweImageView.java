/*
 * Clips the image's drawing to a rounded rectangle the size of the view, with each corner's radius
 * set by setCorners in dp and converted to px. Until setCorners runs, every radius is 0 and the
 * corners stay square.
 */
package com.fenranex.mup004.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image cut to rounded corners, each corner's radius (in dp) set on its own.
 */
public class LoweImageView extends AppCompatImageView {

    private final Path clip = new Path();
    private final RectF box = new RectF();
    private final float[] radii = new float[8];

    public LoweImageView(Context context) {
        super(context);
    }

    public LoweImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoweImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The radii of the top-left, top-right, bottom-right and bottom-left corners, in dp.
     */
    public void setCorners(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        float density = getResources().getDisplayMetrics().density;
        float[] corners = {leftTop, rightTop, rightBottom, leftBottom};
        for (int i = 0; i < 4; i++) {
            // addRoundRect takes an x and y radius for each corner, in the order top-left,
            // top-right, bottom-right, bottom-left, so each corner fills two slots with the same
            // value; 4 dp top-left at density 3 sets radii[0] and radii[1] to 12.
            radii[2 * i] = corners[i] * density;
            radii[2 * i + 1] = corners[i] * density;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw so it follows the view's current size.
        clip.reset();
        box.set(0, 0, getWidth(), getHeight());
        clip.addRoundRect(box, radii, Path.Direction.CW);
        // save and restoreToCount confine the clip to the image's drawing, leaving the canvas
        // unclipped for whatever draws after it.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
