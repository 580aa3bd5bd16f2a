/*
 * Holds one size category as plain fields, each with a getter and setter and no checks; being
 * Serializable, it can be passed whole between components.
 */
package com.zaldevia.photo.bean;

import java.io.Serializable;

/** A size category (PhotoAIBusiness/Category/GetPageListByName). */
public class IdPhoneHomeBean implements Serializable {
    private int id;
    private String categoryName;
    private String url;
    /**
     * select starts false, and nothing here keeps only one category selected.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
