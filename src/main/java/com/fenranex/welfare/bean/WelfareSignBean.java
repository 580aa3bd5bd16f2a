package com.fenranex.welfare.bean;

/**
 * A day's sign-in prize of the welfare home (prizes).
 */
public class WelfareSignBean {

    private int day;
    private int point;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
