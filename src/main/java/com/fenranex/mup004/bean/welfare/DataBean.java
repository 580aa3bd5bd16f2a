/*
 * Groups the parts of one paged response: a Head summary, the PushList, PrevList and InfoList item
 * lists, page counts beside the first two, an overall Total and TotalPage, and a list of
 * EveryDayTaskBean entries, on top of whatever BaseDataBean supplies. Each getter and setter reads
 * or replaces one field directly.
 */
package com.fenranex.mup004.bean.welfare;

import com.fenranex.mup004.bean.welfare.BaseDataBean;
import com.fenranex.mup004.bean.jifense.EveryDayTaskBean;

import java.util.List;

public class DataBean extends BaseDataBean {

    /**
     * The field name matches its type; in declarations the first Head is the type and the second
     * the variable.
     */
    private Head Head;
    /**
     * Page counts and totals are separate ints; nothing here derives them from list sizes or
     * checks them against each other, so TotalPage need not match any list.
     */
    private int PushTotalPage;
    private int PrevListTotalPage;
    private int TotalPage;
    private int Total;
    /**
     * List fields start null and their setters keep the passed list reference without copying, so
     * check for null before iterating.
     */
    private List<PushListBean> PushList;
    private List<PrevListBean> PrevList;
    private List<InfoListBean> InfoList;
    private List<EveryDayTaskBean> PointData;

    public void setHead(Head Head) {
        this.Head = Head;
    }

    public Head getHead() {
        return Head;
    }

    public void setPushList(List<PushListBean> PushList) {
        this.PushList = PushList;
    }

    public List<PushListBean> getPushList() {
        return PushList;
    }

    public void setPushTotalPage(int PushTotalPage) {
        this.PushTotalPage = PushTotalPage;
    }

    public int getPushTotalPage() {
        return PushTotalPage;
    }

    public void setPrevList(List<PrevListBean> PrevList) {
        this.PrevList = PrevList;
    }

    public List<PrevListBean> getPrevList() {
        return PrevList;
    }

    public void setPrevListTotalPage(int PrevListTotalPage) {
        this.PrevListTotalPage = PrevListTotalPage;
    }

    public int getPrevListTotalPage() {
        return PrevListTotalPage;
    }

    public void setInfoList(List<InfoListBean> InfoList) {
        this.InfoList = InfoList;
    }

    public List<InfoListBean> getInfoList() {
        return InfoList;
    }

    public void setTotalPage(int TotalPage) {
        this.TotalPage = TotalPage;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public int getTotal() {
        return Total;
    }

    public List<EveryDayTaskBean> getPointData() {
        return PointData;
    }

    public void setPointData(List<EveryDayTaskBean> pointData) {
        PointData = pointData;
    }
}
