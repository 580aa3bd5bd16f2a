/*
 * Holds one person entry as flat mutable fields, each with one getter and one setter; no method
 * computes, validates or copies anything. Almost every value, including LikeCount and UnLikeCount,
 * is a String and reads back null when unset. HasVideo is a primitive boolean that defaults to
 * false, and VideoUrl is typed Object. The fields are those of ModuleBeautyGirlPicBean minus
 * ProductJson, IsFollow and IsLike, but this class does not implement Serializable.
 */
package com.fenranex.mup004.bean.home;

public class ModuleBeautyGirlPersonMoreBean {

    private String Id;
    private String UID;
    private String NickName;
    private String Avatar;
    private String ImageUrl;
    private String CreateTime;
    private String Platform;
    private String AppVersion;
    private String Status;
    private String GID;
    /**
     * LikeCount and UnLikeCount are Strings, so comparing counts needs parsing first. Plain string
     * comparison would order "9" after "10".
     */
    private String LikeCount;
    private String UnLikeCount;
    private String TryMakeupID;
    /**
     * HasVideo is independent of VideoUrl. Nothing here sets one from the other, so HasVideo can
     * be true while VideoUrl is null.
     */
    private boolean HasVideo;
    private String KeyNO;
    /**
     * Productjson is held as raw text and is not parsed here.
     */
    private String Productjson;
    private String MakeupEffectID;
    /**
     * Declared Object, so it may hold any type; casting it to String throws ClassCastException if
     * anything else was stored.
     */
    private Object VideoUrl;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String Avatar) {
        this.Avatar = Avatar;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getPlatform() {
        return Platform;
    }

    public void setPlatform(String Platform) {
        this.Platform = Platform;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getGID() {
        return GID;
    }

    public void setGID(String GID) {
        this.GID = GID;
    }

    public String getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(String LikeCount) {
        this.LikeCount = LikeCount;
    }

    public String getUnLikeCount() {
        return UnLikeCount;
    }

    public void setUnLikeCount(String UnLikeCount) {
        this.UnLikeCount = UnLikeCount;
    }

    public String getTryMakeupID() {
        return TryMakeupID;
    }

    public void setTryMakeupID(String TryMakeupID) {
        this.TryMakeupID = TryMakeupID;
    }

    public boolean isHasVideo() {
        return HasVideo;
    }

    public void setHasVideo(boolean HasVideo) {
        this.HasVideo = HasVideo;
    }

    public String getKeyNO() {
        return KeyNO;
    }

    public void setKeyNO(String KeyNO) {
        this.KeyNO = KeyNO;
    }

    public String getProductjson() {
        return Productjson;
    }

    public void setProductjson(String Productjson) {
        this.Productjson = Productjson;
    }

    public String getMakeupEffectID() {
        return MakeupEffectID;
    }

    public void setMakeupEffectID(String MakeupEffectID) {
        this.MakeupEffectID = MakeupEffectID;
    }

    public Object getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(Object VideoUrl) {
        this.VideoUrl = VideoUrl;
    }
}
