/*
 * Wraps a single PostTextInfoNewBean in the field named data.
 */
package com.fenranex.post.info.text.bean;

public class PostTextInfoListBean {
    public PostTextInfoNewBean data;
}
