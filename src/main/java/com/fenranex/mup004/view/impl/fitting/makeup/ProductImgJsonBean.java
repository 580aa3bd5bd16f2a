/*
 * A serializable holder for a single image URL string, with a getter and a setter.
 */
package com.fenranex.mup004.view.impl.fitting.makeup;

import java.io.Serializable;

public class ProductImgJsonBean implements Serializable {
    private String ImageUrl;

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }
}
