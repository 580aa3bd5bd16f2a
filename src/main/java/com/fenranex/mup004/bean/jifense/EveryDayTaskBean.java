/*
 * Holds one task entry as plain values: an integer ID, type, point amount and completion flag,
 * plus title, description, image and tips strings and an IsTiro integer. JifenTopBean keeps two
 * lists of these entries, and every accessor just reads or writes its field with no checks or
 * conversion.
 */
package com.fenranex.mup004.bean.jifense;

public class EveryDayTaskBean {

    private int ID;
    private int Type;
    private String Title;
    private String Description;
    private int Point;
    private String Image;
    private int IsComplete;

    /**
     * The seven-argument constructor does not set this, so it stays null until setTips is called.
     */
    private String Tips;

    /**
     * Fills seven fields in parameter order; Tips stays null and IsTiro stays 0, so callers that
     * need them must use the setters afterwards.
     */
    public EveryDayTaskBean(int ID, int Type, String Title, String Description, int Point, String Image, int IsComplete) {
        this.ID = ID;
        this.Type = Type;
        this.Title = Title;
        this.Description = Description;
        this.Point = Point;
        this.Image = Image;
        this.IsComplete = IsComplete;


    }

    /**
     * Leaves every field at its default: 0 for the integers and null for the strings.
     */
    public EveryDayTaskBean() {
    }

    public int getIsTiro() {
        return IsTiro;
    }

    public void setIsTiro(int isTiro) {
        IsTiro = isTiro;
    }

    /**
     * Declared below its accessors; field order has no effect on behaviour, and the value defaults
     * to 0.
     */
    private int IsTiro;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getPoint() {
        return Point;
    }

    public void setPoint(int point) {
        Point = point;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public int getIsComplete() {
        return IsComplete;
    }

    public void setIsComplete(int isComplete) {
        IsComplete = isComplete;
    }

    public String getTips() {
        return Tips;
    }

    public void setTips(String tips) {
        Tips = tips;
    }
}
