/*
 * Serializable tag with a numeric ID and its text, shown and routed by the tag adapter.
 */
package com.fenranex.post.info.bean;

import java.io.Serializable;

public class PostInfoTagListBean1 implements Serializable {
    public int ID;
    public String Tag;
}
