/*
 * Wraps a list of RemarkLinkBean items together with a remarks string. Both stay null under the
 * no-argument constructor, and the setters replace each one as a whole reference.
 */
package com.fenranex.mup004.bean.welfare;

import java.util.List;

public class RemarkLinkBaseBean {

    private List<RemarkLinkBean> Data;

    private String Remarks;

    public RemarkLinkBaseBean(List<RemarkLinkBean> data, String remarks) {
        Data = data;
        Remarks = remarks;
    }

    public RemarkLinkBaseBean() {
    }

    public List<RemarkLinkBean> getData() {
        return Data;
    }

    public void setData(List<RemarkLinkBean> data) {
        Data = data;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }
}
