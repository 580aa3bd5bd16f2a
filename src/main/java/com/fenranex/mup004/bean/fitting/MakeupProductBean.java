/*
 * Describes one product tied to a course: its ID, names, category name, brand names, brand ID and
 * brand image, app category, price, product names and image, and a ranking number. It implements
 * Serializable, so Java serialization writes its fields exactly as they are held. All accessors
 * store and return values unchanged, with no checks.
 */
package com.fenranex.mup004.bean.fitting;

import java.io.Serializable;

public class MakeupProductBean implements Serializable{

    private String ID;
    private String CName;
    private String ImageUrl;
    private String CategroyName;
    private String BrandEName;
    private String BrandCName;
    private String BrandImageUrl;
    private String BrandID;
    /**
     * AppCategoryID is a primitive int and reads 0 when never set, while every other field here is
     * an object and reads null.
     */
    private int AppCategoryID;
    /**
     * Price is kept as a String, so callers must parse it before any arithmetic or comparison by
     * amount.
     */
    private String Price;
    private String ProductCName;
    private String ProductEName;
    private String ProductImageUrl;
    /**
     * RanksNum is a boxed Float that may be null. Unboxing it into a float without a null check
     * throws NullPointerException.
     */
    private Float RanksNum;

    public int getAppCategoryID() {
        return AppCategoryID;
    }

    public String getBrandCName() {
        return BrandCName;
    }

    public String getBrandEName() {
        return BrandEName;
    }

    public String getBrandID() {
        return BrandID;
    }

    public String getBrandImageUrl() {
        return BrandImageUrl;
    }

    public String getCName() {
        return CName;
    }

    public String getCategroyName() {
        return CategroyName;
    }

    public String getID() {
        return ID;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getPrice() {
        return Price;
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

    public Float getRanksNum() {
        return RanksNum;
    }

    public void setAppCategoryID(int AppCategoryID) {
        this.AppCategoryID = AppCategoryID;
    }

    public void setBrandCName(String BrandCName) {
        this.BrandCName = BrandCName;
    }

    public void setBrandEName(String BrandEName) {
        this.BrandEName = BrandEName;
    }

    public void setBrandID(String BrandID) {
        this.BrandID = BrandID;
    }

    public void setBrandImageUrl(String BrandImageUrl) {
        this.BrandImageUrl = BrandImageUrl;
    }

    public void setCName(String CName) {
        this.CName = CName;
    }

    public void setCategroyName(String CategroyName) {
        this.CategroyName = CategroyName;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public void setProductCName(String ProductCName) {
        this.ProductCName = ProductCName;
    }

    public void setProductEName(String ProductEName) {
        this.ProductEName = ProductEName;
    }

    public void setProductImageUrl(String ProductImageUrl) {
        this.ProductImageUrl = ProductImageUrl;
    }

    public void setRanksNum(Float RanksNum) {
        this.RanksNum = RanksNum;
    }
}
