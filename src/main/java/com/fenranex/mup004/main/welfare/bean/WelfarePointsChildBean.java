/*
 * Points-page payload: a feature flag, a campaign status, a product list and a campaignV2 entry of
 * the same type as the home page's top item. It also holds the user's points and the required
 * points. Every member is a plain getter or setter, and no method compares userPoints with
 * needPoints.
 */
package com.fenranex.mup004.main.welfare.bean;

import com.fenranex.welfare.bean.WelfareHomeTopBean;
import com.fenranex.welfare.bean.WelfarePointsProductBean;

import java.util.List;

public class WelfarePointsChildBean {

    private boolean boxStatus;//积分任务开关
    private int campaignStatus;
    /**
     * Null until set; there is no empty-list default.
     */
    private List<WelfarePointsProductBean> campaignProducts;
    private WelfareHomeTopBean campaignV2;
    private int userPoints;
    /**
     * Kept as a raw int beside userPoints; any comparison between the two happens outside this
     * class.
     */
    private int needPoints;
    /**
     * Kept as an unparsed string.
     */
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
