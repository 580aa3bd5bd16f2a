/*
 * Carries an upload failure code for the event bus: FREQUENTLY for a rejected post response, ERROR
 * for failures.
 */
package com.fenranex.post.send.internal.entity;

public class UploadPostErrorMessageEvent {

    public static final int FREQUENTLY = 1;
    public static final int ERROR = 2;

    public int code;

    public UploadPostErrorMessageEvent(int code) {
        this.code = code;
    }
}
