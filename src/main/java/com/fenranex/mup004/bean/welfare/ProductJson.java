/*
 * Describes one product: identifiers, names in two languages, price, average rating, category,
 * brand, image, a try-on flag and a specification, each behind a plain getter and setter. Price
 * stays a String, so any arithmetic on it needs parsing by the caller.
 */
package com.fenranex.mup004.bean.welfare;

/**
 * Nothing here links this class to ProductJsonBean, which is the type PrevListBean and
 * PushListBean hold instead; the two classes keep separate field sets.
 */
public class ProductJson {
    //商品ID
    private int ID;
    //商品KeyNO
    private String KeyNO;
    //商品中文名称
    private String ProductCName;
    //商品英文名称
    private String ProductEName;
    //价格
    private String Price;
    //平均评分
    private double Average;
    //分类ID
    private int CategoryID;
    //分类名称
    private String CategoryName;
    //品牌中文名称
    private String BrandCName;
    //品牌英文名称
    private String BrandEName;
    //品牌编号
    private String BrandNO;
    //商品图片
    private String Image;
    //是否可试妆
    private boolean TryMakeup;
    //规格
    private String specification;

    /**
     * Public and without accessors, so unlike the other fields it is read and written directly.
     */
    public  String CampaignContentImg;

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

    /**
     * Returned as stored text; this class does no formatting or parsing of the price.
     */
    public String getPrice() {
        return Price;
    }

    public void setAverage(double Average) {
        this.Average = Average;
    }

    /**
     * Average is 0.0 when it has never been set.
     */
    public double getAverage() {
        return Average;
    }

    public void setCategoryID(int CategoryID) {
        this.CategoryID = CategoryID;
    }

    public int getCategoryID() {
        return CategoryID;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public String getCategoryName() {
        return CategoryName;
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

    public void setBrandNO(String BrandNO) {
        this.BrandNO = BrandNO;
    }

    public String getBrandNO() {
        return BrandNO;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getImage() {
        return Image;
    }

    public void setTryMakeup(boolean TryMakeup) {
        this.TryMakeup = TryMakeup;
    }

    /**
     * Returns the try-on flag using a get prefix, whereas ProductJsonBean uses isTryMakeup for its
     * matching field.
     */
    public boolean getTryMakeup() {
        return TryMakeup;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getSpecification() {
        return specification;
    }

}
