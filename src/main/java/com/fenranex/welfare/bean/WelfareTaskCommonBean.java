/*
 * One task entry with an id, type, titles, icons, a status code, the reward points and a unique
 * code.
 */
package com.fenranex.welfare.bean;

public class WelfareTaskCommonBean {
    public int taskID;
    public int type;
    public String title;
    /** 完成任务可得积分 */
    public int points;
    public String icon;
    public int status;
    public String subTitle;
    public String subTitleIcon;
    public String uniqueCode;
}
