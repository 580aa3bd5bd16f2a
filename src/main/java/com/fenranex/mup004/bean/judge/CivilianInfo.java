/*
 * Holds a list of CivilianTieInfo entries together with an audit count and a left count. The list
 * starts null and both counts start at 0; no method derives either count from the list, so callers
 * must set all three.
 */
package com.fenranex.mup004.bean.judge;

import java.util.List;

public class CivilianInfo {

    private List<CivilianTieInfo>  infoList;

    public List<CivilianTieInfo> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<CivilianTieInfo> infoList) {
        this.infoList = infoList;
    }

    private int auditCount;
    private int leftCount;

    public void setAuditCount(int auditCount) {
        this.auditCount = auditCount;
    }

    public int getAuditCount() {
        return auditCount;
    }

    public void setLeftCount(int leftCount) {
        this.leftCount = leftCount;
    }

    public int getLeftCount() {
        return leftCount;
    }


}
