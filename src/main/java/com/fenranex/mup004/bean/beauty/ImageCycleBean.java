/*
 * Holds one carousel image record with its key, type, image and web URLs, product id, publish and
 * delete states, creator and creation time, each behind a plain setter and getter.
 */
package com.fenranex.mup004.bean.beauty;

/**
 * Description:美妆首页的图片轮播
 */
public class ImageCycleBean {


    /**
     * KeyNo : e9f978899016412f
     * Type : 0
     * IsDeleted :
     * CreateTime : 2017-02-13 12:00:35
     * WebUrl :
     * IsPublish :
     * ProductID : 0
     * ID : 25
     * Creator :
     */

    private String KeyNo;
    /**
     * Every field is a String, even Type, ProductID and ID, whose sample values are 0, 0 and 25,
     * so numeric use needs parsing first.
     */
    private String Type;
    /**
     * IsDeleted, WebUrl, IsPublish and Creator are empty in the sample, so expect empty text in
     * these fields.
     */
    private String IsDeleted;
    private String CreateTime;
    /**
     * ImageUrl has no entry in the sample but is mapped like the rest.
     */
    private String ImageUrl;
    private String WebUrl;
    private String IsPublish;
    private String ProductID;
    private String ID;
    private String Creator;

    public void setKeyNo(String KeyNo) {
        this.KeyNo = KeyNo;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public void setIsDeleted(String IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public void setWebUrl(String WebUrl) {
        this.WebUrl = WebUrl;
    }

    public void setIsPublish(String IsPublish) {
        this.IsPublish = IsPublish;
    }

    public void setProductID(String ProductID) {
        this.ProductID = ProductID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setCreator(String Creator) {
        this.Creator = Creator;
    }

    public String getKeyNo() {
        return KeyNo;
    }

    public String getType() {
        return Type;
    }

    public String getIsDeleted() {
        return IsDeleted;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getWebUrl() {
        return WebUrl;
    }

    public String getIsPublish() {
        return IsPublish;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getID() {
        return ID;
    }

    public String getCreator() {
        return Creator;
    }
}
