package com.zaldevia.clothing.bean;

/**
 * Public-field holder. Each field stays false or null until something assigns it. Also the
 * answer of the FaceAnalyzeApi/upload calls of the other features.
 */
public class StringObjectBean {
    public boolean hasLeg;
    public boolean isModelPoseDetected;
    public String model_image_name;
    public String model_image_url;
    public String pose_shape_image_name;
    /** FaceAnalyzeApi/upload: the name the server keeps the picture under, and its address. */
    public String filename;
    public String path;

    public String getFilename() {
        return filename;
    }

    public String getPath() {
        return path;
    }
}
