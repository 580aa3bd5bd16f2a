/*
 * Describes one entry of the lists in CivilianInfo and CivilianBaseBean: an integer ID, a keyNo
 * string, an audit time kept as an unparsed string, one image string and an integer IsDeleted
 * flag.
 */
package com.fenranex.mup004.bean.judge;

public class CivilianTieInfo {

    private int ID;
    private String keyNo;
    private String AuditTime;
    /**
     * A single string here, while the Judge beans keep InfoImg as a list of strings and InfoImg is
     * also the name of a separate class in this package.
     */
    private String InfoImg;
    /**
     * An int rather than a boolean, so callers compare it against numbers; it defaults to 0.
     */
    private int IsDeleted;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getKeyNo() {
        return keyNo;
    }

    public void setKeyNo(String keyNo) {
        this.keyNo = keyNo;
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public void setAuditTime(String auditTime) {
        AuditTime = auditTime;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.IsDeleted = isDeleted;
    }

    public String getInfoImg() {
        return InfoImg;
    }

    public void setInfoImg(String infoImg) {
        InfoImg = infoImg;
    }


}
