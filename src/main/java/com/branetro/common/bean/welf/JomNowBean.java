/*
 * Holds one campaign entry as ids, title, type, state, timing strings, an image and a nested
 * MySetting of status flags. Every field except Type and Mysetting has the same name and type as a
 * field in Campaign, but nothing here converts to or from Campaign, so the two are filled
 * separately. The accessors only store and return fields.
 */
package com.branetro.common.bean.welf;

public class JomNowBean {

    private int ID;
    private String CamKeyNo;
    private String CamStartTime;
    private String Title;
    private int CampaignType;
    private int State;
    private String EvaluationTime;
    private String CreateTime;
    private String PushTime;
    /**
     * Nested flags object, null until set; getMysetting returns the same instance that was stored,
     * so changes made through it show here.
     */
    private MySetting Mysetting;
    private String ImageUrl;
    /**
     * IsEvaTimeout is an int flag kept apart from EvaluationTime; neither is derived from the
     * other here.
     */
    private int IsEvaTimeout;
    /**
     * Type is a free String, unlike the int CampaignType, and no check ties the two together.
     */
    private String Type;
    private int TimeType;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCamKeyNo() {
        return CamKeyNo;
    }

    public void setCamKeyNo(String CamKeyNo) {
        this.CamKeyNo = CamKeyNo;
    }

    public String getCamStartTime() {
        return CamStartTime;
    }

    public void setCamStartTime(String CamStartTime) {
        this.CamStartTime = CamStartTime;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public int getCampaignType() {
        return CampaignType;
    }

    public void setCampaignType(int CampaignType) {
        this.CampaignType = CampaignType;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getEvaluationTime() {
        return EvaluationTime;
    }

    public void setEvaluationTime(String EvaluationTime) {
        this.EvaluationTime = EvaluationTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getPushTime() {
        return PushTime;
    }

    public void setPushTime(String PushTime) {
        this.PushTime = PushTime;
    }

    public MySetting getMysetting() {
        return Mysetting;
    }

    public void setMysetting(MySetting Mysetting) {
        this.Mysetting = Mysetting;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public int getIsEvaTimeout() {
        return IsEvaTimeout;
    }

    public void setIsEvaTimeout(int IsEvaTimeout) {
        this.IsEvaTimeout = IsEvaTimeout;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public int getTimeType() {
        return TimeType;
    }

    public void setTimeType(int TimeType) {
        this.TimeType = TimeType;
    }
}
