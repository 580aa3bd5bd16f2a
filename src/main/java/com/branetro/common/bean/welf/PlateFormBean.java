/*
 * Holds one platform entry of a campaign as plain mutable state: the entry's id, its campaign, the
 * user, the platform, a deleted flag and a display name. The two constructors build it either
 * whole or empty, and each field then has a getter and a setter.
 */
package com.branetro.common.bean.welf;

/**
 * One platform entry of a campaign; RdBean keeps a list of these.
 */
public class PlateFormBean {

    private int id;
    private int campaignid;
    private int uid;
    private int platformid;
    private int isdeleted;
    private String name;

    /**
     * Takes every field at once, in the same order as the fields are declared.
     */
    public PlateFormBean(int id, int campaignid, int uid, int platformid, int isdeleted, String name) {
        this.id = id;
        this.campaignid = campaignid;
        this.uid = uid;
        this.platformid = platformid;
        this.isdeleted = isdeleted;
        this.name = name;
    }

    /**
     * Leaves every int at 0 and name null until the setters fill them.
     */
    public PlateFormBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCampaignid() {
        return campaignid;
    }

    public void setCampaignid(int campaignid) {
        this.campaignid = campaignid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * The accessor pair is spelled "Plateformid" but reads and writes the platformid field.
     */
    public int getPlateformid() {
        return platformid;
    }

    public void setPlateformid(int platformid) {
        this.platformid = platformid;
    }

    public int getIsdeleted() {
        return isdeleted;
    }

    public void setIsdeleted(int isdeleted) {
        this.isdeleted = isdeleted;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
