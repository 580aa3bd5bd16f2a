/*
 * Holds one picture entry as mutable fields, each with one getter and one setter, with nothing
 * computed or validated. It implements Serializable, so instances can be written with
 * ObjectOutputStream as long as every field value is serializable. It carries the same fields as
 * ModuleBeautyGirlPersonMoreBean plus ProductJson, IsFollow and IsLike.
 */
package com.fenranex.mup004.bean.home;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class's shape. Adding,
 * removing or retyping a field changes that id, and instances serialized before the change then
 * fail to read back with InvalidClassException.
 */
public class ModuleBeautyGirlPicBean implements Serializable{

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
    private String LikeCount;
    private String UnLikeCount;
    private String TryMakeupID;
    private boolean HasVideo;
    private String KeyNO;
    private String Productjson;
    private String MakeupEffectID;
    /**
     * ProductJson and Productjson are separate fields whose names differ only in the case of one
     * letter. Each has its own accessors, and setting one never changes the other.
     */
    private String ProductJson;
    /**
     * IsFollow and IsLike are ints that read 0 when unset. No code here gives particular values a
     * meaning, so callers decide how to read them.
     */
    private int IsFollow;
    private int IsLike;
    /**
     * Serializing the whole bean succeeds only if the object held here is itself serializable;
     * otherwise writeObject throws NotSerializableException.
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

    public String getProductJson() {
        return ProductJson;
    }

    /**
     * The setters from here down assign without this. because their parameter names start in
     * lowercase and so do not shadow the capitalised fields.
     */
    public void setProductJson(String productJson) {
        ProductJson = productJson;
    }

    public int getIsFollow() {
        return IsFollow;
    }

    public void setIsFollow(int isFollow) {
        IsFollow = isFollow;
    }

    public int getIsLike() {
        return IsLike;
    }

    public void setIsLike(int isLike) {
        IsLike = isLike;
    }
}
