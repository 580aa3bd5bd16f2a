/*
 * Holds one item with an ID, an image URL, a like count, a related ID, a video link and a
 * has-video flag, with plain getters and setters. It has the same fields as MyMeiDabean minus
 * MakeupEffectID, but implements neither Parcelable nor Serializable.
 */
package com.fenranex.mup004.bean.myprofile;

public class PerosonalMeidaBean {
    private boolean HasVideo;
    private String ID;
    private String ImageUrl;
    /**
     * LikeCount is a String here, unlike the int like count in LikeBean.
     */
    private String LikeCount;
    private String TryMakeupID;

    public String getID() {
        return ID;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getLikeCount() {
        return LikeCount;
    }

    public String getTryMakeupID() {
        return TryMakeupID;
    }

    public String getVideoLink() {
        return VideoLink;
    }

    public boolean isHasVideo() {
        return HasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        HasVideo = hasVideo;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setLikeCount(String likeCount) {
        LikeCount = likeCount;
    }

    public void setTryMakeupID(String tryMakeupID) {
        TryMakeupID = tryMakeupID;
    }

    public void setVideoLink(String videoLink) {
        VideoLink = videoLink;
    }

    /**
     * VideoLink is declared after the accessors. Field order in the source does not change how its
     * getter and setter behave.
     */
    private String VideoLink;
}
