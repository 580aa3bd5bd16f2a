package com.fenranex.zaldeviaGraphicFramework.ai;

/**
 * The native face detector's verdict on one picture; a picture without a face has hasFace false.
 * The native library fills the fields.
 */
public class FaceDetectResult {
    private boolean hasFace;
    private boolean hasMultiFace;
    private boolean leftEyeClosed;
    private boolean rightEyeClosed;
    private float eulerAngleX;
    private float eulerAngleY;
    private float eulerAngleZ;

    public boolean isHasFace() {
        return hasFace;
    }

    public boolean isHasMultiFace() {
        return hasMultiFace;
    }

    public boolean isLeftEyeClosed() {
        return leftEyeClosed;
    }

    public boolean isRightEyeClosed() {
        return rightEyeClosed;
    }

    public float getEulerAngleX() {
        return eulerAngleX;
    }

    public float getEulerAngleY() {
        return eulerAngleY;
    }

    public float getEulerAngleZ() {
        return eulerAngleZ;
    }
}
