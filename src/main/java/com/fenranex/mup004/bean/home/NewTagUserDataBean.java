package com.fenranex.mup004.bean.home;

/**
 * The author of a post in a tag's list ("UserData"): id, nickname and avatar.
 */
public class NewTagUserDataBean {
    public int UID;
    public String NickName;
    public String Avatar;

    public NewTagUserDataBean() {
    }

    public NewTagUserDataBean(int UID, String nickName, String avatar) {
        this.UID = UID;
        NickName = nickName;
        Avatar = avatar;
    }

    public int getUID() {
        return UID;
    }

    public String getNickName() {
        return NickName;
    }

    public String getAvatar() {
        return Avatar;
    }
}
