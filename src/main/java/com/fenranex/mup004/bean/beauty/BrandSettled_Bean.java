/*
 * Holds one self-run brand item with its title, image URL and size, view count and id, each behind
 * a plain setter and getter.
 */
package com.fenranex.mup004.bean.beauty;

/**
 * Description: 品牌自营bean
 */
public class BrandSettled_Bean {


    /**
     * ImageHeight : 340
     * ImageWidth : 360
     * Title : 瑞蓓莎 REVLON定型造型粉底霜 定妆定型提亮肤色修饰精华 2015秋季新品
     * ViewCount : 118
     * ID : 2774
     */

    private String ImageHeight;
    /**
     * Every field is a String, including ImageWidth and ImageHeight (360 and 340 in the sample)
     * and ViewCount, so callers must parse them before using them as numbers.
     */
    private String ImageWidth;
    private String Title;
    /**
     * ImageUrl has no entry in the sample but is mapped like the others.
     */
    private String ImageUrl;
    private String ViewCount;
    private String ID;

    public void setImageHeight(String ImageHeight) {
        this.ImageHeight = ImageHeight;
    }

    public void setImageWidth(String ImageWidth) {
        this.ImageWidth = ImageWidth;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public void setViewCount(String ViewCount) {
        this.ViewCount = ViewCount;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getImageHeight() {
        return ImageHeight;
    }

    public String getImageWidth() {
        return ImageWidth;
    }

    public String getTitle() {
        return Title;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getViewCount() {
        return ViewCount;
    }

    public String getID() {
        return ID;
    }
}
