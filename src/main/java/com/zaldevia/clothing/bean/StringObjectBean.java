package com.zaldevia.clothing.bean;

/**
 * Public-field holder. Each field stays false or null until something assigns it.
 */
public class StringObjectBean {
    public boolean hasLeg;
    public boolean isModelPoseDetected;
    public String model_image_name;
    public String model_image_url;
    public String pose_shape_image_name;
}
