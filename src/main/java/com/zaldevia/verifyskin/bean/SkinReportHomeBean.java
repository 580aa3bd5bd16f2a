package com.zaldevia.verifyskin.bean;

import java.io.Serializable;

/** ZaldeviaAIBusiness/Report/FindByUId: the user's latest report of a type, or no data. */
public class SkinReportHomeBean implements Serializable {
    private SkinReportListBean data;

    public SkinReportListBean getData() {
        return data;
    }

    public void setData(SkinReportListBean data) {
        this.data = data;
    }
}
