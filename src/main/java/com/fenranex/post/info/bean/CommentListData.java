/*
 * Holds one top-level comment with its loaded replies, like state and images. Helpers turn these
 * into display values and flip the like state locally.
 */
package com.fenranex.post.info.bean;

import java.util.List;

/**
 * 帖子列表，新版 评论列表  评论的内容Bean.java
 */


public class CommentListData {
    public int IsLike;                       //1自己点赞了、0未赞
    public int LikeCount;                    //赞数量=-1/0都是没赞
    public List<PostInfoChildCommentListBean> back;
    public String NickName;
    public int ID;
    public String Comment;
    public int backcount;
    private List<String> Imgarr;//评论图片列表
    public String UserImage;
    public int UID;

    /**
     * Returns null rather than an empty list when there are no images.
     */
    public List<String> getCommentImage() {
        if (Imgarr != null && Imgarr.size() > 0) {
            return Imgarr;
        }
        return null;
    }

    public boolean isShowMore = true;

    /**
     * True when replies are absent or fewer are loaded than backcount says, e.g. 2 loaded out of 5
     * gives true.
     */
    public boolean isShowMore() {
        return back == null || back.size() != backcount;
    }

    //点赞评论
    public boolean isLike() {
        return IsLike != 0;
    }
    public String getLikeCount() {
        // Zero or negative counts show as an empty string.
        if (LikeCount <= 0) {
            return "";
        }
        return LikeCount + "";
    }
    //更新点赞评论
    public void updateLikeData() {
        // Flag and count move together, so a liked comment with 3 likes becomes unliked with 2.
        if (isLike()) {
            IsLike = 0;
            LikeCount--;
        } else {
            IsLike = 1;
            LikeCount++;
        }
    }
}
