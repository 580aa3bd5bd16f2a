/*
 * Holds four float width values and an untyped list of landmark entries, read and written only
 * through matching getters and setters.
 */
package com.zaldevia.verifybody.bean;

import java.util.List;

public class BodyResultData {
    /**
     * Each width stays 0 until its setter runs, so a stored 0 cannot be told apart from a value
     * that was never set.
     */
    private float chest_width;
    private float hip_width;
    private float shoulder_width;
    private float waist_width;

    /**
     * Elements are plain Object, so readers must cast each one; the field is null until
     * setLandmarks runs.
     */
    private List<Object> landmarks;

    public float getChest_width() {
        return chest_width;
    }

    public void setChest_width(float chest_width) {
        this.chest_width = chest_width;
    }

    public float getHip_width() {
        return hip_width;
    }

    public void setHip_width(float hip_width) {
        this.hip_width = hip_width;
    }

    public float getShoulder_width() {
        return shoulder_width;
    }

    public void setShoulder_width(float shoulder_width) {
        this.shoulder_width = shoulder_width;
    }

    public float getWaist_width() {
        return waist_width;
    }

    public void setWaist_width(float waist_width) {
        this.waist_width = waist_width;
    }

    public List<Object> getLandmarks() {
        return landmarks;
    }

    /**
     * Keeps the given list reference as is, null included.
     */
    public void setLandmarks(List<Object> landmarks) {
        this.landmarks = landmarks;
    }

}
