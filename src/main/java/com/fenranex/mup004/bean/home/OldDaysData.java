/*
 * Holds one day's entry as four strings, ID, DayOfWeek, Date and ImageUrl, each stored and
 * returned exactly as given.
 */
package com.fenranex.mup004.bean.home;

public class OldDaysData {

    /**
     * Even the ID and the Date are kept as text; nothing here parses them.
     */
    private String ID;
    private String DayOfWeek;
    private String Date;
    private String ImageUrl;

    public void setDayOfWeek(String DayOfWeek) {
        this.DayOfWeek = DayOfWeek;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public String getDayOfWeek() {
        return DayOfWeek;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getID() {
        return ID;
    }

    public String getDate() {
        return Date;
    }
}
