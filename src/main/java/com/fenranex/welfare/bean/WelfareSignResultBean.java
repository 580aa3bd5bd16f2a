/*
 * Result of a sign-in request: data is the boolean outcome, and recordId and dataTotal are the
 * surrounding envelope fields. All three are private behind plain getters and setters.
 */
package com.fenranex.welfare.bean;

public class WelfareSignResultBean {

    /**
     * recordId : 47655
     * dataTotal : 1
     * data : false
     */

    private int recordId;
    private int dataTotal;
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
