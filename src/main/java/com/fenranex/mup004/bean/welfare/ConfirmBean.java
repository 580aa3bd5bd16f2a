/*
 * Holds one submission entry: a type, a URL, a list of image paths, a description, a campaign
 * reference, two link identifiers and a title, all strings except the image list. Every string
 * starts empty and imgPath starts as an empty ArrayList, so a bean made with the no-argument
 * constructor returns no nulls until a setter passes one in.
 */
package com.fenranex.mup004.bean.welfare;

import java.util.ArrayList;
import java.util.List;

public class ConfirmBean {


    private String Type = "";
    private String Url = "";
    private List<String> imgPath = new ArrayList<>();
    private String description = "";
    private String CampaignID = "";
    private String linkurlid="";
    private String ID = "";
    private String title="";//填填写文章时候用

    public String getLinkurlid() {
        return linkurlid;
    }

    public String getCampaignID() {
        return CampaignID;
    }

    public void setCampaignID(String campaignID) {
        CampaignID = campaignID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setLinkurlid(String linkurlid) {
        this.linkurlid = linkurlid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ConfirmBean() {

    }

    /**
     * Sets only Type, Url and description; linkurlID is not stored, so linkurlid, ID, CampaignID,
     * imgPath and title keep their initial values.
     */
    public ConfirmBean(String type, String url, String linkurlID, String description) {
        Type = type;
        Url = url;
        this.description = description;
    }

    /**
     * linkurlID goes into ID rather than linkurlid, and linkurlCampaignID into CampaignID; the
     * given list replaces the default empty one, so passing null makes getImgPath return null.
     */
    public ConfirmBean(String type, String url, List<String> ImgPath, String description, String linkurlID, String linkurlCampaignID) {
        Type = type;
        Url = url;
        imgPath = ImgPath;
        this.description = description;
        ID = linkurlID;
        CampaignID = linkurlCampaignID;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public List<String> getImgPath() {
        return imgPath;
    }

    public void setImgPath(List<String> imgPath) {
        this.imgPath = imgPath;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    
}
