package com.fenranex.welfare.bean;

/**
 * The answer to a sign-in (UserApi/App/UserSign): its message and the points it gave.
 */
public class WelfareSignResultHomeData {

    private String message;
    private int point;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
