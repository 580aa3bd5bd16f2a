/*
 * Gathers the welfare home payload: user details, a banner, sign-in prizes with the signed-day
 * count and the signed flag, lottery items, one top item, and two paged lists for campaigns and
 * boxes. The fields are public and also have getters and setters, so direct field access and the
 * accessors read and write the same state.
 */
package com.fenranex.welfare.bean;

import java.util.List;

public class WelfareHomeChildBean {

    public WelfareHomeUser userDetails;

    public WelfareHomeBannerBean banner;

    public List<WelfareSignBean> prizes;

    public int signDay;
    /**
     * The getter is isSign() and the setter is setSign, so JavaBeans tools see the property as
     * sign even though the field is isSign.
     */
    public boolean isSign;

    public List<WelfareHomeLotteryBean> lotteryItems;

    /**
     * top is a single WelfareHomeTopBean, the same type that fills the campaign and box lists
     * below.
     */
    public WelfareHomeTopBean top;

    public WelfareHomeCampaignsBean campaigns;

    /**
     * The box page comes as a wrapper; its getData list holds the rows.
     */
    public WelfareHomeBoxsBean boxs;

    public WelfareHomeUser getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(WelfareHomeUser userDetails) {
        this.userDetails = userDetails;
    }

    public WelfareHomeBannerBean getBanner() {
        return banner;
    }

    public void setBanner(WelfareHomeBannerBean banner) {
        this.banner = banner;
    }

    public List<WelfareSignBean> getPrizes() {
        return prizes;
    }

    public void setPrizes(List<WelfareSignBean> prizes) {
        this.prizes = prizes;
    }

    public int getSignDay() {
        return signDay;
    }

    public void setSignDay(int signDay) {
        this.signDay = signDay;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }

    public List<WelfareHomeLotteryBean> getLotteryItems() {
        return lotteryItems;
    }

    public void setLotteryItems(List<WelfareHomeLotteryBean> lotteryItems) {
        this.lotteryItems = lotteryItems;
    }

    public WelfareHomeTopBean getTop() {
        return top;
    }

    public void setTop(WelfareHomeTopBean top) {
        this.top = top;
    }

    public WelfareHomeCampaignsBean getCampaigns() {
        return campaigns;
    }

    public void setCampaigns(WelfareHomeCampaignsBean campaigns) {
        this.campaigns = campaigns;
    }

    public WelfareHomeBoxsBean getBoxs() {
        return boxs;
    }

    public void setBoxs(WelfareHomeBoxsBean boxs) {
        this.boxs = boxs;
    }
}
