/*
 * Holds a UserBean list in Data together with two counts, TotalPage and Total, which the sample
 * shows as 2 pages and 9 entries; each has a plain getter and setter.
 */
package com.fenranex.mup004.bean;

import com.fenranex.mup004.bean.myprofile.UserBean;

import java.util.List;

/**
 * 关注类
 */

public class KolBean {


    /**
     * TotalPage : 2
     * Total : 9
     */

    private int TotalPage;
    private int Total;
    private List<UserBean> Data;

    public int getTotalPage() {
        return TotalPage;
    }

    public void setTotalPage(int TotalPage) {
        this.TotalPage = TotalPage;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public List<UserBean> getData() {
        return Data;
    }

    public void setData(List<UserBean> Data) {
        this.Data = Data;
    }


}
