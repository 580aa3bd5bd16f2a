/*
 * Realm persists banner entries as this class, storing every field as text, including flags and
 * type codes, with ImageCycleBean_ID as the primary key. The class only holds data: each field has
 * a plain getter and setter and nothing else.
 */
package com.fenranex.mup004.bean.beauty;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 数据库存储的banner对象
 */

public class Realm_ImageCycleBean extends RealmObject {
    /**
     * Realm treats this field as the primary key, so each stored banner row has a distinct ID
     * value and lookups can be keyed by it.
     */
    @PrimaryKey
    private String ImageCycleBean_ID;
    private String CreateTime;
    private String ImageUrl;
    /**
     * Held as a String even though its name suggests a flag; any parsing is left to whatever code
     * reads it.
     */
    private String IsActivityShow;
    private String ProductID;
    private String RelateID;
    /**
     * Also stored as text, so any comparison against a numeric type code has to convert the string
     * first.
     */
    private String Type;
    private String WebUrl;

    public String getCreateTime() {
        return CreateTime;
    }

    public String getImageCycleBean_ID() {
        return ImageCycleBean_ID;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getIsActivityShow() {
        return IsActivityShow;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getRelateID() {
        return RelateID;
    }

    public String getType() {
        return Type;
    }

    public String getWebUrl() {
        return WebUrl;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setImageCycleBean_ID(String imageCycleBean_ID) {
        ImageCycleBean_ID = imageCycleBean_ID;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setIsActivityShow(String isActivityShow) {
        IsActivityShow = isActivityShow;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setRelateID(String relateID) {
        RelateID = relateID;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setWebUrl(String webUrl) {
        WebUrl = webUrl;
    }
}
