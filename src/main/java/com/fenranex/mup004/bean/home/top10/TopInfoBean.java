/*
 * Holds one entry of a ranking list: product names, like and unlike counts, comments, images,
 * category and rank data, all as Strings. Values go in and out through setters and getters without
 * checks, and every field starts null.
 */
package com.fenranex.mup004.bean.home.top10;

/**
 * top排行榜信息
 */
public class TopInfoBean {
    /**
     * 排行榜列表 id
     */
    private String ID;
    /**
     * ProductCName and ProductEName are kept separately; nothing here falls back from one to the
     * other when one is null.
     */
    private String ProductCName;
    private String ProductEName;
    /**
     * Counts are text, so comparing them as strings misorders values, e.g. "100" sorts before
     * "20".
     */
    private String LikeCount;
    private String UnLikeCount;
    private String Comments;
    private String ImageUrl;
    private String MakeupClassName;

    private String ProductID;
    /**
     * ProductImage, ProductImageUrl and ImageUrl are three independent fields; setting one leaves
     * the others unchanged.
     */
    private String ProductImage;
    private String ProductImageUrl;
    /**
     * Rank and RankNum are separate Strings. Rank is not a float here as it is in TopProductBean,
     * so a value such as "4.5" must be parsed to match that class.
     */
    private String Rank;
    private String RankNum;
    private String CategoryID;

    public String getID() {
        return ID;
    }

    public String getProductCName() {
        return ProductCName;
    }

    public String getProductEName() {
        return ProductEName;
    }

    public String getLikeCount() {
        return LikeCount;
    }

    public String getUnLikeCount() {
        return UnLikeCount;
    }

    public String getComments() {
        return Comments;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getMakeupClassName() {
        return MakeupClassName;
    }

    public String getRankNum() {
        return RankNum;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setProductCName(String ProductCName) {
        this.ProductCName = ProductCName;
    }

    public void setProductEName(String ProductEName) {
        this.ProductEName = ProductEName;
    }

    public void setLikeCount(String LikeCount) {
        this.LikeCount = LikeCount;
    }

    public void setUnLikeCount(String UnLikeCount) {
        this.UnLikeCount = UnLikeCount;
    }

    public void setComments(String Comments) {
        this.Comments = Comments;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public void setMakeupClassName(String MakeupClassName) {
        this.MakeupClassName = MakeupClassName;
    }

    public void setRankNum(String RankNum) {
        this.RankNum = RankNum;
    }

    public void setCategoryID(String CategoryID) {
        this.CategoryID = CategoryID;
    }

    public String getProductID() {
        return ProductID;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public String getProductImage() {
        return ProductImage;
    }

    public void setProductImage(String productImage) {
        ProductImage = productImage;
    }

    public String getRank() {
        return Rank;
    }

    public void setRank(String rank) {
        Rank = rank;
    }

    public String getProductImageUrl() {
        return ProductImageUrl;
    }

    public void setProductImageUrl(String productImageUrl) {
        ProductImageUrl = productImageUrl;
    }
}
