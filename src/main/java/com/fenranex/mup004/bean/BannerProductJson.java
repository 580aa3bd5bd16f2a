/*
 * Holds a banner entry's nested product Detail plus its relation id, campaign type, category and
 * brand strings, each with a plain getter and setter. Two helpers read from the nested Detail and
 * return text, falling back to an empty string when no detail is set.
 */
package com.fenranex.mup004.bean;

import com.fenranex.mup004.bean.home.Detail;

public class BannerProductJson {

    /**
     * detail : {"Rank":4.8,"Comments":4,"BrandNO":"b3db3dc7c7534fef","ProductCName":"贝玲妃心机彩妆盘 名流迷情盘 T!ME Ver. 1","ProductEName":"BLPM Cheek & Eye Palette T!ME Ver.1","OnMarketTime":"2016-11-21","ProductNO":"MHN13590KL","ID":2806,"CategoryID":3,"BrandCName":"贝玲妃","BrandEName":"3CE","CategoryName":"","BeautyProductsCategory":"","BeautyProductsType":""}
     * relateID : 2806
     * campaignType : 3
     * proCagetoryID : 3
     * brandKeyNO : b3db3dc7c7534fef
     * proCagetoryName : 彩妆
     */

    private Detail detail;
    /**
     * The only numeric field apart from the nested detail; in the sample above it equals the
     * detail's ID, 2806.
     */
    private int relateID;
    private String campaignType;
    private String proCagetoryID;
    private String brandKeyNO;
    private String proCagetoryName;
    private String brandLogoUrl;
    private String info_type;

    public int getRelateID() {
        return relateID;
    }

    public void setRelateID(int relateID) {
        this.relateID = relateID;
    }

    public String getCampaignType() {
        return campaignType;
    }

    public void setCampaignType(String campaignType) {
        this.campaignType = campaignType;
    }

    public String getProCagetoryID() {
        return proCagetoryID;
    }

    public void setProCagetoryID(String proCagetoryID) {
        this.proCagetoryID = proCagetoryID;
    }

    public String getBrandKeyNO() {
        return brandKeyNO;
    }

    public void setBrandKeyNO(String brandKeyNO) {
        this.brandKeyNO = brandKeyNO;
    }

    public String getProCagetoryName() {
        return proCagetoryName;
    }

    public void setProCagetoryName(String proCagetoryName) {
        this.proCagetoryName = proCagetoryName;
    }

    public String getBrandLogoUrl() {
        return brandLogoUrl;
    }

    public void setBrandLogoUrl(String brandLogoUrl) {
        this.brandLogoUrl = brandLogoUrl;
    }

    public String getInfo_type() {
        return info_type;
    }

    public void setInfo_type(String info_type) {
        this.info_type = info_type;
    }

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Turns the detail's creator id into text by concatenating it with an empty string; with no
     * detail it returns "" instead of failing.
     */
    public String getCreatorId(){
        if(detail!=null)return detail.getCreatorId()+"";
        else return "";
    }
    /**
     * Uses the same pattern for the detail's ID, so the sample detail gives "2806" and a missing
     * detail gives "".
     */
    public String getId(){
        if(detail!=null)return detail.getID()+"";
        else return "";
    }

}
