package com.fenranex.zaldeviaGraphicFramework.ai;

/**
 * The box, in pixels of the picture, that the native detector cuts the face out with.
 * The native library fills the fields.
 */
public class FaceCropBox {
    private int leftTopX;
    private int leftTopY;
    private int rightBottomX;
    private int rightBottomY;

    public int getLeftTopX() {
        return leftTopX;
    }

    public int getLeftTopY() {
        return leftTopY;
    }

    public int getRightBottomX() {
        return rightBottomX;
    }

    public int getRightBottomY() {
        return rightBottomY;
    }
}
