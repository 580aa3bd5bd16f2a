package com.fenranex.welfare.bean;

public class WelfareTaskCommonBean {
    public int taskID;
    /**
     * type and status are raw ints and are not interpreted here.
     */
    public int type;
    public String title;
    public String icon;
    public int status;
    public String subTitle;
    public String subTitleIcon;
    public String uniqueCode;
}
