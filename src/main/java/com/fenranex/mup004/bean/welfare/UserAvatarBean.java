/*
 * Holds the same UID and avatar pair, with a two-argument constructor that fills both fields at
 * once; the empty constructor leaves both null.
 */
package com.fenranex.mup004.bean.welfare;

public class UserAvatarBean {
    private String UID;
    private String Avatar;


    public UserAvatarBean( ) {
    }

    public UserAvatarBean(String uid, String avatar) {
        super();
        UID=uid;
        Avatar=avatar;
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
