/*
 * Holds one tag as an ID, the Tag text and a Description; InfoData keeps a list of these in its
 * TagList field.
 */
package com.fenranex.mup004.bean.home;

public class TagBean {

    /**
     * With no explicit constructor, a new tag starts with ID 0 and null text until the setters
     * run.
     */
    private int ID;
    private String Tag;
    private String Description;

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

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }
}
