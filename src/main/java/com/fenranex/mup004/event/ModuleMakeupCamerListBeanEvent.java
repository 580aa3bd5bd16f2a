/*
 * Mutable carrier for one page of list items: the total page count, the current page index and the
 * item list itself. No constructor is declared, so both counts start at 0 and the list at null
 * until the setters run.
 */
package com.fenranex.mup004.event;

import com.fenranex.mup004.bean.fitting.MakeUpListBean;

import java.util.List;

/**
 * 模块美妆相机
 */
public class ModuleMakeupCamerListBeanEvent {
    int countPage;
    int pageIndex;
    List<MakeUpListBean> dataList;

    public int getCountPage() {
        return countPage;
    }

    public void setCountPage(int countPage) {
        this.countPage = countPage;
    }

    public List<MakeUpListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<MakeUpListBean> dataList) {
        this.dataList = dataList;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
