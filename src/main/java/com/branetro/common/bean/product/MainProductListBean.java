/*
 * Holds one product row of a list as strings, flags and one int count, each field read and written
 * through a plain getter and setter pair. The one exception is getAverage, which reformats the
 * stored rating text through a float parse and stores the parsed number in FloatAverage. Every
 * field is a String, float, boolean or int, so with Serializable an instance can be passed whole
 * wherever Java serialization is used.
 */
package com.branetro.common.bean.product;

import android.text.TextUtils;

import java.io.Serializable;

public class MainProductListBean implements Serializable {
    private String id;

    private String productcname;

    private String productename;

    private String productno;

    private String brandname;

    private String brandno;

    private String categoryid;

    private String categoryname;
    private String categoryename;

    /**
     * Rating kept as raw text and parsed only when getAverage is called, not when it is set, so a
     * value that is not a number is only noticed on read.
     */
    private String average;

    /**
     * Written only by getAverage, with the last parsed rating; no accessor reads it, and it stays
     * 0.0 until getAverage runs on non-empty text.
     */
    private float FloatAverage;

    private String bigimgs;

    private String productHeat;

    private boolean iscollect;

    private String mannerType;

    private boolean trymakeup;

    /**
     * Unlike count and evalutecount, this count is stored as an int, so it needs no parsing before
     * arithmetic.
     */
    private int collectcount;//收藏数

    private String price;

    private String cname;
    private String ename;
    private String higherThanOtherPercent;
    /**
     * count and evalutecount are kept as text, so callers must parse them before comparing or
     * adding them.
     */
    private String count;
    private String newCategoryId;
    private String evalutecount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductcname() {
        return productcname;
    }

    public void setProductcname(String productcname) {
        this.productcname = productcname;
    }

    public String getProductename() {
        return productename;
    }

    public void setProductename(String productename) {
        this.productename = productename;
    }

    public String getProductno() {
        return productno;
    }

    public void setProductno(String productno) {
        this.productno = productno;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getBrandno() {
        return brandno;
    }

    public void setBrandno(String brandno) {
        this.brandno = brandno;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public String getCategoryename() {
        return categoryename;
    }

    public void setCategoryename(String categoryename) {
        this.categoryename = categoryename;
    }

    /**
     * Returns the rating passed through Float, so "4" comes back as "4.0" and "4.50" as "4.5". A
     * null or "" value is returned unchanged, because TextUtils.isEmpty treats both as empty. Text
     * that is not a number makes Float.parseFloat throw NumberFormatException out of this getter.
     * Each non-empty call also overwrites FloatAverage, so reading the rating changes state.
     */
    public String getAverage() {
        if (!TextUtils.isEmpty(average)) {
            FloatAverage = Float.parseFloat(average);
            return String.valueOf(FloatAverage);
        } else {
            return average;
        }
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public String getBigimgs() {
        return bigimgs;
    }

    public void setBigimgs(String bigimgs) {
        this.bigimgs = bigimgs;
    }

    public String getProductHeat() {
        return productHeat;
    }

    public void setProductHeat(String productHeat) {
        this.productHeat = productHeat;
    }

    public boolean isIscollect() {
        return iscollect;
    }

    public void setIscollect(boolean iscollect) {
        this.iscollect = iscollect;
    }

    public String getMannerType() {
        return mannerType;
    }

    public void setMannerType(String mannerType) {
        this.mannerType = mannerType;
    }

    public boolean isTrymakeup() {
        return trymakeup;
    }

    public void setTrymakeup(boolean trymakeup) {
        this.trymakeup = trymakeup;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getHigherThanOtherPercent() {
        return higherThanOtherPercent;
    }

    public void setHigherThanOtherPercent(String higherThanOtherPercent) {
        this.higherThanOtherPercent = higherThanOtherPercent;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getNewCategoryId() {
        return newCategoryId;
    }

    public void setNewCategoryId(String newCategoryId) {
        this.newCategoryId = newCategoryId;
    }

    public String getEvalutecount() {
        return evalutecount;
    }

    public void setEvalutecount(String evalutecount) {
        this.evalutecount = evalutecount;
    }

    public int getCollectcount() {
        return collectcount;
    }

    public void setCollectcount(int collectcount) {
        this.collectcount = collectcount;
    }
}
