/*
 * Process-wide holder for the current image result. It keeps the result both as an ImageObjectBean
 * and as a separate string, and nothing here keeps the two in step.
 */
package com.zaldevia.imitate.util;

import com.zaldevia.imitate.bean.ImageObjectBean;

public class ImitateManager {
    private static ImitateManager instance;
    private ImageObjectBean imageObjectBean;

    private String imageBeanString;

    public String getImageBeanString() {
        return imageBeanString;
    }

    public void setImageBeanString(String imageBeanString) {
        this.imageBeanString = imageBeanString;
    }

    /**
     * Replaces the shared instance, and passing null makes the next getInstance build a fresh,
     * empty one.
     */
    public static void setInstance(ImitateManager instance) {
        ImitateManager.instance = instance;
    }

    public ImageObjectBean getImageObjectBean() {
        return imageObjectBean;
    }

    public void setImageObjectBean(ImageObjectBean imageObjectBean) {
        this.imageObjectBean = imageObjectBean;
    }



    private ImitateManager() {
    }

    /**
     * Only getInstance is synchronized, and the field accessors are not.
     */
    public static synchronized ImitateManager getInstance() {
        if (instance == null) {
            instance = new ImitateManager();
        }
        return instance;
    }

    /**
     * Resets both fields but keeps the same instance.
     */
    public void clearData() {
        imageObjectBean = null;
        imageBeanString = null;
    }
}
