/*
 * Wraps the response's data field; getData is null until data is set, so check it before use.
 */
package com.zaldevia.verifyface.bean;

import java.io.Serializable;

/** ZaldeviaAIBusiness/Report/FindByUId for the face test. */
public class FaceReportHomeBean implements Serializable {
    private FaceReportListBean data;

    public FaceReportListBean getData() {
        return data;
    }

    public void setData(FaceReportListBean data) {
        this.data = data;
    }
}
