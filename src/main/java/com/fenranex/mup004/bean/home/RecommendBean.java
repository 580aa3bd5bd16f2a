/*
 * Holds one page of recommended users: the Total count, TotalPage and a list of RecommendetailBean
 * entries.
 */
package com.fenranex.mup004.bean.home;

import java.util.List;

public class RecommendBean {

    private int Total;
    private int TotalPage;
    private List<RecommendetailBean> Data;

    public RecommendBean() {
    }


    /**
     * Keeps the list reference that is passed in, so later changes to that list are seen here.
     */
    public RecommendBean(int total, int totalPage, List<RecommendetailBean> data) {
        this.Total = total;
        this.TotalPage = totalPage;
        this.Data = data;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public void setTotalPage(int TotalPage) {
        this.TotalPage = TotalPage;
    }

    /**
     * Returns the stored list itself, which is null after the no-arg constructor until setData
     * runs.
     */
    public List<RecommendetailBean> getData() {
        return Data;
    }

    public void setData(List<RecommendetailBean> Data) {
        this.Data = Data;
    }
}
