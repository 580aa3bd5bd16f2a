/*
 * Event carrying one video upload progress value, posted per progress callback.
 */
package com.fenranex.post.send.internal.entity;

/**
 * 用于 上传进度
 */
public class UploadPostUploadingMessageEvent {

    public int schedule;

    public UploadPostUploadingMessageEvent(int schedule) {
        this.schedule = schedule;
    }
}
