/*
 * Holds status values as integers (prodays, prodstatus, infotype, iscomplete, isrecive and
 * ExpiredDay) plus an end time and a last-time string. Every getter returns its field as stored
 * except getEndtime, which cuts the stored end time to its first ten characters, so getEndtime can
 * return something different from what setEndtime received.
 */
package com.fenranex.mup004.bean.judge;

import android.text.TextUtils;

public class JudgeStatusBean {

    public JudgeStatusBean() {
    }

    public JudgeStatusBean(int prodays, int prodstatus, int infotype, int iscomplete, int isrecive) {
        this.prodays = prodays;
        this.prodstatus = prodstatus;
        this.infotype = infotype;
        this.iscomplete = iscomplete;
        this.isrecive = isrecive;
    }
    /**
     * Field initializers run before the constructor body, so endtime is first "" and is then
     * replaced by the argument; the five-argument form keeps "".
     */
    public JudgeStatusBean(int prodays, int prodstatus, int infotype, int iscomplete, int isrecive,String endtime) {
        this.prodays = prodays;
        this.prodstatus = prodstatus;
        this.infotype = infotype;
        this.iscomplete = iscomplete;
        this.isrecive = isrecive;
        this.endtime = endtime;
    }

    private int prodays;

    public int getExpiredDay() {
        return ExpiredDay;
    }

    public void setExpiredDay(int expiredDay) {
        ExpiredDay = expiredDay;
    }

    public int getProdays() {
        return prodays;
    }

    public void setProdays(int prodays) {
        this.prodays = prodays;
    }

    public int getProdstatus() {
        return prodstatus;
    }

    public void setProdstatus(int prodstatus) {
        this.prodstatus = prodstatus;
    }

    public int getInfotype() {
        return infotype;
    }

    public void setInfotype(int infotype) {
        this.infotype = infotype;
    }

    public int getIscomplete() {
        return iscomplete;
    }

    public void setIscomplete(int iscomplete) {
        this.iscomplete = iscomplete;
    }

    public int getIsrecive() {
        return isrecive;
    }

    public void setIsrecive(int isrecive) {
        this.isrecive = isrecive;
    }

    /**
     * Starts as "" rather than null, so an object built without an end time reports "" from
     * getEndtime.
     */
    private String  endtime ="";
    private int prodstatus;
    private int infotype;
    private int iscomplete;
    private int isrecive;

    // Returns only the date part (first 10 characters) of the end time.
    public String getEndtime() {
        // TextUtils.isEmpty treats null and "" alike, so both yield "". A 19-character value
        // yields its first 10 characters, and a value must be longer than ten characters to yield
        // anything.
        if(!TextUtils.isEmpty(endtime)){
            if(endtime.length()>10){
                return   endtime.substring(0,10);
            }else {
                return   "";
            }

        }else {
            return   "";
        }

    }

    /**
     * Stores the raw value; trimming happens only on read, so the full string is kept.
     */
    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }


    private String UserStatusLastTime = "";
    /**
     * Defaults to 0 and, like UserStatusLastTime, is set only through its setter, never by a
     * constructor.
     */
    private int ExpiredDay = 0;

    public String getUserStatusLastTime() {
        return UserStatusLastTime;
    }

    public void setUserStatusLastTime(String userStatusLastTime) {
        UserStatusLastTime = userStatusLastTime;
    }
}
