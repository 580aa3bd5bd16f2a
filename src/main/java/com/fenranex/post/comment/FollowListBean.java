/*
 * One followed user from the list response; getDesc joins the post and follower counts into one
 * caption.
 */
package com.fenranex.post.comment;

public class FollowListBean {
    public String NickName;
    public int UID;
    public String Avatar;
    public String InfoCounts;
    public String followCount;

    public String getDesc() {
        return "帖子·" + InfoCounts + " | 粉丝" + followCount;
    }
}
