/*
 * Holds one clothing group whose type and wear list can be filled under capitalised or camel-case
 * names; the getters go through resolve methods that prefer the capitalised value.
 */
package com.zaldevia.photo.bean;

import java.io.Serializable;
import java.util.List;

public class IdPhotoWearGroupBean implements Serializable {
    public int Type;
    public List<IdPhotoWearItemBean> Wears;
    public int type;
    public List<IdPhotoWearItemBean> wears;

    public int getType() {
        return resolveType();
    }

    public void setType(int type) {
        // Writes both spellings, so resolveType returns the new value whichever field it ends up
        // reading.
        Type = type;
        this.type = type;
    }

    public int resolveType() {
        return Type != 0 ? Type : type;
    }

    public List<IdPhotoWearItemBean> getWears() {
        return resolveWears();
    }

    public List<IdPhotoWearItemBean> resolveWears() {
        if (Wears != null && !Wears.isEmpty()) {
            return Wears;
        }
        return wears;
    }
}
