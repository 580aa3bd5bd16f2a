/*
 * Holds one face box as its two corners in frame-relative units, fixed once built; callers read
 * each corner coordinate through its getter.
 */
package com.fenranex.zaldeviaGraphicFramework.models;

/**
 * A face rectangle in coordinates normalised to the frame (0..1), as the detector reports it.
 */
public class NormFaceRect {
    private final float leftTopX;
    private final float leftTopY;
    private final float rightBottomX;
    private final float rightBottomY;

    /**
     * Arguments go in corner order: left-top X and Y, then right-bottom X and Y; nothing checks
     * that they lie in 0..1 or that the corners are ordered.
     */
    public NormFaceRect(float leftTopX, float leftTopY, float rightBottomX, float rightBottomY) {
        this.leftTopX = leftTopX;
        this.leftTopY = leftTopY;
        this.rightBottomX = rightBottomX;
        this.rightBottomY = rightBottomY;
    }

    public float getLeftTopX() {
        return leftTopX;
    }

    public float getLeftTopY() {
        return leftTopY;
    }

    public float getRightBottomX() {
        return rightBottomX;
    }

    public float getRightBottomY() {
        return rightBottomY;
    }
}
