// Stand-in for ML Kit's com.google.mlkit.vision.face.Face (ML Kit is not served here): a face
// found in an image, upright (no head angles), with its bounds in the image's pixels.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
    private final Rect mBoundingBox;
    private float mHeadEulerAngleX;
    private float mHeadEulerAngleY;
    private float mHeadEulerAngleZ;
    private Float mLeftEyeOpenProbability;
    private Float mRightEyeOpenProbability;

    Face(Rect boundingBox, Float eyeOpenProbability) {
        mBoundingBox = boundingBox;
        mLeftEyeOpenProbability = eyeOpenProbability;
        mRightEyeOpenProbability = eyeOpenProbability;
    }

    public Rect getBoundingBox() {
        return mBoundingBox;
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
