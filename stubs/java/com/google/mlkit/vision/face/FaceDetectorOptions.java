// Stand-in for ML Kit's com.google.mlkit.vision.face.FaceDetectorOptions (ML Kit is not served here).
package com.google.mlkit.vision.face;

/**
 * Performance, landmark and contour modes are stored but nothing here reads them, so they change
 * no result. In ML Kit they choose between speed and accuracy and decide whether landmarks and
 * contours are detected.
 */
public class FaceDetectorOptions {
    public static final int PERFORMANCE_MODE_ACCURATE = 2;
    public static final int LANDMARK_MODE_ALL = 2;
    public static final int CONTOUR_MODE_ALL = 2;

    private final int mPerformanceMode;
    private final int mLandmarkMode;
    private final int mContourMode;
    private final int mClassificationMode;
    private final float mMinFaceSize;

    private FaceDetectorOptions(Builder builder) {
        mPerformanceMode = builder.mPerformanceMode;
        mLandmarkMode = builder.mLandmarkMode;
        mContourMode = builder.mContourMode;
        mClassificationMode = builder.mClassificationMode;
        mMinFaceSize = builder.mMinFaceSize;
    }

    /** The smallest face the detector reports, as a share of the picture's width. */
    float minFaceSize() {
        return mMinFaceSize;
    }

    /** Whether it tells the eyes open or closed (classification mode 2, all). */
    boolean classifies() {
        return mClassificationMode == 2;
    }

    public static class Builder {
        private int mPerformanceMode = 1;
        private int mLandmarkMode = 1;
        private int mContourMode = 1;
        private int mClassificationMode = 1;
        private float mMinFaceSize = 0.1f;

        public Builder setPerformanceMode(int performanceMode) {
            mPerformanceMode = performanceMode;
            return this;
        }

        public Builder setLandmarkMode(int landmarkMode) {
            mLandmarkMode = landmarkMode;
            return this;
        }

        public Builder setContourMode(int contourMode) {
            mContourMode = contourMode;
            return this;
        }

        public Builder setClassificationMode(int classificationMode) {
            mClassificationMode = classificationMode;
            return this;
        }

        public Builder setMinFaceSize(float minFaceSize) {
            mMinFaceSize = minFaceSize;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(this);
        }
    }
}
