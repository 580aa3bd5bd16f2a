package com.fenranex.zaldeviaGraphicFramework.ai;

/**
 * The face rectangle of a landmark result, top-left (x1, y1) to bottom-right (x2, y2), in pixels.
 * The native library fills the fields.
 */
public class FaceRect {
    private float x1;
    private float y1;
    private float x2;
    private float y2;

    public float getX1() {
        return x1;
    }

    public float getY1() {
        return y1;
    }

    public float getX2() {
        return x2;
    }

    public float getY2() {
        return y2;
    }
}
