/*
 * Flat public-field record for one task: its id, display texts and icons, numeric type and status,
 * and points.
 */
package com.fenranex.mup004.main.welfare.bean;

public class WelfareTaskCommonBean {
    public int taskID;
    public String icon;
    public String title;
    public int type;
    public int status;
    public int points;
    public String uniqueCode;
    public String subTitle;
    public String subTitleIcon;
}
