/*
 * Holds a paged result made of a Head object, a list of PrevListBean entries and the total page
 * count for that list. It also carries the success, message and data values, which the full
 * constructor passes to BaseDataBean. Accessors read and replace each field directly, with no
 * checks.
 */
package com.fenranex.mup004.bean.welfare;

import com.fenranex.mup004.bean.welfare.BaseDataBean;

import java.util.List;

public class NoticeMoreBean extends BaseDataBean{

    private Head Head;
    private int PrevListTotalPage;
    private List<PrevListBean> PrevList;

    public Head getHead() {
        return Head;
    }

    public void setHead(Head Head) {
        this.Head = Head;
    }

    public int getPrevListTotalPage() {
        return PrevListTotalPage;
    }

    public void setPrevListTotalPage(int PrevListTotalPage) {
        this.PrevListTotalPage = PrevListTotalPage;
    }

    public List<PrevListBean> getPrevList() {
        return PrevList;
    }

    public void setPrevList(List<PrevListBean> PrevList) {
        this.PrevList = PrevList;
    }

    /**
     * Passes success, message and data to BaseDataBean first, then stores the rest. The list is
     * kept by reference, so later edits to the caller's list show through getPrevList.
     */
    public NoticeMoreBean(boolean success, String message, Object data, Head head, List<PrevListBean> prevList, int prevListTotalPage) {
        super(success, message, data);
        Head = head;
        PrevList = prevList;
        PrevListTotalPage = prevListTotalPage;
    }

    public NoticeMoreBean() {
    }
}
