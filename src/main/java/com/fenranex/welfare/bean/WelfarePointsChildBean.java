/*
 * Carries the points-campaign state found in WelfarePointsHomeBean.data: the products on offer, a
 * WelfareHomeTopBean block, a campaign status code, the box flag, and the user's points against
 * the points needed. Each field is private and reached through a getter and setter that store and
 * return the given reference without validation or copying, so callers share the list instance the
 * bean holds.
 */
package com.fenranex.welfare.bean;

import java.util.List;

public class WelfarePointsChildBean {

    /**
     * 活动数据。
     */
    private List<WelfarePointsProductBean> campaignProducts;
    private WelfareHomeTopBean campaignV2;
    private int campaignStatus;

    /**
     * 当前是否存在可领取盲盒。
     */
    private boolean boxStatus;
    /**
     * userPoints and needPoints are independent ints; nothing here compares them or rejects
     * negative values.
     */
    private int userPoints;
    private int needPoints;
    private String createDate;


    public List<WelfarePointsProductBean> getCampaignProducts() {
        return campaignProducts;
    }

    public void setCampaignProducts(List<WelfarePointsProductBean> campaignProducts) {
        this.campaignProducts = campaignProducts;
    }

    public WelfareHomeTopBean getCampaignV2() {
        return campaignV2;
    }

    public void setCampaignV2(WelfareHomeTopBean campaignV2) {
        this.campaignV2 = campaignV2;
    }

    public int getCampaignStatus() {
        return campaignStatus;
    }

    public void setCampaignStatus(int campaignStatus) {
        this.campaignStatus = campaignStatus;
    }

    public boolean isBoxStatus() {
        return boxStatus;
    }

    public void setBoxStatus(boolean boxStatus) {
        this.boxStatus = boxStatus;
    }

    public int getUserPoints() {
        return userPoints;
    }

    public void setUserPoints(int userPoints) {
        this.userPoints = userPoints;
    }

    public int getNeedPoints() {
        return needPoints;
    }

    public void setNeedPoints(int needPoints) {
        this.needPoints = needPoints;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
