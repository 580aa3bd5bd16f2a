/*
 * Plain holder with one getter and one setter for each of its four fields. Each field starts at 0
 * or null until set.
 */
package com.fenranex.mup004.bean.home;

/**
 * 模块-产品库-类别
 */
public class ModuleProductStoreCategrayBean {

    private int categoryId;
    /**
     * categoryName and name are separate strings, and nothing here fills one from the other.
     */
    private String categoryName;
    private String imageUrl;
    private String name;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
