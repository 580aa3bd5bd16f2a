/*
 * Holds one ranking record with three product lists: topProductBeans holds TopProductBean items,
 * while Products and TopProducts both hold TopInfoBean items. As in Top10ListBean, sizes and
 * counts are Strings, and the ints alpha, toLeft and head_width sit beside the data. Setters copy
 * values in with no checks, and every field except the ints starts null.
 */
package com.fenranex.mup004.bean.home.top10;

import java.util.List;

public class TopAllInfoBean {
    private String ID;
    private String Title;
    private String BannerImage;
    private String TitleImage;
    private String BannerImageHeight;
    private String BannerImageWidth;

    private String CommentCount;
    private String LikeCount;
    private String CreateTime;
    private String DetailUrl;

    private String Description;

    /**
     * The element types differ: TopProductBean keeps Rank as a float and TopInfoBean as a String,
     * so moving items between these lists needs a conversion.
     */
    private List<TopProductBean> topProductBeans;
    private List<TopInfoBean> Products;
    /**
     * Products and TopProducts share a type but are stored separately; setting one leaves the
     * other unchanged, and each stays null until set.
     */
    private List<TopInfoBean> TopProducts;
    /**
     * alpha and toLeft start at 0 explicitly, and head_width by default.
     */
    private int alpha = 0;
    private int toLeft = 0;
    private int head_width;
    private String IsAdvertised;
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    /**
     * The parameter is lower-case, so the plain assignment reaches the field Title without needing
     * this.
     */
    public void setTitle(String title) {
        Title = title;
    }

    public String getBannerImage() {
        return BannerImage;
    }

    public void setBannerImage(String bannerImage) {
        BannerImage = bannerImage;
    }

    public String getTitleImage() {
        return TitleImage;
    }

    public void setTitleImage(String titleImage) {
        TitleImage = titleImage;
    }

    public String getBannerImageHeight() {
        return BannerImageHeight;
    }

    public void setBannerImageHeight(String bannerImageHeight) {
        BannerImageHeight = bannerImageHeight;
    }

    public String getBannerImageWidth() {
        return BannerImageWidth;
    }

    public void setBannerImageWidth(String bannerImageWidth) {
        BannerImageWidth = bannerImageWidth;
    }

    public String getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(String commentCount) {
        CommentCount = commentCount;
    }

    public String getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(String likeCount) {
        LikeCount = likeCount;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getDetailUrl() {
        return DetailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        DetailUrl = detailUrl;
    }

    public List<TopProductBean> getTopProductBeans() {
        return topProductBeans;
    }

    /**
     * Keeps the caller's list reference, so edits to that list later are visible through
     * getTopProductBeans.
     */
    public void setTopProductBeans(List<TopProductBean> topProductBeans) {
        this.topProductBeans = topProductBeans;
    }

    public List<TopInfoBean> getProducts() {
        return Products;
    }

    public void setProducts(List<TopInfoBean> products) {
        Products = products;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public List<TopInfoBean> getTopProducts() {
        return TopProducts;
    }

    public void setTopProducts(List<TopInfoBean> topProducts) {
        TopProducts = topProducts;
    }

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

    public String getIsAdvertised() {
        return IsAdvertised;
    }

    public void setIsAdvertised(String isAdvertised) {
        IsAdvertised = isAdvertised;
    }
}
