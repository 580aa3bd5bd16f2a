/*
 * Plain holder with one getter and one setter for each of its twelve fields. Nothing is checked or
 * derived; ints start at 0 and strings at null.
 */
package com.fenranex.mup004.bean.home;

/**
 * A topic tag of the choice feed, and the posts listed under one: title, cover, description, its
 * creator, likes, whether the post is a video (InfoType "2") and the post's own tags.
 */
public class TagListBean {
    /**
     * The field is named ID, but its accessors are getId and setId. Code going through the
     * accessors sees the property id, while the field keeps the upper-case name.
     */
    private int ID;
    private String Title;
    private String Img;
    private String Description;
    private String CreatorName;
    private String Avatar;
    /**
     * LikeCount, zan and AppLikeCount are three separate ints. None is computed from another here,
     * so each must be set on its own.
     */
    private int LikeCount;
    /**
     * InfoType is kept as a string, so a test must compare it with "2", not with the number 2.
     */
    private String InfoType;
    /**
     * Tags holds all of a post's tags in one string rather than a list.
     */
    private String Tags;
    private String KeyNo;
    private int zan;
    private int AppLikeCount;

    public int getId() {
        return ID;
    }

    public void setId(int ID) {
        this.ID = ID;
    }

    public String getTags() {
        return Tags;
    }

    public void setTags(String tags) {
        Tags = tags;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getCreatorName() {
        return CreatorName;
    }

    public void setCreatorName(String creatorName) {
        CreatorName = creatorName;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(int likeCount) {
        LikeCount = likeCount;
    }

    public String getInfoType() {
        return InfoType;
    }

    public void setInfoType(String infoType) {
        InfoType = infoType;
    }

    public String getKeyNo() {
        return KeyNo;
    }

    public void setKeyNo(String keyNo) {
        KeyNo = keyNo;
    }

    public int getZan() {
        return zan;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    public int getAppLikeCount() {
        return AppLikeCount;
    }

    public void setAppLikeCount(int appLikeCount) {
        AppLikeCount = appLikeCount;
    }
}
