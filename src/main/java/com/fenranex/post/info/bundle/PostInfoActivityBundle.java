/*
 * Serializable holder for an info id, a comment id and a showCommentArea flag that defaults to
 * false.
 */
package com.fenranex.post.info.bundle;

import java.io.Serializable;

public class PostInfoActivityBundle implements Serializable {
    public boolean showCommentArea = false;
    public int commentId;
    public String infoId;
}
