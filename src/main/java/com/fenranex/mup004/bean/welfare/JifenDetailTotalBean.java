/*
 * Wraps one page of JifenDetailBean rows together with Total and TotalPage, which are stored as
 * given and never checked against the size of Data.
 */
package com.fenranex.mup004.bean.welfare;

import java.util.List;

public class JifenDetailTotalBean {

    /**
     * ▪Total：总记录
     * ▪TotalPage：总页码
     * ▪Data：体验集合：结构DTJeAndPointCoRecord
     */
    private int Total;
    private int TotalPage;
    /**
     * Data starts null and its setter keeps the caller's list reference.
     */
    private List<JifenDetailBean> Data;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public void setTotalPage(int totalPage) {
        TotalPage = totalPage;
    }

    public List<JifenDetailBean> getData() {
        return Data;
    }

    public void setData(List<JifenDetailBean> data) {
        Data = data;
    }
}
