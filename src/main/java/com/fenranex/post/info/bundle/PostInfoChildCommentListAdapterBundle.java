/*
 * Serializable holder that pairs creator and comment id strings with an int fatherPosition.
 */
package com.fenranex.post.info.bundle;

import java.io.Serializable;

public class PostInfoChildCommentListAdapterBundle implements Serializable {
    public String creatorId, commentId;
    public int fatherPosition;
}
