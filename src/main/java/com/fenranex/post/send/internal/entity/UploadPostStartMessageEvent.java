/*
 * Event object holding one cover string, set at construction.
 */
package com.fenranex.post.send.internal.entity;

public class UploadPostStartMessageEvent {

    public String cover;

    public UploadPostStartMessageEvent(String cover) {
        this.cover = cover;
    }

}
