/*
 * Holds one paged result of categories and tags: two count-and-page-count pairs plus the
 * CateDataBean and TagVerticalBean lists they describe, filled through the full constructor or the
 * setters and read back through the getters.
 */
package com.fenranex.mup004.bean.show;

import com.fenranex.mup004.bean.welfare.BaseDataBean;

import java.util.List;

public class BTagDataBean extends BaseDataBean {

    /**
     * Catetotal : 总数
     * Catetotalpage : 总页数
     * TagTotal : TAG总数
     * TagTotalPage : 父表总页数
     */

    private int Catetotal;
    private int Catetotalpage;
    private int TagTotal;
    private int TagTotalPage;
    private List<CateDataBean> CateData;
    private List<TagVerticalBean> TagData;

    /**
     * Counts start at 0 here, while CateData and TagData stay null until set, so readers of
     * getCatedata and getTagData must handle null.
     */
    public BTagDataBean() {
        Catetotal = 0;
        Catetotalpage = 0;
        TagTotal = 0;
        TagTotalPage = 0;
    }

    /**
     * Stores both list references as passed, so later changes to those lists show through this
     * bean.
     */
    public BTagDataBean(int catetotal, int catetotalpage, int tagTotal, int tagTotalPage, List<CateDataBean> cateData, List<TagVerticalBean> tagData) {
        Catetotal = catetotal;
        Catetotalpage = catetotalpage;
        TagTotal = tagTotal;
        TagTotalPage = tagTotalPage;
        CateData = cateData;
        TagData = tagData;
    }

    public int getCatetotal() {
        return Catetotal;
    }

    public void setCatetotal(int catetotal) {
        Catetotal = catetotal;
    }

    public int getCatetotalpage() {
        return Catetotalpage;
    }

    public void setCatetotalpage(int catetotalpage) {
        Catetotalpage = catetotalpage;
    }

    /**
     * getTagtotla and setTagtotla are the accessors for TagTotal; code that looks the value up by
     * accessor name must use this spelling.
     */
    public int getTagtotla() {
        return TagTotal;
    }

    public void setTagtotla(int tagtotla) {
        TagTotal = tagtotla;
    }

    public int getTagtotalpage() {
        return TagTotalPage;
    }

    public void setTagtotalpage(int tagtotalpage) {
        TagTotalPage = tagtotalpage;
    }

    public List<CateDataBean> getCatedata() {
        return CateData;
    }

    public void setCatedata(List<CateDataBean> catedata) {
        CateData = catedata;
    }

    public List<TagVerticalBean> getTagData() {
        return TagData;
    }

    public void setTagData(List<TagVerticalBean> tagData) {
        TagData = tagData;
    }

}
