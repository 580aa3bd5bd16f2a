/*
 * Carries the same three fields and the same two constructors as NoticeMoreBean: a Head, a list of
 * PrevListBean entries and their total page count. The base values go to BaseDataBean, and each
 * accessor reads or writes one field with no checks.
 */
package com.fenranex.mup004.bean.welfare;

import com.fenranex.mup004.bean.welfare.BaseDataBean;

import java.util.List;

public  class NoticeMoreNewBean extends BaseDataBean{

    /**
     * The fully qualified name resolves to the Head class in this same package, which is also the
     * type NoticeMoreBean uses.
     */
    private com.fenranex.mup004.bean.welfare.Head Head;
    private int PrevListTotalPage;
    private List<PrevListBean> PrevList;

    public com.fenranex.mup004.bean.welfare.Head getHead() {
        return Head;
    }

    public void setHead(com.fenranex.mup004.bean.welfare.Head Head) {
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

    public NoticeMoreNewBean(boolean success, String message, Object data, com.fenranex.mup004.bean.welfare.Head head, List<PrevListBean> prevList, int prevListTotalPage) {
        super(success, message, data);
        Head = head;
        PrevList = prevList;
        PrevListTotalPage = prevListTotalPage;
    }

    /**
     * Leaves Head and PrevList null and PrevListTotalPage at 0 until the setters run.
     */
    public NoticeMoreNewBean() {
    }
}
