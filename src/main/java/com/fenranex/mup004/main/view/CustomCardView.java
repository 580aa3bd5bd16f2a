/*
 * Clips all of a CardView's drawing to a rectangle whose top corners are rounded and bottom
 * corners square. The clip path is rebuilt from the stored radii whenever the size changes or
 * setCornerRadius is called.
 */
package com.fenranex.mup004.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class CustomCardView extends CardView {

    private Path path;
    private Paint paint;
    private float topLeftRadius = 0;
    private float topRightRadius = 0;

    public CustomCardView(Context context) {
        super(context);
        init();
    }

    public CustomCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // Default radii are 32 raw pixels for each top corner until setCornerRadius replaces them.
        topLeftRadius = 32;
        topRightRadius = 32;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath(w, h);
    }

    private void updatePath(int width, int height) {
        path.reset();
        // Path takes an x and y radius per corner in the order top-left, top-right, bottom-right,
        // bottom-left, so the last four zeros keep the bottom square.
        float[] radii = new float[8];
        radii[0] = radii[1] = topLeftRadius;
        radii[2] = radii[3] = topRightRadius;
        radii[4] = radii[5] = radii[6] = radii[7] = 0.0f;
        RectF rect = new RectF(0, 0, width, height);
        path.addRoundRect(rect, radii, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // save/restore limits the clip to this view's drawing: its background, content and children.
        canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restore();
    }

    public void setCornerRadius(float topLeftRadius, float topRightRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        // Before layout the size is zero and this path is empty; onSizeChanged later rebuilds it
        // with the radii stored above.
        updatePath(getWidth(), getHeight());
        invalidate();
    }
}
