/*
 * Mutable pair of a user ID and an avatar string; with only the implicit constructor, both fields
 * stay null until their setters run.
 */
package com.fenranex.mup004.bean.welfare;

public class UserAvatar {

    private String Avatar;
    private String UID;



    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String getAvatar) {
        Avatar = getAvatar;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String getUID) {
        UID = getUID;
    }

}
