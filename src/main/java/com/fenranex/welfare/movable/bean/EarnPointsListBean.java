package com.fenranex.welfare.movable.bean;

/**
 * One row of the "earn points" list: a task with its points and whether it is still to do (0),
 * done and claimable (1) or claimed (2).
 */
public class EarnPointsListBean {

    private int taskID;
    private String title;
    private String subTitle;
    private String icon;
    private int points;
    private int status;
    private String uniqueCode;

    public EarnPointsListBean(int taskID, String title, String subTitle, String icon, int points, int status, String uniqueCode) {
        this.taskID = taskID;
        this.title = title;
        this.subTitle = subTitle;
        this.icon = icon;
        this.points = points;
        this.status = status;
        this.uniqueCode = uniqueCode;
    }

    public int getTaskID() {
        return taskID;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getIcon() {
        return icon;
    }

    public int getPoints() {
        return points;
    }

    public int getStatus() {
        return status;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }
}
