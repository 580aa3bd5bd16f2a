/*
 * One page of comments with a total count, page count, a more flag and a request time.
 */
package com.fenranex.post.info.bean;

import android.text.TextUtils;

import java.util.List;

public class PostInfoCommentListBean {

    public String totalCount;
    public List<PostInfoChildCommentListBean> data;
    public int totalPageCount;
    public boolean isMore;
    public String Requesttime;
    /**
     * Static, so one value is shared by every instance for the whole process; it starts at -1.
     */
    public static int commentId =-1;

    /**
     * Builds the comment tab label: totalCount "12" gives 评论（12）, and null or empty gives 评论（0）.
     */
    public String getCommentCount() {
        if (!TextUtils.isEmpty(totalCount)) {
            return "评论（" + totalCount + "）";
        }
        return "评论（0）";
    }
}
