/*
 * Serializable content block with a type, text under two differently cased keys, and the users it
 * mentions.
 */
package com.fenranex.post.info.bean;

import com.branetro.common.entity.post.AtUserBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 帖子列表，新版下拉加载的帖子列表 的ContentBean.java
 */

public class ContentBean implements Serializable {

    public String Type;
    public String Content;
    public String content;
    public List<AtUserBean> AtUsers;


    /**
     * Returns a new empty list when there are none, so callers can iterate without a null check;
     * adding to that list does not change the bean.
     */
    public List<AtUserBean> getAtUsers() {
        if (AtUsers != null && AtUsers.size() > 0) {
            return AtUsers;
        }
        return new ArrayList<>();
    }


}
