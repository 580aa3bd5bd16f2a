/*
 * Describes a single makeup product as a flat set of text fields: two product name fields, an
 * image URL, rank values, comment, favorite, like and unlike counts, and a category ID. Every
 * field, counts included, is a String with a plain getter and setter. Nothing here parses, checks
 * or derives any value, so a null or non-numeric count is stored and returned unchanged.
 */
package com.fenranex.mup004.bean.home.makeup.product;

import java.io.Serializable;

public class MakeupProductBean implements Serializable {
    private String ProductCName;
    /**
     * Holds the category identifier as text. No check ties it to the ID of any MakeupCategoryBean.
     */
    private String CategoryID;
    private String Comments;
    /**
     * FakeRanks and Rank are stored separately, and neither setter touches the other.
     */
    private String FakeRanks;
    private String Favorites;
    private String ID;
    /**
     * LikeCount and UnLikeCount are independent strings, so any total or ratio between them has to
     * be computed after parsing both.
     */
    private String LikeCount;
    private String ProductEName;
    private String ProductImageUrl;
    private String Rank;
    private String UnLikeCount;

    public String getCategoryID() {
        return CategoryID;
    }

    public String getComments() {
        return Comments;
    }

    public String getFakeRanks() {
        return FakeRanks;
    }

    public String getFavorites() {
        return Favorites;
    }

    public String getID() {
        return ID;
    }

    public String getLikeCount() {
        return LikeCount;
    }

    public String getProductCName() {
        return ProductCName;
    }

    public String getProductEName() {
        return ProductEName;
    }

    public String getProductImageUrl() {
        return ProductImageUrl;
    }

    public String getRank() {
        return Rank;
    }

    public String getUnLikeCount() {
        return UnLikeCount;
    }


    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public void setFakeRanks(String fakeRanks) {
        FakeRanks = fakeRanks;
    }

    public void setFavorites(String favorites) {
        Favorites = favorites;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setLikeCount(String likeCount) {
        LikeCount = likeCount;
    }

    public void setProductCName(String productCName) {
        ProductCName = productCName;
    }

    public void setProductEName(String productEName) {
        ProductEName = productEName;
    }

    public void setProductImageUrl(String productImageUrl) {
        ProductImageUrl = productImageUrl;
    }

    public void setRank(String rank) {
        Rank = rank;
    }

    public void setUnLikeCount(String unLikeCount) {
        UnLikeCount = unLikeCount;
    }
}
