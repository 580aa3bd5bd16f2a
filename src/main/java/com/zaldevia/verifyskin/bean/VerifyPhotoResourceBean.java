/*
 * Serializable holder for one string, the matting_image value, which is read and written through a
 * plain getter and setter.
 */
package com.zaldevia.verifyskin.bean;

import java.io.Serializable;

/** ImageMattingTool/MattingImgWithAuth: the address of the cut-out picture. */
public class VerifyPhotoResourceBean implements Serializable {
    private String matting_image;

    public String getMatting_image() {
        return matting_image;
    }

    public void setMatting_image(String matting_image) {
        this.matting_image = matting_image;
    }
}
