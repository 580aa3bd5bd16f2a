// Stand-in for ML Kit's com.google.mlkit.vision.face.Face (ML Kit is not served here): a face
// found in an image. The stand-in detector has no model and finds none.
package com.google.mlkit.vision.face;

public class Face {
    private float mHeadEulerAngleX;
    private float mHeadEulerAngleY;
    private float mHeadEulerAngleZ;
    private Float mLeftEyeOpenProbability;
    private Float mRightEyeOpenProbability;

    Face() {
    }

    public float getHeadEulerAngleX() {
        return mHeadEulerAngleX;
    }

    public float getHeadEulerAngleY() {
        return mHeadEulerAngleY;
    }

    public float getHeadEulerAngleZ() {
        return mHeadEulerAngleZ;
    }

    /** Null unless the detector classifies faces. */
    public Float getLeftEyeOpenProbability() {
        return mLeftEyeOpenProbability;
    }

    public Float getRightEyeOpenProbability() {
        return mRightEyeOpenProbability;
    }
}
