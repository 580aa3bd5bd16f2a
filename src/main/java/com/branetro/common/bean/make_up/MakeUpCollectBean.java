/*
 * Holds one makeup collection record: owner and makeup IDs, title and description, image and video
 * URLs, product and effect data as raw JSON text, time strings and several integer flags. It has
 * one 18-argument constructor and plain getters and setters. None of them validates or converts
 * anything.
 */
package com.branetro.common.bean.make_up;

public class MakeUpCollectBean {
    /**
     * UID and MakeupID are separate longs. Neither is checked against ID.
     */
    private long UID, MakeupID;
    /**
     * The Is-prefixed flags are ints, not booleans. No range is enforced on them.
     */
    private int Opv, IsNew, IsPublished, IsRec, IsRelatedStyle, IsShow;
    /**
     * ProductJSON and EffectJson2 stay unparsed text. CreateTime and PublishTime are strings, so
     * nothing here checks their format.
     */
    private String ImageUrl, VideoImageUrl, VideoUrl, ProductJSON, EffectJson2, CreateTime, Description, Title, PublishTime;
    private long ID;

    /**
     * The parameter order differs from the field order. For example, ID is the fourth argument and
     * imageUrl the last, so callers must follow this signature exactly. No no-arg constructor is
     * declared.
     */
    public MakeUpCollectBean(long UID, long makeupID, int opv, long ID, String title, String description, String videoImageUrl, String videoUrl, String publishTime, int isPublished, int isRelatedStyle, int isRec, String productJSON, String createTime, int isNew, String effectJson2, int isShow, String imageUrl) {
        // UID and ID need the this. prefix because those parameters share the field's exact name.
        // The other parameters differ in case, for example makeupID against MakeupID, so their
        // bare assignments reach the fields.
        this.UID = UID;
        MakeupID = makeupID;
        Opv = opv;
        this.ID = ID;
        Title = title;
        Description = description;
        VideoImageUrl = videoImageUrl;
        VideoUrl = videoUrl;
        PublishTime = publishTime;
        IsPublished = isPublished;
        IsRelatedStyle = isRelatedStyle;
        IsRec = isRec;
        ProductJSON = productJSON;
        CreateTime = createTime;
        IsNew = isNew;
        EffectJson2 = effectJson2;
        IsShow = isShow;
        ImageUrl = imageUrl;
    }

    public long getUID() {
        return UID;
    }

    public void setUID(long UID) {
        this.UID = UID;
    }

    public long getMakeupID() {
        return MakeupID;
    }

    public void setMakeupID(long makeupID) {
        MakeupID = makeupID;
    }

    public int getOpv() {
        return Opv;
    }

    public void setOpv(int opv) {
        Opv = opv;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getVideoImageUrl() {
        return VideoImageUrl;
    }

    public void setVideoImageUrl(String videoImageUrl) {
        VideoImageUrl = videoImageUrl;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String publishTime) {
        PublishTime = publishTime;
    }

    public int getIsPublished() {
        return IsPublished;
    }

    public void setIsPublished(int isPublished) {
        IsPublished = isPublished;
    }

    public int getIsRelatedStyle() {
        return IsRelatedStyle;
    }

    public void setIsRelatedStyle(int isRelatedStyle) {
        IsRelatedStyle = isRelatedStyle;
    }

    public int getIsRec() {
        return IsRec;
    }

    public void setIsRec(int isRec) {
        IsRec = isRec;
    }

    /**
     * Returns the stored text as is; callers parse it.
     */
    public String getProductJSON() {
        return ProductJSON;
    }

    public void setProductJSON(String productJSON) {
        ProductJSON = productJSON;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getIsNew() {
        return IsNew;
    }

    public void setIsNew(int isNew) {
        IsNew = isNew;
    }

    /**
     * Returns the raw effect text unparsed.
     */
    public String getEffectJson2() {
        return EffectJson2;
    }

    public void setEffectJson2(String effectJson2) {
        EffectJson2 = effectJson2;
    }

    public int getIsShow() {
        return IsShow;
    }

    public void setIsShow(int isShow) {
        IsShow = isShow;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }
}
