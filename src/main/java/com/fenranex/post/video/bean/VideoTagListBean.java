/*
 * Pairs a tag's numeric ID with its text and has no behaviour.
 */
package com.fenranex.post.video.bean;

public class VideoTagListBean {

    public int ID;
    public String Tag;

}
