/*
 * Holds one campaign or box entry of the V2 welfare home in plain fields with getters and setters:
 * list texts and picture, points cost, price, brand details, the exchange mode with its cash part,
 * and the users who joined. Picture lists stay as raw JSON text, so whoever shows them parses them
 * first. The same object serves list rows and the detail page, so fields a screen does not use may
 * simply stay at their defaults.
 */
package com.fenranex.welfare.bean;

import java.util.List;

/**
 * One campaign or box of the welfare home (V2): the top banner, the campaign and box lists, the
 * paged lists and the campaign of a detail page.
 */
public class WelfareHomeTopBean {

    private int id;
    /** 0 积分兑换, 1 盲盒 */
    private int dataType;
    /** 1 新人专享, 2 特惠 */
    private int campaignType;
    private String title;
    private String subTitle;
    private String listPicUrl;
    /** "#RRGGBB" of the points button */
    private String buttonColor;
    /**
     * Points are a whole number, while the price below is kept as text and must be parsed before
     * any arithmetic.
     */
    private int needPoints;
    private int productCount;
    private String productPrice;
    private String brandName;
    private String brandDescription;
    private String specifications;
    private String qualityGuaranteePeriod;
    private String exchangeNotice;
    /** JSON array of {imageUrl} */
    private String detailPicUrls;
    /** JSON array of {imageUrl} */
    private String productUrls;
    /** 兑换方式: 0 积分, 1 积分加现金, 2 现金 */
    private int exchange_type;
    /** 现金部分 (元) */
    private double exchange_amount;
    /**
     * Has no initializer, so it stays null unless set; readers must check before looping.
     */
    private List<WelfareHomeUserData> campaignUserV2s;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getCampaignType() {
        return campaignType;
    }

    public void setCampaignType(int campaignType) {
        this.campaignType = campaignType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getListPicUrl() {
        return listPicUrl;
    }

    public void setListPicUrl(String listPicUrl) {
        this.listPicUrl = listPicUrl;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public int getNeedPoints() {
        return needPoints;
    }

    public void setNeedPoints(int needPoints) {
        this.needPoints = needPoints;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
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

    public String getExchangeNotice() {
        return exchangeNotice;
    }

    public void setExchangeNotice(String exchangeNotice) {
        this.exchangeNotice = exchangeNotice;
    }

    /**
     * Returns the raw JSON text unparsed; each caller turns it into image URLs itself.
     */
    public String getDetailPicUrls() {
        return detailPicUrls;
    }

    public void setDetailPicUrls(String detailPicUrls) {
        this.detailPicUrls = detailPicUrls;
    }

    /**
     * Returns the raw JSON text unparsed, like getDetailPicUrls.
     */
    public String getProductUrls() {
        return productUrls;
    }

    public void setProductUrls(String productUrls) {
        this.productUrls = productUrls;
    }

    public int getExchange_type() {
        return exchange_type;
    }

    public void setExchange_type(int exchange_type) {
        this.exchange_type = exchange_type;
    }

    /**
     * A double, so amounts such as 9.9 are not exact in binary; format to two decimals before
     * showing.
     */
    public double getExchange_amount() {
        return exchange_amount;
    }

    public void setExchange_amount(double exchange_amount) {
        this.exchange_amount = exchange_amount;
    }

    /**
     * Returns the stored list itself, so changes made by a caller are seen by every other reader
     * of this object.
     */
    public List<WelfareHomeUserData> getCampaignUserV2s() {
        return campaignUserV2s;
    }

    public void setCampaignUserV2s(List<WelfareHomeUserData> campaignUserV2s) {
        this.campaignUserV2s = campaignUserV2s;
    }
}
