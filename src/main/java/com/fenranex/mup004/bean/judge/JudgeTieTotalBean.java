package com.fenranex.mup004.bean.judge;

/**
 * How many of the user's trial-review posts are under review, passed and not passed.
 */
public class JudgeTieTotalBean {
    private int auditingCount;
    private int passCount;
    private int unpassCount;

    public int getAuditingCount() {
        return auditingCount;
    }

    public int getPassCount() {
        return passCount;
    }

    public int getUnpassCount() {
        return unpassCount;
    }
}
