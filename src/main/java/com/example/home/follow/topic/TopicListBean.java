/*
 * Plain data holder for one topic: its numeric ID, a description and the tag text.
 */
package com.example.home.follow.topic;

public class TopicListBean {
    public int ID;
    public String Description;
    public String Tag;
}
