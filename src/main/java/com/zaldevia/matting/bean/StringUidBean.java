/*
 * Two strings, uid and token, set and read through plain accessors; Serializable, so the pair can
 * be handed between screens, and both stay null until set.
 */
package com.zaldevia.matting.bean;

import java.io.Serializable;

/** ImageMattingTool/UserLogin: the matting service's user and token. */
public class StringUidBean implements Serializable {
    private String uid;
    private String token;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
