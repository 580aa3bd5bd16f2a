/*
 * Carries one banner entry: two int ids, several strings and a nested Detail object, each exposed
 * by a setter and a getter that store and return values unchanged.
 */
package com.fenranex.mup004.bean.home;

public class BannerJson {
    /**
     * relateID and campaignType are ints that read 0 until they are set.
     */
    private int relateID;
    private int campaignType;
    private String proCagetoryID;
    private String brandKeyNO;
    private String proCagetoryName;
    private String brandLogoUrl;
    private String info_type;
    /**
     * detail holds a Detail reference as given and starts as null, so callers must check it before
     * reading its fields; Detail has its own CampaignType, which is not kept in step with
     * campaignType here.
     */
    private Detail detail;
    public void setRelateID(int relateID) {
        this.relateID = relateID;
    }
    public int getRelateID() {
        return relateID;
    }
    public void setCampaignType(int campaignType) {
        this.campaignType = campaignType;
    }
    public int getCampaignType() {
        return campaignType;
    }
    public void setProCagetoryID(String proCagetoryID) {
        this.proCagetoryID = proCagetoryID;
    }
    public String getProCagetoryID() {
        return proCagetoryID;
    }
    public void setBrandKeyNO(String brandKeyNO) {
        this.brandKeyNO = brandKeyNO;
    }
    public String getBrandKeyNO() {
        return brandKeyNO;
    }
    public void setProCagetoryName(String proCagetoryName) {
        this.proCagetoryName = proCagetoryName;
    }
    public String getProCagetoryName() {
        return proCagetoryName;
    }
    public void setBrandLogoUrl(String brandLogoUrl) {
        this.brandLogoUrl = brandLogoUrl;
    }
    public String getBrandLogoUrl() {
        return brandLogoUrl;
    }
    public void setInfo_type(String info_type) {
        this.info_type = info_type;
    }
    public String getInfo_type() {
        return info_type;
    }
    public void setDetail(Detail detail) {
        this.detail = detail;
    }
    public Detail getDetail() {
        return detail;
    }

}
