/*
 * Holds three strings, an avatar, a creator name and a user ID, each with its own getter and
 * setter; with no constructor, every field starts null.
 */
package com.fenranex.mup004.bean.welfare;

public class WxUserJsonBean {
    private String Avatar;
    private String CreatorName;
    private String UID;

    public void setCreatorName(String creatorName) {
        CreatorName = creatorName;
    }

    public String getCreatorName() {
        return CreatorName;
    }


    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getUID() {
        return UID;
    }
}
