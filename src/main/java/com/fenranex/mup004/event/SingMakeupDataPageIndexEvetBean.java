/*
 * Holds one int pageProduct, fixed at construction and read back through getPageProduct.
 */
package com.fenranex.mup004.event;

/**
 * @Describe:单个试妆列表刷新
 */
public class SingMakeupDataPageIndexEvetBean {
    int pageProduct;

    public SingMakeupDataPageIndexEvetBean(int pageProduct) {
        this.pageProduct = pageProduct;
    }

    public int getPageProduct() {
        return pageProduct;
    }
}
