/*
 * Carries the two strings of the upload answer; the field names keep the answer's underscored
 * spelling, so renaming them changes what a name-matching parser fills. Serializable, so it can be
 * passed between screens.
 */
package com.zaldevia.hairvariable.bean;

import java.io.Serializable;

/** The uploaded selfie (HairStyleTransfer upload): its name and address. */
public class HairResultNewBean implements Serializable {
    private String image_name;
    private String image_url;

    public String getImage_name() {
        return image_name;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
