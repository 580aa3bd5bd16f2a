/*
 * Holds one detail record as ten strings: title, image, web and end URLs, start and end times, day
 * counts, and the id and type of a next entry. Accessors only read or overwrite a field, with no
 * parsing or checks.
 */
package com.fenranex.mup004.bean.welfare;

/**
 * 福利详情
 */

public class Welfare_DetailBean {

    private String EndTime;
    private String EndUrl;
    private String ImageUrl;
    /**
     * LeftDay and TotalDay are text, so a progress share needs parsing: LeftDay "3" and TotalDay
     * "10" give 0.3 as doubles but 0 with int division.
     */
    private String LeftDay;
    private String NextID;
    private String NextType;
    /**
     * The field and its accessors use the name StartTimem as it stands, so code looking for
     * getStartTime will not find it.
     */
    private String StartTimem;
    private String Title;
    private String TotalDay;
    private String WebUrl;

    public String getEndTime() {
        return EndTime;
    }

    public String getEndUrl() {
        return EndUrl;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getLeftDay() {
        return LeftDay;
    }

    public String getNextID() {
        return NextID;
    }

    public String getNextType() {
        return NextType;
    }

    public String getStartTimem() {
        return StartTimem;
    }

    public String getTitle() {
        return Title;
    }

    public String getTotalDay() {
        return TotalDay;
    }

    public String getWebUrl() {
        return WebUrl;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public void setEndUrl(String EndUrl) {
        this.EndUrl = EndUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public void setLeftDay(String LeftDay) {
        this.LeftDay = LeftDay;
    }

    public void setNextID(String NextID) {
        this.NextID = NextID;
    }

    public void setNextType(String NextType) {
        this.NextType = NextType;
    }

    public void setStartTimem(String StartTimem) {
        this.StartTimem = StartTimem;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setTotalDay(String TotalDay) {
        this.TotalDay = TotalDay;
    }

    public void setWebUrl(String WebUrl) {
        this.WebUrl = WebUrl;
    }
}
