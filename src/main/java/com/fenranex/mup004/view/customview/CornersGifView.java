/*
 * Clips each draw of the image to a rounded rectangle the size of the view, with a 4 dp radius.
 * Animated frames, redrawn through onDraw, are cut the same way.
 */
package com.fenranex.mup004.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image (a still or an animated drawable) cut to rounded corners.
 */
public class CornersGifView extends AppCompatImageView {

    private final Path clip = new Path();
    private final RectF box = new RectF();

    public CornersGifView(Context context) {
        super(context);
    }

    public CornersGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CornersGifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 4 dp in pixels, for example 8 px at density 2.
        float radius = 4 * getResources().getDisplayMetrics().density;
        clip.reset();
        box.set(0, 0, getWidth(), getHeight());
        clip.addRoundRect(box, radius, radius, Path.Direction.CW);
        // Restoring to the saved count keeps the clip from reaching later drawing on the same
        // canvas.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
