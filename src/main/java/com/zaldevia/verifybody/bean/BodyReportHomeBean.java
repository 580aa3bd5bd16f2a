/*
 * Wraps the response's data field; getData is null until data is set, so check it before use.
 */
package com.zaldevia.verifybody.bean;

import java.io.Serializable;

/** ZaldeviaAIBusiness/Report/FindByUId for the body test. */
public class BodyReportHomeBean implements Serializable {
    private BodyReportListBean data;

    public BodyReportListBean getData() {
        return data;
    }

    public void setData(BodyReportListBean data) {
        this.data = data;
    }
}
