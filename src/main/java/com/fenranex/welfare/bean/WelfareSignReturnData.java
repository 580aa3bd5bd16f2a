package com.fenranex.welfare.bean;

/**
 * One day of the sign-in week (UserApi/App/UserSignResult): its number, its points and whether it
 * is signed.
 */
public class WelfareSignReturnData {

    private Double day;
    private Double point;
    private Boolean signed;

    public Double getDay() {
        return day;
    }

    public void setDay(Double day) {
        this.day = day;
    }

    public Double getPoint() {
        return point;
    }

    public void setPoint(Double point) {
        this.point = point;
    }

    public Boolean getSigned() {
        return signed;
    }

    public void setSigned(Boolean signed) {
        this.signed = signed;
    }
}
