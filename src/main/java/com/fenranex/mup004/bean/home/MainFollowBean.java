/*
 * Holds one page of a follow feed: the IsFollow and IsInfo flags, TotalPage, InfoTotal and a list
 * of InfoData entries.
 */
package com.fenranex.mup004.bean.home;

import java.util.List;

public class MainFollowBean {

    private boolean IsFollow;
    private boolean IsInfo;
    private int TotalPage;
    private int InfoTotal;
    /**
     * The field has the same name as its element type; Java keeps type and variable names apart,
     * so List<InfoData> still refers to the class. The field is null until setInfoData runs.
     */
    private List<InfoData> InfoData;

    public int getTotalPage() {
        return TotalPage;
    }

    public void setTotalPage(int TotalPage) {
        this.TotalPage = TotalPage;
    }


    public boolean isFollow() {
        return IsFollow;
    }

    /**
     * Accessors for IsFollow are named isFollow and setFollow, and those for IsInfo are named
     * isInfo and setInfo.
     */
    public void setFollow(boolean Follow) {
        IsFollow = Follow;
    }

    public boolean isInfo() {
        return IsInfo;
    }

    public void setInfo(boolean Info) {
        IsInfo = Info;
    }

    public int getInfoTotal() {
        return InfoTotal;
    }

    public void setInfoTotal(int InfoTotal) {
        this.InfoTotal = InfoTotal;
    }

    public List<InfoData> getInfoData() {
        return InfoData;
    }

    public void setInfoData(List<InfoData> InfoData) {
        this.InfoData = InfoData;
    }


}
