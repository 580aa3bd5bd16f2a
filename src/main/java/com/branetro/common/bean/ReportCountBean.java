/*
 * Holds a single TryCount value behind a plain getter and setter.
 */
package com.branetro.common.bean;

public class ReportCountBean {

    private  int TryCount;

    public int getTryCount() {
        return TryCount;
    }

    public void setTryCount(int tryCount) {
        TryCount = tryCount;
    }
}
