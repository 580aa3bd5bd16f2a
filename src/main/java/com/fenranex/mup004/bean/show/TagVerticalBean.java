/*
 * Carries one tag record: its id, tag text, creation time, category id and category sort, a
 * letter, a description and a publish value, set through the eight-argument constructor or the
 * setters.
 */
package com.fenranex.mup004.bean.show;

public class TagVerticalBean {

    private int ID;
    private String Tag;
    private String createtime;
    private int catesort;
    private int cateid;
    private String Letter;
    private String Description;
    private int IsPublish;

    /**
     * Copies all eight values in order; fields whose names start with a capital are assigned
     * without this. since their parameters are lower-case.
     */
    public TagVerticalBean(int id, String tag, String createtime, int catesort, int cateid, String letter, String description, int isPublish) {
        ID = id;
        Tag = tag;
        this.createtime = createtime;
        this.catesort = catesort;
        this.cateid = cateid;
        Letter = letter;
        Description = description;
        IsPublish = isPublish;
    }

    /**
     * Leaves the String fields null and the int fields 0, for code that fills the bean through
     * setters.
     */
    public TagVerticalBean() {
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String Tag) {
        this.Tag = Tag;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getCatesort() {
        return catesort;
    }

    public void setCatesort(int catesort) {
        this.catesort = catesort;
    }

    public int getCateid() {
        return cateid;
    }

    public void setCateid(int cateid) {
        this.cateid = cateid;
    }

    public String getLetter() {
        return Letter;
    }

    public void setLetter(String Letter) {
        this.Letter = Letter;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    /**
     * IsPublish is an int, so callers compare it by value rather than testing a boolean.
     */
    public int getIsPublish() {
        return IsPublish;
    }

    public void setIsPublish(int IsPublish) {
        this.IsPublish = IsPublish;
    }


}
