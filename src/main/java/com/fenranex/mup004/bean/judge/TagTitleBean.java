/*
 * Describes one tag: an ID, a tag string, an image string and four counts (audit, pass,
 * delete-pass and no-pass). CivilianBaseBean keeps a list of these.
 */
package com.fenranex.mup004.bean.judge;

public class TagTitleBean {

    public TagTitleBean() {
    }

    /**
     * Sets five fields; AuditCount and NoPassCount are not parameters, so they stay 0 until their
     * setters run.
     */
    public TagTitleBean(int ID, String tag, String probationTagImage, int passCount, int deletePassCount) {
        this.ID = ID;
        Tag = tag;
        ProbationTagImage = probationTagImage;
        PassCount = passCount;
        DeletePassCount = deletePassCount;
    }

    public int getAuditCount() {
        return AuditCount;
    }

    public void setAuditCount(int auditCount) {
        AuditCount = auditCount;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public String getProbationTagImage() {
        return ProbationTagImage;
    }

    public void setProbationTagImage(String probationTagImage) {
        ProbationTagImage = probationTagImage;
    }

    public int getPassCount() {
        return PassCount;
    }

    public void setPassCount(int passCount) {
        PassCount = passCount;
    }

    public int getDeletePassCount() {
        return DeletePassCount;
    }

    public void setDeletePassCount(int deletePassCount) {
        DeletePassCount = deletePassCount;
    }

    /**
     * The four counts are independent integers; nothing here adds them up or checks one against
     * another.
     */
    private int AuditCount;
    private int ID;

    private String Tag;
    private String ProbationTagImage;

    private int PassCount;
    private int DeletePassCount;

    public int getNoPassCount() {
        return NoPassCount;
    }

    public void setNoPassCount(int noPassCount) {
        NoPassCount = noPassCount;
    }

    /**
     * Declared apart from the other counts but behaves the same way, defaulting to 0.
     */
    private int NoPassCount;
}
