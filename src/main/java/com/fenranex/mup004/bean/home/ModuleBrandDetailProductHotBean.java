package com.fenranex.mup004.bean.home;

/**
 * A product of a brand's most viewed list (brand page "hotest"): names, picture and views.
 */
public class ModuleBrandDetailProductHotBean {
    private String brandName;
    private String productName;
    private String imageUrl;
    private int viewCount;

    public String getBrandName() {
        return brandName;
    }

    public String getProductName() {
        return productName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getViewCount() {
        return viewCount;
    }
}
