package com.fenranex.welfare.bean;

/**
 * 福利社首页 (Campaign/CampaignApp/V2/GetHomePage): the envelope around the home sections.
 */
public class WelfareHomeBean {

    public int recordld;
    public int dataTotal;
    private WelfareHomeChildBean data;

    public WelfareHomeChildBean getData() {
        return data;
    }

    public void setData(WelfareHomeChildBean data) {
        this.data = data;
    }
}
