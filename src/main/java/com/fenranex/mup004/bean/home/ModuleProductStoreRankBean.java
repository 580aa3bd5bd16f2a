/*
 * Holds one ranking list: an id, a keyNo and an imageUrl for the list itself, plus the products in
 * it as static nested ProductsBean entries. Every member is a plain field with a getter and a
 * setter and no other logic.
 */
package com.fenranex.mup004.bean.home;

import java.util.List;

/**
 * 模块-商品商城-榜单
 */

public class ModuleProductStoreRankBean {

    private int id;
    private String keyNo;
    private String imageUrl;
    /**
     * Stored and returned as the same reference and null until set, so callers that iterate it
     * must check for null first.
     */
    private List<ProductsBean> products;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyNo() {
        return keyNo;
    }

    public void setKeyNo(String keyNo) {
        this.keyNo = keyNo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    /**
     * Static, so it can be built without a ModuleProductStoreRankBean. Its productID is an int
     * that defaults to 0, while its productNo is a String that defaults to null.
     */
    public static class ProductsBean {

        private String productName;
        private String brandCName;
        private String productNo;
        private String imageUrl;
        private int productID;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getBrandCName() {
            return brandCName;
        }

        public void setBrandCName(String brandCName) {
            this.brandCName = brandCName;
        }

        public String getProductNo() {
            return productNo;
        }

        public void setProductNo(String productNo) {
            this.productNo = productNo;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getProductID() {
            return productID;
        }

        public void setProductID(int productID) {
            this.productID = productID;
        }
    }
}
