/*
 * Wrapper for a list of WelfareHomeTopBean items with a dataTotal count and a recordId, each
 * behind a plain getter and setter.
 */
package com.fenranex.mup004.main.welfare.bean;

import com.fenranex.welfare.bean.WelfareHomeTopBean;

import java.util.List;

public class WelfareHomeCampaignsBean {

    private int dataTotal;
    private int recordId;
    /**
     * Null until set. dataTotal is stored apart from this list and is not computed from the list's
     * size.
     */
    private List<WelfareHomeTopBean> data;

    public int getDataTotal() {
        return dataTotal;
    }

    public void setDataTotal(int dataTotal) {
        this.dataTotal = dataTotal;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public List<WelfareHomeTopBean> getData() {
        return data;
    }

    public void setData(List<WelfareHomeTopBean> data) {
        this.data = data;
    }

}
