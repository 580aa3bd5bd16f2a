/*
 * Pairs a user id with an avatar string as a mutable value. The no-argument constructor leaves
 * both null, and the two-argument one takes uid first, then avatar.
 */
package com.fenranex.mup004.bean.fitting.photowall;

public class UserAvatarBean {
    private String UID;
    private String Avatar;

    public UserAvatarBean(){
    };

    public UserAvatarBean( String uid,String avatar) {
        this.UID = uid;
        this.Avatar = avatar;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }
}
