/*
 * Plain data holder with one getter and one setter for each of its twelve fields. Nothing is
 * checked or derived, and each field keeps its Java default (0, 0.0, false or null) until set.
 */
package com.fenranex.mup004.bean;

/**
 * 模块-产品库-分类产品列表的一项
 */
public class ModuleProductListBean {

    private int id;
    private String brandName;
    /**
     * Exposed as isCanTryMakeup/setCanTryMakeup, the usual JavaBean form for a boolean, so
     * bean-style readers see the property canTryMakeup.
     */
    private boolean canTryMakeup;
    /**
     * categoryID and newCategoryID are stored independently. Nothing here relates one to the other
     * or to categoryName.
     */
    private int categoryID;
    private int newCategoryID;
    /**
     * brandNo and productNo are strings, kept alongside the numeric id. Nothing here ties them
     * together.
     */
    private String brandNo;
    private String categoryName;
    /**
     * rank is a double and rankCount a long, so a score such as 4.5 and a count beyond the int
     * range both fit.
     */
    private double rank;
    private long rankCount;
    private String productName;
    private String productNo;
    private String imageUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public boolean isCanTryMakeup() {
        return canTryMakeup;
    }

    public void setCanTryMakeup(boolean canTryMakeup) {
        this.canTryMakeup = canTryMakeup;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public int getNewCategoryID() {
        return newCategoryID;
    }

    public void setNewCategoryID(int newCategoryID) {
        this.newCategoryID = newCategoryID;
    }

    public String getBrandNo() {
        return brandNo;
    }

    public void setBrandNo(String brandNo) {
        this.brandNo = brandNo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public double getRank() {
        return rank;
    }

    public void setRank(double rank) {
        this.rank = rank;
    }

    public long getRankCount() {
        return rankCount;
    }

    public void setRankCount(long rankCount) {
        this.rankCount = rankCount;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
