package com.fenranex.zaldeviaGraphicFramework.ai;

/**
 * One facial landmark, in pixels of the picture.
 * The native library fills the fields.
 */
public class FaceKeyPoint {
    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
