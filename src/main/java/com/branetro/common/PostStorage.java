package com.branetro.common;

/**
 * Remembers which screen the post composer was opened from (its route), so the composer can return
 * there after sending.
 */
public class PostStorage {

    private static PostStorage instance;
    private String sendPostTag;

    public static synchronized PostStorage getInstance() {
        if (instance == null) {
            instance = new PostStorage();
        }
        return instance;
    }

    public String getSendPostTag() {
        return sendPostTag;
    }

    public void setSendPostTag(String sendPostTag) {
        this.sendPostTag = sendPostTag;
    }
}
