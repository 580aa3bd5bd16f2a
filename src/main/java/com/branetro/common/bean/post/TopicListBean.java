/*
 * Holds a topic tag and id. getLetter returns Letter, or "" when it is null or empty. Letter has
 * no setter here.
 */
package com.branetro.common.bean.post;

import android.text.TextUtils;

public class TopicListBean {

    public TopicListBean(String tag, int id) {
        this.tag = tag;
        this.id = id;
    }

    public TopicListBean() {
    }

    public String tag;
    private String Letter;
    public int id;

    public String getLetter() {
        if (!TextUtils.isEmpty(Letter)) {
            return Letter;
        }
        return "";
    }
}
