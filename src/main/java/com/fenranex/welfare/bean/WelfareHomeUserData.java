package com.fenranex.welfare.bean;

/**
 * A user who joined a campaign, shown as a scrolling avatar beside it.
 */
public class WelfareHomeUserData {

    private int uid;
    private String nickName;
    private String avatar;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
