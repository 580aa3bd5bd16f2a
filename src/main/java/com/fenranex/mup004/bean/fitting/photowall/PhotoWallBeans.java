/*
 * Holds one photo-wall record as a plain mutable object that overlaps PhotoWallBean but has its
 * own field set. Video is reached by VideoUrl rather than VideoLink, the record id is Id rather
 * than ID, and it adds the viewer's IsLike as an int plus GID, KeyNO, Platform, AppVersion and
 * MakeupEffectID. The accessors pass values straight through with no checks, so unset references
 * are null, HasVideo is false and IsLike is 0. Both classes use UserAvatarBean and HomeBannerBean
 * as element types, but neither extends the other, so one cannot stand in for the other.
 */
package com.fenranex.mup004.bean.fitting.photowall;

import com.fenranex.mup004.bean.home.HomeBannerBean;

import java.util.ArrayList;
import java.util.List;

public class PhotoWallBeans {
    private String Avatar;
    private String NickName;
    private String CreateTime;
    private boolean HasVideo;
    private String VideoUrl;
    private String TryMakeupID;
    private String UID;
    private String GID;
    /**
     * Like counts are text, so parse them before comparing or adding, and expect
     * NumberFormatException when the text is null or empty.
     */
    private String LikeCount;
    private String UnLikeCount;
    /**
     * This is an int, so a value that was never set reads 0, the same as an explicit 0.
     */
    private int  IsLike;
    /**
     * Id is spelled differently from PhotoWallBean's ID, so code that copies between the two
     * classes has to map this field by hand.
     */
    private String Id;
    private String ImageUrl;
    private String KeyNO;
    private String Platform;
    private String AppVersion;
    private String MakeupEffectID;
    /**
     * The getter returns the stored ArrayList itself, not a copy, so edits made through it change
     * this object.
     */
    private ArrayList<UserAvatarBean> LikedUserMakeupEffectAvatar;
    private  List<HomeBannerBean> banners;

    public String getAvatar() {
        return Avatar;
    }

    public String getNickName() {
        return NickName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public boolean isHasVideo() {
        return HasVideo;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public String getTryMakeupID() {
        return TryMakeupID;
    }

    public String getUID() {
        return UID;
    }

    public String getGID() {
        return GID;
    }

    public String getLikeCount() {
        return LikeCount;
    }

    public String getUnLikeCount() {
        return UnLikeCount;
    }

    public int getIsLike() {
        return IsLike;
    }

    public String getId() {
        return Id;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getKeyNO() {
        return KeyNO;
    }

    public String getPlatform() {
        return Platform;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public String getMakeupEffectID() {
        return MakeupEffectID;
    }

    public ArrayList<UserAvatarBean> getLikedUserMakeupEffectAvatar() {
        return LikedUserMakeupEffectAvatar;
    }

    public List<HomeBannerBean> getBanners() {
        return banners;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setHasVideo(boolean hasVideo) {
        HasVideo = hasVideo;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public void setTryMakeupID(String tryMakeupID) {
        TryMakeupID = tryMakeupID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public void setGID(String GID) {
        this.GID = GID;
    }

    public void setLikeCount(String likeCount) {
        LikeCount = likeCount;
    }

    public void setUnLikeCount(String unLikeCount) {
        UnLikeCount = unLikeCount;
    }

    public void setIsLike(int isLike) {
        IsLike = isLike;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setKeyNO(String keyNO) {
        KeyNO = keyNO;
    }

    public void setPlatform(String platform) {
        Platform = platform;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public void setMakeupEffectID(String makeupEffectID) {
        MakeupEffectID = makeupEffectID;
    }

    public void setLikedUserMakeupEffectAvatar(ArrayList<UserAvatarBean> likedUserMakeupEffectAvatar) {
        LikedUserMakeupEffectAvatar = likedUserMakeupEffectAvatar;
    }

    public void setBanners(List<HomeBannerBean> banners) {
        this.banners = banners;
    }
}
