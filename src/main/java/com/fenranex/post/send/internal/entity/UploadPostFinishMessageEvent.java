/*
 * Event carrying the server's success toast text, posted once the post is accepted.
 */
package com.fenranex.post.send.internal.entity;

public class UploadPostFinishMessageEvent {

    public String videoSuccessToast;

    public UploadPostFinishMessageEvent(String videoSuccessToast) {
        this.videoSuccessToast = videoSuccessToast;
    }
}
