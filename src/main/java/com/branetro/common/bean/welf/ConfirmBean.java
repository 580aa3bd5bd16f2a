/*
 * Gathers a submission's Type, Url, image path list, description and related ids, with every field
 * defaulting to an empty string or an empty list, so a fresh instance yields no null until a
 * setter or the constructor puts one in.
 */
package com.branetro.common.bean.welf;

import java.util.ArrayList;
import java.util.List;

public class ConfirmBean {

    private String Url="";
    private List<String> imgPath =new ArrayList<>();
    private String Type ="";
    private String description = "";
    private String CampaignID ="";
    private String linkurlid="";
    private String ID="";
    private String title="";

    public ConfirmBean() {
    }

    /**
     * The single String imgPath argument goes to Url and the list imgPathList to the imgPath
     * field; productId becomes ID and campaignCode becomes CampaignID. linkurlid and title keep
     * their empty defaults, and a null list replaces the default empty list with null.
     */
    public ConfirmBean(String type, String imgPath, List<String> imgPathList, String description, String productId, String campaignCode) {

        this.Type = type;
        this.Url = imgPath;
        this.imgPath = imgPathList;
        this.description = description;
        this.CampaignID = campaignCode;
        this.ID = productId;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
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

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCampaignID() {
        return CampaignID;
    }

    public void setCampaignID(String CampaignID) {
        this.CampaignID = CampaignID;
    }

    public String getLinkurlid() {
        return linkurlid;
    }

    public void setLinkurlid(String linkurlid) {
        this.linkurlid = linkurlid;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
