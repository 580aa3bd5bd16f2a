/*
 * Carries one comment on a video with its reply count, like state and first image, and turns those
 * values into display strings and booleans; updateLikeData keeps IsLike and LikeCount in step with
 * each other.
 */
package com.fenranex.post.video.bean;

import android.text.TextUtils;

import com.fenranex.post.info.bean.PostInfoChildCommentListBean;
import com.fenranex.post.video.VideoConfig;
import com.branetro.common.entity.post.AtUserBean;

import java.util.List;

public class VideoCommentListBean {

    public int ID;

    public int UID;

    public String NickName;

    public String UserImage;

    public String Comment;

    public int LikeCount;

    public int backcount;

    public int IsLike;

    public int pageNum;

    public boolean isShowMore = true;

    private List<String> Imgarr;

    public List<AtUserBean> AtUsersNickName;

    public List<PostInfoChildCommentListBean> back;

    public CommentExpandState mCommentExpandState; // 是否展开评论

    public boolean isShowAllChildComment = false; // 是否展开评论

    public enum CommentExpandState {
        EXPAND_ALL, EXPAND_5, EXPAND_UP,
    }

    public String getCommentIv() {
        if (Imgarr != null && Imgarr.size() > 0) {
            String commentIv = Imgarr.get(0);
            if (!TextUtils.isEmpty(commentIv))
                return commentIv;
        }
        return "";
    }

    public String getCommentId() {
        return ID + "";
    }


    /**
     * True when this comment's ID equals the shared static VideoConfig.commentId value.
     */
    public boolean getTwinkle() {
        return ID == VideoConfig.commentId;
    }

    public VideoCommentListBean() {

    }

    public boolean isCommentMore() {
        return backcount > 0;
    }

    /**
     * Needs at least two replies, while isCommentMore needs only one; with backcount 1,
     * isCommentMore is true and this is false.
     */
    public boolean isShowMoreToast() {
        return backcount > 1;
    }

    public boolean isLike() {
        return IsLike != 0;
    }

    /**
     * A zero or negative count yields an empty string rather than "0".
     */
    public String getLikeCount() {
        if (LikeCount <= 0) return "";
        return LikeCount + "";
    }


    public String getMores() {
        return "展开全部" + backcount + "条回复";
    }

    /**
     * Toggles the like: from liked, 5 likes become 4 and IsLike becomes 0; from not liked, 5
     * become 6 and IsLike becomes 1.
     */
    public void updateLikeData() {
        if (isLike()) {
            IsLike = 0;
            LikeCount--;
        } else {
            IsLike = 1;
            LikeCount++;
        }

    }


}
