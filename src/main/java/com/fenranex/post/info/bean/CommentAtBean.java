/*
 * Serializable pair of nickname and UID, both held as strings, for a mentioned user.
 */
package com.fenranex.post.info.bean;

import java.io.Serializable;

public class CommentAtBean implements Serializable {

    public String NickName;
    public String UID;

}
