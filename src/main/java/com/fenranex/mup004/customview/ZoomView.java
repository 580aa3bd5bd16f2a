package com.fenranex.mup004.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

/**
 * A frame whose content the user can pinch to zoom (1x to 4x) around the fingers; zoomTo sets the
 * zoom from code.
 */
public class ZoomView extends FrameLayout {

    private static final float MAX_ZOOM = 4f;

    private final ScaleGestureDetector detector;
    private float zoom = 1f;

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                zoomTo(zoom * d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
    }

    /** Zooms the content to the given factor around the point (x, y) of this view. */
    public void zoomTo(float zoom, float x, float y) {
        this.zoom = Math.max(1f, Math.min(MAX_ZOOM, zoom));
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setPivotX(x);
            getChildAt(i).setPivotY(y);
            getChildAt(i).setScaleX(this.zoom);
            getChildAt(i).setScaleY(this.zoom);
        }
    }

    public float getZoom() {
        return zoom;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        return true;
    }
}
