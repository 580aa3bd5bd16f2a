/*
 * Holds one page of AdressBean results with its paging totals, as plain mutable state filled by
 * either constructor and then read or changed through getters and setters.
 */
package com.fenranex.mup004.bean.welfare;

import java.util.List;

public class SeAdresBean {
    private List<AdressBean> Data;
    private int TotalPage;
    private int TotalNum;
    /**
     * The current page is kept as a String, while both totals are ints.
     */
    private String CurrentPage;

    /**
     * Sets only the list, so TotalPage and TotalNum stay 0 and CurrentPage stays null.
     */
    public SeAdresBean(List<AdressBean> data) {
        Data=data;

    }

    public SeAdresBean(List<AdressBean> adapterBeans, int totalPage, int totalNum, String currentPage) {
        this.Data= adapterBeans;
        this.TotalPage=totalPage;
        this.TotalNum= totalNum;
        this.CurrentPage=currentPage;
    }

    public List<AdressBean> getData() {
        return Data;
    }

    public void setData(List<AdressBean> data) {
        Data = data;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public void setTotalPage(int totalPage) {
        TotalPage = totalPage;
    }

    public int getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(int totalNum) {
        TotalNum = totalNum;
    }

    public String getCurrentPage() {
        return CurrentPage;
    }

    public void setCurrentPage(String currentPage) {
        CurrentPage = currentPage;
    }

}
