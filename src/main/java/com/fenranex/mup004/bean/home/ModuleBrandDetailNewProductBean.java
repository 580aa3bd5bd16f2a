package com.fenranex.mup004.bean.home;

/**
 * A product of a brand's newest list (brand page "newest" and the brand's product pages): names, picture, score and how many rated it.
 */
public class ModuleBrandDetailNewProductBean {
    private String brandName;
    private String productName;
    private String imageUrl;
    private double rank;
    private int rankCount;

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

    public int getRankCount() {
        return rankCount;
    }
}
