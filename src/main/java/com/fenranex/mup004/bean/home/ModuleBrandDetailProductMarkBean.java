package com.fenranex.mup004.bean.home;

/**
 * A product of a brand's best-rated list (brand page "highestScore"): names, picture and score.
 */
public class ModuleBrandDetailProductMarkBean {
    private String brandName;
    private String productName;
    private String imageUrl;
    private double rank;

    public String getBrandName() {
        return brandName;
    }

    public String getProductName() {
        return productName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getRank() {
        return rank;
    }
}
