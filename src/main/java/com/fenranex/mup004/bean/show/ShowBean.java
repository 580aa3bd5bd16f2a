/*
 * Carries one shown item entirely as strings: author details and avatar, description, image
 * reference and size, counters, yes/no style flags, tag data, create and publish times and their
 * split date parts, country, location, currency and product, and the id and type of a next item.
 * The getters and setters read or overwrite one field each, with no conversion or validation, so a
 * field never set reads as null.
 */
package com.fenranex.mup004.bean.show;

public class ShowBean {

    private String Avatar;
    /**
     * CommentCount, LikeCount, UnLikeCount and ViewCount keep numbers as text, so arithmetic needs
     * parsing first, and Integer.parseInt throws NumberFormatException on null or non-numeric
     * values.
     */
    private String CommentCount;
    private String CreateTime;
    private String Creator;
    private String Description;
    /**
     * FakeLikeCount and FakeViewCount are held apart from LikeCount and ViewCount; the bean does
     * not combine or compare the two pairs.
     */
    private String FakeLikeCount;
    private String FakeViewCount;
    private String ID;
    private String ImageGUID;
    /**
     * ImageHeight and ImageWidth are strings too, so a ratio needs both parsed: a height of "600"
     * and a width of "400" give 1.5 as doubles but 1 with int division.
     */
    private String ImageHeight;
    private String ImageUrl;
    private String ImageWidth;
    /**
     * The Is* flags are strings, not booleans, so the bean fixes no spelling for true or false;
     * compare against the exact text the source writes.
     */
    private String IsAdvertised;
    private String IsDeleted;
    private String IsLiked;
    private String IsPublish;
    private String IsRecommended;
    private String KeyNo;
    private String LikeCount;
    private String NickName;
    private String PublishTime;
    /**
     * TagID and TagSource are kept as two independent strings; nothing here checks that they
     * belong together.
     */
    private String TagID;
    private String TagSource;
    private String UID;
    private String UnLikeCount;
    private String ViewCount;
    private String webUrl;
    private String TagName;
    private String Type;
    private String RecommendToIndex;
    private String TagCount;
    private String TagDetail;
    /**
     * DAY, YEAR, HOUR, Sec, min and mouth hold date and time parts as separate strings, with no
     * link kept to CreateTime or PublishTime.
     */
    private String DAY;
    private String YEAR;
    private String HOUR;
    private String Sec;
    private String SetPoint;
    private String min;
    private String mouth;
    private String Country;
    private String Location;
    private String Currency;
    private String Product;
    private String ShowIndexDetail;
    private String ShowIndexID;
    private String InnerID;
    /**
     * NextID and NextType are set independently, so a reader should check both before following
     * through to a next item.
     */
    private String NextID;
    private String NextType;
    private String Brand;

    public String getAvatar() {
        return Avatar;
    }

    public String getCommentCount() {
        return CommentCount;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreator() {
        return Creator;
    }

    public String getDescription() {
        return Description;
    }

    public String getFakeLikeCount() {
        return FakeLikeCount;
    }

    public String getFakeViewCount() {
        return FakeViewCount;
    }

    public String getID() {
        return ID;
    }

    public String getImageGUID() {
        return ImageGUID;
    }

    public String getImageHeight() {
        return ImageHeight;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getImageWidth() {
        return ImageWidth;
    }

    public String getIsAdvertised() {
        return IsAdvertised;
    }

    public String getIsDeleted() {
        return IsDeleted;
    }

    public String getIsLiked() {
        return IsLiked;
    }

    public String getIsPublish() {
        return IsPublish;
    }

    public String getIsRecommended() {
        return IsRecommended;
    }

    public String getKeyNo() {
        return KeyNo;
    }

    public String getLikeCount() {
        return LikeCount;
    }

    public String getNickName() {
        return NickName;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public String getTagID() {
        return TagID;
    }

    public String getTagSource() {
        return TagSource;
    }

    public String getUID() {
        return UID;
    }

    public String getUnLikeCount() {
        return UnLikeCount;
    }

    public String getViewCount() {
        return ViewCount;
    }

    /**
     * The field is webUrl in lower camel case while its neighbours start upper case; the accessor
     * pair is still getWebUrl and setWebUrl.
     */
    public String getWebUrl() {
        return webUrl;
    }

    /**
     * Each setter stores the passed reference unchanged, so passing null clears the field rather
     * than being rejected.
     */
    public void setAvatar(String Avatar) {
        this.Avatar = Avatar;
    }

    public void setCommentCount(String CommentCount) {
        this.CommentCount = CommentCount;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCreator(String Creator) {
        this.Creator = Creator;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setFakeLikeCount(String FakeLikeCount) {
        this.FakeLikeCount = FakeLikeCount;
    }

    public void setFakeViewCount(String FakeViewCount) {
        this.FakeViewCount = FakeViewCount;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setImageGUID(String ImageGUID) {
        this.ImageGUID = ImageGUID;
    }

    public void setImageHeight(String ImageHeight) {
        this.ImageHeight = ImageHeight;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public void setImageWidth(String ImageWidth) {
        this.ImageWidth = ImageWidth;
    }

    public void setIsAdvertised(String IsAdvertised) {
        this.IsAdvertised = IsAdvertised;
    }

    public void setIsDeleted(String IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public void setIsLiked(String IsLiked) {
        this.IsLiked = IsLiked;
    }

    public void setIsPublish(String IsPublish) {
        this.IsPublish = IsPublish;
    }

    public void setIsRecommended(String IsRecommended) {
        this.IsRecommended = IsRecommended;
    }

    public void setKeyNo(String KeyNo) {
        this.KeyNo = KeyNo;
    }

    public void setLikeCount(String LikeCount) {
        this.LikeCount = LikeCount;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public void setTagID(String TagID) {
        this.TagID = TagID;
    }

    public void setTagSource(String TagSource) {
        this.TagSource = TagSource;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public void setUnLikeCount(String UnLikeCount) {
        this.UnLikeCount = UnLikeCount;
    }

    public void setViewCount(String ViewCount) {
        this.ViewCount = ViewCount;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
