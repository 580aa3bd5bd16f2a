/*
 * Serializable model of a points response: a success flag, a message, a code and a list of point
 * entries. Each entry carries an expiry date string, a total, a type and the year-month the points
 * were obtained. Because both levels are Serializable, the whole bean can travel in an Intent or
 * Bundle extra.
 */
package com.fenranex.mup004.view.impl.welfare;

import java.io.Serializable;
import java.util.List;

public class PointsDDLBean implements Serializable {

    private boolean isSuccess;
    private String message;
    private int code;
    /**
     * Stays null until setData is called, and getData hands back the stored list itself.
     */
    private List<PointsDDLData> data;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<PointsDDLData> getData() {
        return data;
    }

    public void setData(List<PointsDDLData> data) {
        this.data = data;
    }

    /**
     * The nested class must stay Serializable too; otherwise serializing the outer bean with a
     * non-empty list fails at runtime.
     */
    public static class PointsDDLData implements Serializable{

        private String expireDate;
        private int totalPoint;
        private int type;
        private String pointObtainYearMonth;

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public int getTotalPoint() {
            return totalPoint;
        }

        public void setTotalPoint(int totalPoint) {
            this.totalPoint = totalPoint;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPointObtainYearMonth() {
            return pointObtainYearMonth;
        }

        public void setPointObtainYearMonth(String pointObtainYearMonth) {
            this.pointObtainYearMonth = pointObtainYearMonth;
        }
    }
}
