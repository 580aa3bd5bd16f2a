/*
 * Holds one page of child comments with a total page count, a position, and an isClearData flag
 * that starts true.
 */
package com.fenranex.post.info.bean;

import java.util.List;

public class PostInfoChildContainerCommentListBean {
    public boolean isClearData = true;
    public int mCurrentPosition;
    public int TotalPage;
    public List<PostInfoChildCommentListBean> Data;
}
