/*
 * Holds one selectable tag: its ID, Tag text, Top value, Letter, IsDeleted and IsPublish codes as
 * ints, PublishTime and CreateTime as strings, an image, a Description, and a selection flag. Each
 * setter writes only its own field.
 */
package com.fenranex.mup004.bean.home;

public class ShowTagBean {

    private int ID;
    private String Tag;
    /**
     * Top, IsDeleted and IsPublish are ints with no range check; callers must read their meaning
     * themselves.
     */
    private int Top;
    private String Letter;
    private int IsDeleted;
    private int IsPublish;
    private String PublishTime;
    private String img;
    private String CreateTime;
    private String Description;
    /**
     * Starts false and changes only through setSelecte, so the other fields never affect it.
     */
    private boolean isSelecte;

    public boolean isSelecte() {
        return isSelecte;
    }

    /**
     * Setter named setSelecte and getter named isSelecte, the usual pairing for a boolean
     * property.
     */
    public void setSelecte(boolean selecte) {
        isSelecte = selecte;
    }

    /**
     * All setters come before the getters; there is no explicit constructor, so a new instance
     * starts with nulls, zeros and false.
     */
    public void setLetter(String Letter) {
        this.Letter = Letter;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setTop(int Top) {
        this.Top = Top;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setIsPublish(int IsPublish) {
        this.IsPublish = IsPublish;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setTag(String Tag) {
        this.Tag = Tag;
    }

    public String getLetter() {
        return Letter;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public String getImg() {
        return img;
    }

    public String getDescription() {
        return Description;
    }

    public int getTop() {
        return Top;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getIsPublish() {
        return IsPublish;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public int getID() {
        return ID;
    }

    public String getTag() {
        return Tag;
    }
}
