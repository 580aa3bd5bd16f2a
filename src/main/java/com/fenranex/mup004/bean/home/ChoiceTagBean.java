package com.fenranex.mup004.bean.home;

/**
 * One topic tag of a choice-feed post (an entry of its "TagList": ID and Tag).
 */
public class ChoiceTagBean {
    private String TagID;
    private String Tag;

    public String getTagID() {
        return TagID;
    }

    public void setTagID(String tagID) {
        TagID = tagID;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }
}
