package com.fenranex.mup004.bean.home;

import java.io.Serializable;

/**
 * A banner of the older home screens and of the launch advertisement (ContentApi/banner/page):
 * what it opens (type, link and its type, the related id, the campaign type, its json) and when it
 * runs, with its picture. Kept in the preferences as a serialized list.
 */
public class HomeBannerBean implements Serializable {
    private String ID;
    private String RelateID;
    private int Type;
    private String Starttime;
    private String Endtime;
    private String Link;
    private int Linktype;
    private int CampaignType;
    private int Cate;
    private String Json;
    private String ImageUrl;
    private String KeyNo;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getRelateID() {
        return RelateID;
    }

    public void setRelateID(String relateID) {
        RelateID = relateID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getStarttime() {
        return Starttime;
    }

    public void setStarttime(String starttime) {
        Starttime = starttime;
    }

    public String getEndtime() {
        return Endtime;
    }

    public void setEndtime(String endtime) {
        Endtime = endtime;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }

    public int getLinktype() {
        return Linktype;
    }

    public void setLinktype(int linktype) {
        Linktype = linktype;
    }

    public int getCampaignType() {
        return CampaignType;
    }

    public void setCampaignType(int campaignType) {
        CampaignType = campaignType;
    }

    public int getCate() {
        return Cate;
    }

    public void setCate(int cate) {
        Cate = cate;
    }

    public String getJson() {
        return Json;
    }

    public void setJson(String json) {
        Json = json;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getKeyNo() {
        return KeyNo;
    }

    public void setKeyNo(String keyNo) {
        KeyNo = keyNo;
    }
}
