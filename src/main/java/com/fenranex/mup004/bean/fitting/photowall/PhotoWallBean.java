/*
 * Holds one photo-wall entry as a plain mutable record: who posted it, image and thumbnail links,
 * a creation time, like figures, an optional video link, the users shown as having liked it, and a
 * list of banners. Each field is private and is reached only through a getter and setter that do
 * no checks, so reference fields stay null and HasVideo stays false until something sets them.
 * Counts, percentages and the time are all held as text, so any arithmetic or ordering has to
 * parse them first.
 */
package com.fenranex.mup004.bean.fitting.photowall;

import com.fenranex.mup004.bean.home.HomeBannerBean;

import java.util.ArrayList;
import java.util.List;

public class PhotoWallBean {
    private String TryMakeupID;
    private String ID;
    private String UID;
    private String NickName;
    private String Avatar;
    private String TryMakeupThumbnail;
    private String ImageUrl;
    private String CreateTime;
    /**
     * LikeCount, UnLikeCount, LikePercent and LikeEffectCount are Strings, and Integer.parseInt
     * throws NumberFormatException on null or empty text, so check the value before converting it.
     */
    private String LikeCount;
    private String UnLikeCount;
    private String ImageGUID;
    private String VideoLink;
    /**
     * This is a primitive, so it reads false when never set, which looks the same as an explicit
     * false; nothing here clears VideoLink or checks it against this flag.
     */
    private boolean HasVideo;
    private String LikePercent;
    private String LikeEffectCount;
    /**
     * It is declared as ArrayList, not List, so the setter accepts only an ArrayList. The getter
     * returns the stored list itself, so changes made through it show up in this bean.
     */
    private ArrayList<UserAvatarBean> LikedUserMakeupEffectAvatar;
    /**
     * The name is lower-case, unlike the other fields, and its accessors take and return the
     * general List type.
     */
    private List<HomeBannerBean> banners;

    public void setBanners(List<HomeBannerBean> banners) {
        this.banners = banners;
    }

    public List<HomeBannerBean> getBanners() {
        return banners;
    }

    public String getTryMakeupID() {
        return TryMakeupID;
    }

    public String getID() {
        return ID;
    }

    public String getUID() {
        return UID;
    }

    public String getNickName() {
        return NickName;
    }

    public String getAvatar() {
        return Avatar;
    }

    public String getTryMakeupThumbnail() {
        return TryMakeupThumbnail;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getLikeCount() {
        return LikeCount;
    }

    public String getUnLikeCount() {
        return UnLikeCount;
    }

    public String getImageGUID() {
        return ImageGUID;
    }

    public String getVideoLink() {
        return VideoLink;
    }

    public boolean isHasVideo() {
        return HasVideo;
    }

    public String getLikePercent() {
        return LikePercent;
    }

    public String getLikeEffectCount() {
        return LikeEffectCount;
    }

    public ArrayList<UserAvatarBean> getLikedUserMakeupEffectAvatar() {
        return LikedUserMakeupEffectAvatar;
    }

    public void setTryMakeupID(String tryMakeupID) {
        TryMakeupID = tryMakeupID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public void setTryMakeupThumbnail(String tryMakeupThumbnail) {
        TryMakeupThumbnail = tryMakeupThumbnail;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setLikeCount(String likeCount) {
        LikeCount = likeCount;
    }

    public void setUnLikeCount(String unLikeCount) {
        UnLikeCount = unLikeCount;
    }

    public void setImageGUID(String imageGUID) {
        ImageGUID = imageGUID;
    }

    public void setVideoLink(String videoLink) {
        VideoLink = videoLink;
    }

    public void setHasVideo(boolean hasVideo) {
        HasVideo = hasVideo;
    }

    public void setLikePercent(String likePercent) {
        LikePercent = likePercent;
    }

    public void setLikeEffectCount(String likeEffectCount) {
        LikeEffectCount = likeEffectCount;
    }

    public void setLikedUserMakeupEffectAvatar(ArrayList<UserAvatarBean> likedUserMakeupEffectAvatar) {
        LikedUserMakeupEffectAvatar = likedUserMakeupEffectAvatar;
    }
}
