/*
 * Extends BaseDataBean with data for one screen: tag entries, products, a JudgeStatusBean, audit,
 * pass and no-pass counts, a CivilianTieInfo list, a CivilianTaskBean, an avatar string and a
 * UserExpressBean, plus two public string fields. No list or object field is initialized here, so
 * each getter returns null until its setter runs.
 */
package com.fenranex.mup004.bean.judge;

import com.fenranex.mup004.bean.welfare.BaseDataBean;

import java.util.List;

public class CivilianBaseBean extends BaseDataBean {

    private List<TagTitleBean> TagList;

    /**
     * The accessor pair is named after TagTitleBean but reads and writes the TagList field; both
     * names refer to the same list.
     */
    public List<TagTitleBean> getTagTitleBeans() {
        return TagList;
    }

    public void setTagTitleBeans(List<TagTitleBean> tagTitleBeans) {
        this.TagList = tagTitleBeans;
    }

    private List<CivilianProductBean> Products;

    public List<CivilianProductBean> getProducts() {
        return Products;
    }

    public void setProducts(List<CivilianProductBean> products) {
        Products = products;
    }

    private JudgeStatusBean UserStatus;

    public JudgeStatusBean getUserStatus() {
        return UserStatus;
    }

    public void setUserStatus(JudgeStatusBean userStatus) {
        UserStatus = userStatus;
    }

    /**
     * The three counts default to 0 and are set independently; nothing here keeps them consistent
     * with InfoList.
     */
    private int auditCount;

    private int passCount;

    private int nopassCount;

    public int getAuditCount() {
        return auditCount;
    }

    public void setAuditCount(int auditCount) {
        this.auditCount = auditCount;
    }

    public int getPassCount() {
        return passCount;
    }

    public void setPassCount(int passCount) {
        this.passCount = passCount;
    }

    public int getNopassCount() {
        return nopassCount;
    }

    public void setNopassCount(int nopassCount) {
        this.nopassCount = nopassCount;
    }

    private List<CivilianTieInfo> InfoList;

    public List<CivilianTieInfo> getInfoList() {
        return InfoList;
    }

    public void setInfoList(List<CivilianTieInfo> infoList) {
        InfoList = infoList;
    }

    public CivilianTaskBean getTask() {
        return Task;
    }

    public void setTask(CivilianTaskBean task) {
        Task = task;
    }

    private CivilianTaskBean Task;
    /**
     * A string here, while CivilianTaskBean has an int field of the same name; the two are
     * separate values.
     */
    private String Avatar;

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public UserExpressBean getUserExpress() {
        return UserExpress;
    }

    public void setUserExpress(UserExpressBean userExpress) {
        UserExpress = userExpress;
    }

    private UserExpressBean UserExpress;

    /**
     * These two fields are public with no accessors, so callers read and write them directly.
     */
    public String WechatImage;
    public String Wechat;
}
