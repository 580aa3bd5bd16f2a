/*
 * Holds one ranking list record together with its nested list of TopProductsEntity items and three
 * int values. Every record field is kept as a String, including counts, sizes, times and the Is*
 * flags, so any arithmetic or comparison needs parsing by the caller. Those fields start null, and
 * setters store whatever they receive without checks. alpha, toLeft and head_width sit beside the
 * record data with their own accessors and start at 0.
 */
package com.fenranex.mup004.bean.home.top10;

import java.util.List;

public class Top10ListBean {

    /**
     * All String fields default to null, so a getter on a field that was never set returns null,
     * not "".
     */
    private String Description;
    private String IsAdvertised;
    private String CreatorID;
    private String RelateProduct;
    private String Creator;
    private String IsNew;
    private String AdvertiseWebUrl;
    /**
     * Sizes are text: a caller needing a ratio must parse both, e.g. "300" and "600" give 0.5, and
     * Integer.parseInt throws on null or non-numeric text.
     */
    private String BannerImageHeight;
    private String PushTime;
    private String PublishTime;
    private String ID;
    /**
     * The only nested collection. It stays null until setTopProducts is called, so an unset list
     * is not the same as an empty one.
     */
    private List<TopProductsEntity> TopProducts;
    private String IsDeleted;
    private String TitleImage;
    private String CoverHeight;
    private String CoverWidth;
    private String CreateTime;
    private String Title;
    private String WebUrl;
    /**
     * Counts are strings like the rest, so compared as text "10" sorts before "9"; parse them
     * before ordering.
     */
    private String ViewCount;
    private String ImageUrl;
    private String ShareImageUrl;
    private String IsPushed;
    private String PushContent;
    private String KeyNo;
    /**
     * TopProduct is a single String held apart from the TopProducts list; nothing here links the
     * two.
     */
    private String TopProduct;
    private String BannerImageWidth;
    private String IsPublish;
    private String IsRecommended;
    private String CommentCount;
    private String LikeCount;
    private String CoverWebUrl;

    /**
     * Unlike the record fields these are ints: alpha and toLeft are set to 0 explicitly, and
     * head_width takes Java's default of 0.
     */
    private int alpha = 0;
    private int toLeft = 0;
    private int head_width;

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getToLeft() {
        return toLeft;
    }

    public void setToLeft(int toLeft) {
        this.toLeft = toLeft;
    }

    public int getHead_width() {
        return head_width;
    }

    public void setHead_width(int head_width) {
        this.head_width = head_width;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setIsAdvertised(String IsAdvertised) {
        this.IsAdvertised = IsAdvertised;
    }

    public void setCreatorID(String CreatorID) {
        this.CreatorID = CreatorID;
    }

    public void setRelateProduct(String RelateProduct) {
        this.RelateProduct = RelateProduct;
    }

    public void setCreator(String Creator) {
        this.Creator = Creator;
    }

    public void setIsNew(String IsNew) {
        this.IsNew = IsNew;
    }

    public void setAdvertiseWebUrl(String AdvertiseWebUrl) {
        this.AdvertiseWebUrl = AdvertiseWebUrl;
    }

    public void setBannerImageHeight(String BannerImageHeight) {
        this.BannerImageHeight = BannerImageHeight;
    }

    public void setPushTime(String PushTime) {
        this.PushTime = PushTime;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getTopProducts.
     */
    public void setTopProducts(List<TopProductsEntity> TopProducts) {
        this.TopProducts = TopProducts;
    }

    public void setIsDeleted(String IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public void setTitleImage(String TitleImage) {
        this.TitleImage = TitleImage;
    }

    public void setCoverHeight(String CoverHeight) {
        this.CoverHeight = CoverHeight;
    }

    public void setCoverWidth(String CoverWidth) {
        this.CoverWidth = CoverWidth;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setWebUrl(String WebUrl) {
        this.WebUrl = WebUrl;
    }

    public void setViewCount(String ViewCount) {
        this.ViewCount = ViewCount;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public void setShareImageUrl(String ShareImageUrl) {
        this.ShareImageUrl = ShareImageUrl;
    }

    public void setIsPushed(String IsPushed) {
        this.IsPushed = IsPushed;
    }

    public void setPushContent(String PushContent) {
        this.PushContent = PushContent;
    }

    public void setKeyNo(String KeyNo) {
        this.KeyNo = KeyNo;
    }

    public void setTopProduct(String TopProduct) {
        this.TopProduct = TopProduct;
    }

    public void setBannerImageWidth(String BannerImageWidth) {
        this.BannerImageWidth = BannerImageWidth;
    }

    public void setIsPublish(String IsPublish) {
        this.IsPublish = IsPublish;
    }

    public void setIsRecommended(String IsRecommended) {
        this.IsRecommended = IsRecommended;
    }

    public void setCommentCount(String CommentCount) {
        this.CommentCount = CommentCount;
    }

    public void setLikeCount(String LikeCount) {
        this.LikeCount = LikeCount;
    }

    public void setCoverWebUrl(String CoverWebUrl) {
        this.CoverWebUrl = CoverWebUrl;
    }

    public String getDescription() {
        return Description;
    }

    public String getIsAdvertised() {
        return IsAdvertised;
    }

    public String getCreatorID() {
        return CreatorID;
    }

    public String getRelateProduct() {
        return RelateProduct;
    }

    public String getCreator() {
        return Creator;
    }

    public String getIsNew() {
        return IsNew;
    }

    public String getAdvertiseWebUrl() {
        return AdvertiseWebUrl;
    }

    public String getBannerImageHeight() {
        return BannerImageHeight;
    }

    public String getPushTime() {
        return PushTime;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public String getID() {
        return ID;
    }

    /**
     * Returns the stored reference or null, so callers must null-check before iterating.
     */
    public List<TopProductsEntity> getTopProducts() {
        return TopProducts;
    }

    public String getIsDeleted() {
        return IsDeleted;
    }

    public String getTitleImage() {
        return TitleImage;
    }

    public String getCoverHeight() {
        return CoverHeight;
    }

    public String getCoverWidth() {
        return CoverWidth;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getTitle() {
        return Title;
    }

    public String getWebUrl() {
        return WebUrl;
    }

    public String getViewCount() {
        return ViewCount;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getShareImageUrl() {
        return ShareImageUrl;
    }

    public String getIsPushed() {
        return IsPushed;
    }

    public String getPushContent() {
        return PushContent;
    }

    public String getKeyNo() {
        return KeyNo;
    }

    public String getTopProduct() {
        return TopProduct;
    }

    public String getBannerImageWidth() {
        return BannerImageWidth;
    }

    public String getIsPublish() {
        return IsPublish;
    }

    public String getIsRecommended() {
        return IsRecommended;
    }

    public String getCommentCount() {
        return CommentCount;
    }

    public String getLikeCount() {
        return LikeCount;
    }

    public String getCoverWebUrl() {
        return CoverWebUrl;
    }
}
