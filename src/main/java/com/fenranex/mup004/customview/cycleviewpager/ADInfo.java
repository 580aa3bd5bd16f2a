/*
 * Holds one banner ad record as plain string properties. Each setter stores its argument unchanged
 * and each getter returns it, with no validation, parsing or default values.
 */
package com.fenranex.mup004.customview.cycleviewpager;

public class ADInfo {
    /**
     * Every field starts null and stays null until its setter runs.
     */
    private String ID;
    private String ProductID;
    private String ImageUrl;
    private String Type;
    private String WebUrl; //跳转链接
    private String RelateID; //关联ID
    /**
     * Kept as a String rather than a boolean, so deciding what the flag means is left to whoever
     * reads it.
     */
    private String IsActivityShow; // 是否为活动
    private String CreateTime;
    public String getID() {
        return ID;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getType() {
        return Type;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getRelateID() {
        return RelateID;
    }

    public void setRelateID(String relateID) {
        RelateID = relateID;
    }

    public String getIsActivityShow() {
        return IsActivityShow;
    }

    public void setIsActivityShow(String isActivityShow) {
        IsActivityShow = isActivityShow;
    }

    public String getWebUrl() {
        return WebUrl;
    }

    public void setWebUrl(String webUrl) {
        WebUrl = webUrl;
    }
}
