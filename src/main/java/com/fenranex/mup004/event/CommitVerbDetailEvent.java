/*
 * Holds a campaignId, addresId, uid and AdressBean, with one constructor that requires every value
 * except uid. uid starts as the empty string and no constructor sets it, so it stays empty until
 * setUid is called. The other three fields take whatever is passed, including null, and setters
 * can replace each of them later.
 */
package com.fenranex.mup004.event;

import com.fenranex.welfare.bean.AdressBean;

public class CommitVerbDetailEvent {
    private  String campaignId;
    private  String uid="";
    private  String addresId;
    private AdressBean adressBean;
    public CommitVerbDetailEvent(String campaignId, String addresId, AdressBean adressBean){
        this.campaignId=campaignId;
        this.addresId=addresId;
        this.adressBean=adressBean;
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

    public AdressBean getAdressBean() {
        return adressBean;
    }

    public void setAdressBean(AdressBean adressBean) {
        this.adressBean = adressBean;
    }
}
