/*
 * Carries one product's details: ids, names, price, rating, category, brand, image, a try-on flag
 * and a specification. There is a plain getter and setter per field, with no conversion or checks.
 * Campaign holds one instance as ProductJson.
 */
package com.branetro.common.bean.welf;

public class ProductJsonBean {

    private int ID;
    private String KeyNO;
    private String ProductCName;
    private String ProductEName;
    /**
     * Price is text, not a number, so sums or comparisons need a parse first.
     */
    private String Price;
    /**
     * Average is a double here, while MainProductListBean keeps its rating as text and parses it
     * on read, so the two need different handling when shown side by side.
     */
    private double Average;
    /**
     * CategoryID is an int, unlike the String category id in MainProductListBean.
     */
    private int CategoryID;
    private String CategoryName;
    private String BrandCName;
    private String BrandEName;
    private String BrandNO;
    private String Image;
    /**
     * Read through isTryMakeup, the usual boolean getter form.
     */
    private boolean TryMakeup;
    private String specification;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getKeyNO() {
        return KeyNO;
    }

    public void setKeyNO(String KeyNO) {
        this.KeyNO = KeyNO;
    }

    public String getProductCName() {
        return ProductCName;
    }

    public void setProductCName(String ProductCName) {
        this.ProductCName = ProductCName;
    }

    public String getProductEName() {
        return ProductEName;
    }

    public void setProductEName(String ProductEName) {
        this.ProductEName = ProductEName;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public double getAverage() {
        return Average;
    }

    public void setAverage(double Average) {
        this.Average = Average;
    }

    public int getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(int CategoryID) {
        this.CategoryID = CategoryID;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public String getBrandCName() {
        return BrandCName;
    }

    public void setBrandCName(String BrandCName) {
        this.BrandCName = BrandCName;
    }

    public String getBrandEName() {
        return BrandEName;
    }

    public void setBrandEName(String BrandEName) {
        this.BrandEName = BrandEName;
    }

    public String getBrandNO() {
        return BrandNO;
    }

    public void setBrandNO(String BrandNO) {
        this.BrandNO = BrandNO;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public boolean isTryMakeup() {
        return TryMakeup;
    }

    public void setTryMakeup(boolean TryMakeup) {
        this.TryMakeup = TryMakeup;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }
}
