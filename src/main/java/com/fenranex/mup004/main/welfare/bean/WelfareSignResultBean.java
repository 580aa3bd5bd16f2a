/*
 * Carries the outcome of a sign-in call as three plain values: dataTotal, recordId and the boolean
 * data. It has no logic, and an unset field reads as 0 or false.
 */
package com.fenranex.mup004.main.welfare.bean;

public class WelfareSignResultBean {

    private int dataTotal;
    private int recordId;
    private boolean data;

    public int getDataTotal() {
        return dataTotal;
    }

    public void setDataTotal(int dataTotal) {
        this.dataTotal = dataTotal;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

}
