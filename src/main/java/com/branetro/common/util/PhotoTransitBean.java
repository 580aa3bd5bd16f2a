package com.branetro.common.util;

/**
 * Carries the path of the picture just taken or picked to the screen that processes it.
 */
public class PhotoTransitBean {

    private static PhotoTransitBean instance;
    private String imagePath;

    public static synchronized PhotoTransitBean getInstance() {
        if (instance == null) {
            instance = new PhotoTransitBean();
        }
        return instance;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
