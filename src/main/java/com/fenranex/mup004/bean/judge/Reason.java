/*
 * Pairs an integer FID with a name string, and JudgeNoPassBean holds a list of these. Both fields
 * start at their defaults, 0 and null.
 */
package com.fenranex.mup004.bean.judge;

public class Reason {

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private int FID;
    private String name;
}
