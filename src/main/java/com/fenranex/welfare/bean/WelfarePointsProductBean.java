/*
 * Holds one product of a points campaign or box in plain fields with getters and setters. Text
 * fields such as price and probability are kept as strings, so callers parse them before doing any
 * arithmetic. The two picture fields hold raw JSON text; a caller parses them into ListImages
 * entries and reads each imageUrl to fill the image galleries of the detail dialog.
 */
package com.fenranex.welfare.bean;

/**
 * A product of a points campaign or a box (campaignProducts of V2/FindDetails): its picture, price,
 * chance of being drawn, and the brand details of its detail dialog. productImages and detailImages
 * are JSON arrays of {@link ListImages}.
 */
public class WelfarePointsProductBean {

    private int id;
    private String name;
    private String brandName;
    private String brandDescription;
    private String specifications;
    private String qualityGuaranteePeriod;
    private String imageUrl;
    /**
     * Text, not a number; "12.50" stays as written, and parsing is left to whoever needs a value.
     */
    private String price;
    /** 获得概率, in percent */
    private String probability;
    /**
     * Raw JSON text, null until set; an empty or null value means no pictures to show.
     */
    private String productImages;
    private String detailImages;

    /** One picture of the productImages / detailImages arrays. */
    public static class ListImages {
        /**
         * The only field of an entry, so a parsed array maps one-to-one onto a list of picture
         * URLs.
         */
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandDescription() {
        return brandDescription;
    }

    public void setBrandDescription(String brandDescription) {
        this.brandDescription = brandDescription;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getQualityGuaranteePeriod() {
        return qualityGuaranteePeriod;
    }

    public void setQualityGuaranteePeriod(String qualityGuaranteePeriod) {
        this.qualityGuaranteePeriod = qualityGuaranteePeriod;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProbability() {
        return probability;
    }

    public void setProbability(String probability) {
        this.probability = probability;
    }

    /**
     * Returns the text as stored; parsing into ListImages happens in the caller.
     */
    public String getProductImages() {
        return productImages;
    }

    public void setProductImages(String productImages) {
        this.productImages = productImages;
    }

    public String getDetailImages() {
        return detailImages;
    }

    public void setDetailImages(String detailImages) {
        this.detailImages = detailImages;
    }
}
