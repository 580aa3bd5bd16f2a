/*
 * Carries a campaignId, addresId, uid and an AdressBean. campaignId and uid start as the empty
 * string rather than null, so the one-argument constructor yields an empty campaignId. uid stays
 * empty under every constructor until setUid is called. addresId and adressBean stay null unless
 * passed in, and only the three-argument constructor sets the bean.
 */
package com.fenranex.mup004.event;

import com.fenranex.welfare.bean.AdressBean;

public class CommitDetalEvent {
    private String campaignId="";
    private String addresId;
    private String uid="";
    public CommitDetalEvent(String addresId){
        this.addresId=addresId;
    }

    public AdressBean getAdressBean() {
        return adressBean;
    }

    public void setAdressBean(AdressBean adressBean) {
        this.adressBean = adressBean;
    }

    private AdressBean adressBean;
    public CommitDetalEvent(String campaignId, String addresId){
        this.campaignId=campaignId;
        this.addresId=addresId;

    }

    public CommitDetalEvent(String campaignId, String addresId,AdressBean bean){
        this.campaignId=campaignId;
        this.addresId=addresId;
        this.adressBean=bean;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAddresId() {
        return addresId;
    }

    public void setAddresId(String addresId) {
        this.addresId = addresId;
    }

}
