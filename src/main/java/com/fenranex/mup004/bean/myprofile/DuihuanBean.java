/*
 * Holds one record with address, campaign, photowall and record IDs, a campaign type, a point
 * value, a title and a creation time. The numeric fields are ints that start at zero. The two text
 * fields start as empty strings rather than null.
 */
package com.fenranex.mup004.bean.myprofile;

public class DuihuanBean {
  
    /**
     * The fields have no access modifier, so other classes in this package can read and write them
     * directly, bypassing the setters.
     */
    int AddressID;
    int CampaignID;
    int CampaignType;
    /**
     * Because of this initializer, getCreateTime returns "" rather than null until a setter runs;
     * a setter can still store null.
     */
    String CreateTime="";
    int ID;
    int PhotowallID;
    int point;
    String Title="";
    public int getAddressID() {
        return AddressID;
    }
    public int getCampaignID() {
        return CampaignID;
    }
    public int getCampaignType() {
        return CampaignType;
    }
    public String getCreateTime() {
        return CreateTime;
    }
    public int getID() {
        return ID;
    }
    public int getPhotowallID() {
        return PhotowallID;
    }
    public int getPoint() {
        return point;
    }
    public String getTitle() {
        return Title;
    }
    public void setAddressID(int addressID) {
        AddressID = addressID;
    }
    public void setCampaignID(int campaignID) {
        CampaignID = campaignID;
    }
    public void setCampaignType(int campaignType) {
        CampaignType = campaignType;
    }
    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
    public void setID(int iD) {
        ID = iD;
    }
    public void setPhotowallID(int photowallID) {
        PhotowallID = photowallID;
    }
    public void setPoint(int point) {
        this.point = point;
    }
    public void setTitle(String title) {
        Title = title;
    }
	
    
}
