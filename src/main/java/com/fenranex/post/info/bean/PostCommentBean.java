/*
 * Pairs a success flag with one comment bean of the same type used for child comments.
 */
package com.fenranex.post.info.bean;

public class PostCommentBean {

    public boolean isSuccess;
    public PostInfoChildCommentListBean data;
}
