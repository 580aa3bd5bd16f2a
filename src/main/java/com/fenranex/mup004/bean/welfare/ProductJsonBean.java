/*
 * Holds the product details attached to PrevListBean and PushListBean entries. These are ids,
 * names, price text, two separate numeric ratings, brand names and numbers, a category id, two
 * image strings and a try-on flag. Every accessor reads or writes one field directly.
 */
package com.fenranex.mup004.bean.welfare;

public class ProductJsonBean {

    private int ID;
    private String KeyNO;
    private String ProductCName;
    private String ProductEName;
    private String Price;
    private double Average;
    private String BrandCName;
    private String BrandEName;
    private String Image;
    private boolean tryMakeup;
    private int categoryid;
    private String productno;
    private String brandno;
    /**
     * Independent of Average: each double starts at 0.0, and nothing here copies one into the
     * other.
     */
    private double score;
    /**
     * A second image string beside Image; each has its own accessor pair, and neither fills the
     * other.
     */
    private String productImg;

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getID() {
        return ID;
    }

    public void setKeyNO(String KeyNO) {
        this.KeyNO = KeyNO;
    }

    public String getKeyNO() {
        return KeyNO;
    }

    public void setProductCName(String ProductCName) {
        this.ProductCName = ProductCName;
    }

    public String getProductCName() {
        return ProductCName;
    }

    public void setProductEName(String ProductEName) {
        this.ProductEName = ProductEName;
    }

    public String getProductEName() {
        return ProductEName;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getPrice() {
        return Price;
    }

    /**
     * The parameter is named Score but writes Average; the separate score field changes only
     * through setScore.
     */
    public void setAverage(double Score) {
        this.Average = Score;
    }

    public double getAverage() {
        return Average;
    }

    public void setBrandCName(String BrandCName) {
        this.BrandCName = BrandCName;
    }

    public String getBrandCName() {
        return BrandCName;
    }

    public void setBrandEName(String BrandEName) {
        this.BrandEName = BrandEName;
    }

    public String getBrandEName() {
        return BrandEName;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getImage() {
        return Image;
    }

    /**
     * Uses the is prefix for the boolean, unlike ProductJson.getTryMakeup.
     */
    public boolean isTryMakeup() {
        return tryMakeup;
    }

    public void setTryMakeup(boolean tryMakeup) {
        this.tryMakeup = tryMakeup;
    }

    public int getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(int categoryid) {
        this.categoryid = categoryid;
    }

    public String getProductno() {
        return productno;
    }

    public void setProductno(String productno) {
        this.productno = productno;
    }

    public String getBrandno() {
        return brandno;
    }

    public void setBrandno(String brandno) {
        this.brandno = brandno;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }
}
