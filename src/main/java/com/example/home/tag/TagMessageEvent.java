/*
 * Event value carrying a tag id and, when built with the two-argument constructor, a top info id.
 * getTopInfoId returns an empty string in place of a null or empty id.
 */
package com.example.home.tag;

import android.text.TextUtils;

public class TagMessageEvent {

    private int tagID;
    private String topInfoId;

    public TagMessageEvent(int tagID) {
        this.tagID = tagID;
    }

    public TagMessageEvent(String topInfoId, int tagID) {
        this.topInfoId = topInfoId;
        this.tagID = tagID;
    }

    public String getTopInfoId() {
        if (TextUtils.isEmpty(topInfoId)) {
            return "";
        }
        return topInfoId;
    }

    public void setTopInfoId(String topInfoId) {
        this.topInfoId = topInfoId;
    }

    public int getTagId() {
        return tagID;
    }
}
