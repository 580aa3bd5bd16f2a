/*
 * Holds the string values that describe one fitting detail item: like and dislike counts,
 * identifiers for the makeup and the tried makeup, a name, a link to the next item by ID and type,
 * and web and image addresses. Each field has a plain getter and setter that store or return the
 * value unchanged, with no checks or conversion, and any field never set reads as null.
 */
package com.fenranex.mup004.bean.fitting;

public class FittingDetailBean {

    /**
     * 取消点赞数量
     */
    private String DisLikeCount;

    /**
     * Every field here is a String, including the counts and the advertised flag, so callers must
     * parse any number or flag themselves before using it.
     */
    private String KeyNo;
    private String LikeCount;

    private String MakeupID;
    private String Name;
    /**
     * NextID and NextType have independent setters, so one can be set while the other is still
     * null.
     */
    private String NextID;
    private String NextType;
    private String WebUrl;

    private String TryMakeupID;

    private String ImageUrl;

    private String IsAdvertised;

    public String getDisLikeCount() {
        return DisLikeCount;
    }

    public void setDisLikeCount(String disLikeCount) {
        DisLikeCount = disLikeCount;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public String getIsAdvertised() {
        return IsAdvertised;
    }

    public void setIsAdvertised(String IsAdvertised) {
        this.IsAdvertised = IsAdvertised;
    }

    public String getKeyNo() {
        return KeyNo;
    }

    public void setKeyNo(String Number) {
        this.KeyNo = Number;
    }

    public String getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(String LikeCount) {
        this.LikeCount = LikeCount;
    }

    public String getMakeupID() {
        return MakeupID;
    }

    public void setMakeupID(String MakeupID) {
        this.MakeupID = MakeupID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getNextID() {
        return NextID;
    }

    public void setNextID(String NextID) {
        this.NextID = NextID;
    }

    public String getNextType() {
        return NextType;
    }

    public void setNextType(String NextType) {
        this.NextType = NextType;
    }

    public String getTryMakeupID() {
        return TryMakeupID;
    }

    public void setTryMakeupID(String TryMakeupID) {
        this.TryMakeupID = TryMakeupID;
    }

    public String getWebUrl() {
        return WebUrl;
    }

    public void setWebUrl(String WebUrl) {
        this.WebUrl = WebUrl;
    }
}
