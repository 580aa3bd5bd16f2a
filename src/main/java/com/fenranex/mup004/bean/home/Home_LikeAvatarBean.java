/*
 * Holds four String values for one avatar entry, UID, InfoID, IsLike and Avatar, with plain
 * getters and setters. It has the same fields as HomeSuggestionBean.LikeAvatarEntity but is a
 * top-level class, so it can be created without an outer instance; Home_BodyBean keeps a list of
 * these.
 */
package com.fenranex.mup004.bean.home;

public class Home_LikeAvatarBean {

    private String UID;
    private String InfoID;
    private String IsLike;
    private String Avatar;

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String Avatar) {
        this.Avatar = Avatar;
    }

    public String getInfoID() {
        return InfoID;
    }

    public void setInfoID(String InfoID) {
        this.InfoID = InfoID;
    }

    public String getIsLike() {
        return IsLike;
    }

    public void setIsLike(String IsLike) {
        this.IsLike = IsLike;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }
}
