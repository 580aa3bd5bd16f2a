/*
 * Holds one points record as four text fields that are set and read through plain accessors.
 * PointNum is a number kept as a String, so a caller summing records must parse it and handle
 * null.
 */
package com.fenranex.mup004.bean.myprofile;

/**
 * 显示积分明细
 */
public class IntegralDetailBean {

    private String Description;
    private String PointNum;
    private String CreateTime;
    private String ID;

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setPointNum(String PointNum) {
        this.PointNum = PointNum;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getDescription() {
        return Description;
    }

    public String getPointNum() {
        return PointNum;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getID() {
        return ID;
    }
}
