package com.fenranex.subsampling_scale_image_view;

import android.graphics.PointF;

import java.io.Serializable;

/**
 * A scale and a centre (in the picture's own pixels) to show a picture at when it has loaded, and
 * its orientation in degrees.
 */
public class ImageViewState implements Serializable {

    private final float scale;
    private final float centerX;
    private final float centerY;
    private final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.centerX = center.x;
        this.centerY = center.y;
        this.orientation = orientation;
    }

    public float getScale() {
        return scale;
    }

    public PointF getCenter() {
        return new PointF(centerX, centerY);
    }

    public int getOrientation() {
        return orientation;
    }
}
