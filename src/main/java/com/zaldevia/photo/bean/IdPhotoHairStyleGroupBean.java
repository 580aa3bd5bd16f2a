/*
 * Holds one hair style group whose type and list can be filled under capitalised or camel-case
 * names; the getters go through resolve methods that prefer the capitalised value and fall back to
 * the other.
 */
package com.zaldevia.photo.bean;

import java.io.Serializable;
import java.util.List;

public class IdPhotoHairStyleGroupBean implements Serializable {
    public int Type;
    public List<IdPhotoHairStyleItemBean> HairStyles;
    public int type;
    public List<IdPhotoHairStyleItemBean> hairStyles;

    public int getType() {
        return resolveType();
    }

    public void setType(int type) {
        Type = type;
        this.type = type;
    }

    public int resolveType() {
        return Type != 0 ? Type : type;
    }

    public List<IdPhotoHairStyleItemBean> getHairStyles() {
        return resolveHairStyles();
    }

    public List<IdPhotoHairStyleItemBean> resolveHairStyles() {
        // An empty capitalised list counts as unset, so hairStyles is returned instead.
        if (HairStyles != null && !HairStyles.isEmpty()) {
            return HairStyles;
        }
        return hairStyles;
    }
}
