/*
 * Wraps an RdBean and exposes two shortcut reads into its Campaign.
 */
package com.branetro.common.bean.welf;

import android.text.TextUtils;

public class RemarkDataBean {
    private RdBean Data;

    public RemarkDataBean(RdBean data) {
        Data = data;
    }

    public RdBean getData() {
        return Data;
    }

    public void setData(RdBean data) {
        Data = data;
    }

    /**
     * Walks Data, then its Campaign, then singlenum, and returns "" if any step is null or the
     * text is empty; getGoodsName does the same with company.
     */
    public String getGoodsCode() {
        if (Data != null && Data.getCampaign() != null && !TextUtils.isEmpty(Data.getCampaign().singlenum)) {
            return Data.getCampaign().singlenum;
        }
        return "";
    }

    public String getGoodsName() {
        if (Data != null && Data.getCampaign() != null && !TextUtils.isEmpty(Data.getCampaign().company)) {
            return Data.getCampaign().company;
        }
        return "";
    }

}
