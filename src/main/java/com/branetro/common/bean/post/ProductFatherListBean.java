package com.branetro.common.bean.post;

/**
 * One product category of the category list (ProductApiv2/category/findAllByBrand): its id and
 * name.
 */
public class ProductFatherListBean {
    private int id;
    private String description;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
