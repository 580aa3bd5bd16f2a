/*
 * Home-page payload grouping user details, a banner, sign-in state, a top item, campaign and box
 * wrappers, prizes and lottery items. The fields are public and also have getters and setters, so
 * direct field access and the accessors read and write the same state. campaigns and boxs are
 * wrappers whose data lists hold WelfareHomeTopBean, the same type as top. No method here checks
 * or derives one field from another.
 */
package com.fenranex.mup004.main.welfare.bean;

import com.fenranex.welfare.bean.WelfareHomeBannerBean;
import com.fenranex.welfare.bean.WelfareHomeLotteryBean;
import com.fenranex.welfare.bean.WelfareHomeTopBean;
import com.fenranex.welfare.bean.WelfareSignBean;

import java.util.List;

public class WelfareHomeChildBean {

    public WelfareHomeUser userDetails;
    public WelfareHomeBannerBean banner;
    /**
     * Reached through isSign() and setSign(), which read and write this same public field.
     */
    public boolean isSign;
    public int signDay;
    public WelfareHomeTopBean top;
    /**
     * Each wrapper carries its own dataTotal and recordId apart from this object's fields.
     */
    public WelfareHomeCampaignsBean campaigns;
    public WelfareHomeBoxsBean boxs;
    /**
     * These lists default to null, not empty, until set, so callers must check for null before
     * iterating.
     */
    public List<WelfareSignBean> prizes;
    public List<WelfareHomeLotteryBean> lotteryItems;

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
