/*
 * Holds one hot search keyword with its number, creation time, system flag and id, each through a
 * plain setter and getter.
 */
package com.fenranex.mup004.bean.beauty;

/**
 * Description:搜索热词关键字类别
 */

public class HotSearchesbean {


    /**
     * Number : 1
     * CreateTime : 2016-07-01 09:59:48
     * IsSystem : 1
     * ID : 34
     * Keyword : 毛孔
     */

    private String Keyword;
    private int Number;
    private String CreateTime;
    private int IsSystem;
    private int ID;

    /**
     * These setters assign fields directly because the parameters differ from the field names only
     * in case.
     */
    public void setKeyword(String keyword) {
        Keyword = keyword;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * IsSystem is an int flag, 1 in the sample.
     */
    public void setIsSystem(int isSystem) {
        IsSystem = isSystem;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getKeyword() {
        return Keyword;
    }

    public int getNumber() {
        return Number;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getIsSystem() {
        return IsSystem;
    }

    public int getID() {
        return ID;
    }
}
