/*
 * Holds one product entry for a column module: category, brand and product names and numbers,
 * comment count, rating, market date and image URL, each a private field with a plain setter and
 * getter.
 */
package com.fenranex.mup004.bean.beauty;

/**
 * Description:栏目模块商品
 */
public class Beauty_ProductBean {


    /**
     * BrandEName : 3CE
     * BrandCName : 贝玲妃
     * BrandNO : b3db3dc7c7534fef
     * Comments : 1
     * Rank : 5
     * ProductNO : MHN13590KL
     * ID : 2807
     * CategoryID : 3
     * CategoryName : 彩妆
     * ProductCName : 贝玲妃持久无痕魅力EYEBROW PENCIL 铅笔式眉笔
     * ProductEName : BLP Forever Eyebrow Pencil
     * OnMarketTime : 2016-11-25
     */

    private int CategoryID;
    private String ProductEName;
    private String BrandCName;
    private String BrandNO;
    /**
     * A count held as an int, 1 in the sample, not a list of comments.
     */
    private int Comments;
    /**
     * Kept as date text such as "2016-11-25".
     */
    private String OnMarketTime;
    private int ProductID;
    /**
     * A float, so both 5 and fractional ratings fit.
     */
    private float Rank;
    /**
     * Product and brand numbers are alphanumeric codes held as Strings.
     */
    private String ProductNO;
    private String BrandEName;
    /**
     * ProductImageUrl has no entry in the sample but is mapped like the rest.
     */
    private String ProductImageUrl;
    private String ProductCName;
    private String CategoryName;

    /**
     * The setters and getters below only assign and return; none of them validates or converts.
     */
    public void setCategoryID(int CategoryID) {
        this.CategoryID = CategoryID;
    }

    public void setProductEName(String ProductEName) {
        this.ProductEName = ProductEName;
    }

    public void setBrandCName(String BrandCName) {
        this.BrandCName = BrandCName;
    }

    public void setBrandNO(String BrandNO) {
        this.BrandNO = BrandNO;
    }

    public void setComments(int Comments) {
        this.Comments = Comments;
    }

    public void setOnMarketTime(String OnMarketTime) {
        this.OnMarketTime = OnMarketTime;
    }

    public void setProductID(int ProductID) {
        this.ProductID = ProductID;
    }

    public void setRank(float Rank) {
        this.Rank = Rank;
    }

    public void setProductNO(String ProductNO) {
        this.ProductNO = ProductNO;
    }

    public void setBrandEName(String BrandEName) {
        this.BrandEName = BrandEName;
    }

    public void setProductImageUrl(String ProductImageUrl) {
        this.ProductImageUrl = ProductImageUrl;
    }

    public void setProductCName(String ProductCName) {
        this.ProductCName = ProductCName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public int getCategoryID() {
        return CategoryID;
    }

    public String getProductEName() {
        return ProductEName;
    }

    public String getBrandCName() {
        return BrandCName;
    }

    public String getBrandNO() {
        return BrandNO;
    }

    public int getComments() {
        return Comments;
    }

    public String getOnMarketTime() {
        return OnMarketTime;
    }

    public int getProductID() {
        return ProductID;
    }

    public float getRank() {
        return Rank;
    }

    public String getProductNO() {
        return ProductNO;
    }

    public String getBrandEName() {
        return BrandEName;
    }

    public String getProductImageUrl() {
        return ProductImageUrl;
    }

    public String getProductCName() {
        return ProductCName;
    }

    public String getCategoryName() {
        return CategoryName;
    }
}
