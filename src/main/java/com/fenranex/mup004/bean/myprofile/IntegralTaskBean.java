/*
 * Holds one points task as six text fields plus a boolean completion flag, each set and read
 * through accessors that do no checking.
 */
package com.fenranex.mup004.bean.myprofile;

/**
 * 升段积分Bean 任务列表
 */
public class IntegralTaskBean {

    private String Type;
    private String Description;
    private String Category;
    private String PointNum;
    private String CreateTime;
    private String ID;
    /**
     * Unlike the text fields, IsFinished is a primitive boolean, so it can't be null and reads
     * false until setIsFinished(true) runs.
     */
    private boolean IsFinished;

    public void setType(String Type) {
        this.Type = Type;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setCategory(String Category) {
        this.Category = Category;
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

    public void setIsFinished(boolean IsFinished) {
        this.IsFinished = IsFinished;
    }

    public String getType() {
        return Type;
    }

    public String getDescription() {
        return Description;
    }

    public String getCategory() {
        return Category;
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

    /**
     * Under JavaBeans naming, the getter isIsFinished gives a property named isFinished, which
     * matches the setter setIsFinished.
     */
    public boolean isIsFinished() {
        return IsFinished;
    }
}
