/*
 * Holds one comment message and derives display values from it. These include a label chosen from
 * ResouceType and Type, the parent comment line, and image and key fallbacks from the nested Info
 * and Suserdata objects. PublishTime becomes a relative time through TimeUtils. Several getters
 * return an empty string instead of null when a nested object or value is missing. CommentIsLike
 * is the only field changed in place, and updateLikeData is what toggles it.
 */
package com.fenranex.mine.message.bean;

import android.text.TextUtils;

import com.branetro.common.util.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class MessageCommentListBean implements Serializable{

    public int CommentID;
    private int TID;
    private String Comment;
    public int FirstCommentID;
    private String ParentComment;
    private String PublishTime;
    public int IsDelete;
    public int CommentIsLike;
    public int CommentParentID;
    public String Img;
    public String KeyNO;
    public int Type;
    public int ResouceType;
    public int IsAuthor,IsFans,IsFollowNew;
    public CommentInfoBean Info;
    public UserBean Suserdata;
    /**
     * Starts as an empty string, so getMainComments does not print "null" for the name when only
     * ParentComment is set, unless it is later set to null.
     */
    private String ParentNickName = "";
    private List<String> CommentImg;

    /**
     * The label is chosen by ResouceType, and for 9 also by Type. For example, 9 with Type 3 gives
     * "回复了你的评价", while 9 with any other Type gives "回复了你的评论". Codes other than 7, 9, 10 and 15
     * give an empty string.
     */
    public String getStateTypes() {

        if(ResouceType==7) {
            return "评论了你的帖子";
        }else if(ResouceType==10) {
            return "在评论中@了你";
        }else if(ResouceType==9) {
            if(Type==3) {
                return "回复了你的评价";
            }else {
                return "回复了你的评论";
            }
        }else if(ResouceType==15) {
            return "在帖子中@了你";
        }
        return "";
    }

    /**
     * Only the nested Info decides this: the result is true only when Info exists and its
     * IsDeleted is 1; the top-level IsDelete field is not read.
     */
    public boolean isDelete() {
        if(Info!=null) {
            if(Info.IsDeleted ==1) {
                return true;
            }else {
                return false;
            }
        }
        return false;
    }
    /**
     * An empty list is normalised to null, so callers test only for null.
     */
    public List<String> getCommentImg() {

        if (CommentImg != null&&CommentImg.size()>0) {
            return CommentImg;
        }
        return null;
    }
    /**
     * Any nonzero value counts as liked and becomes 0, and 0 becomes 1.
     */
    public void updateLikeData() {
        if (isLike()) {
            CommentIsLike = 0;
        } else {
            CommentIsLike = 1;
        }
    }

    public boolean isLike() {
        return CommentIsLike != 0;
    }
    public String getCommentId() {
        return "" + CommentID;
    }
    public String getPostId() {
        return "" + TID;
    }
    /**
     * Example: ParentNickName "N" with ParentComment "hi" gives "N: hi". A null or empty
     * ParentComment gives "-" whatever the name is.
     */
    public String getMainComments() {
        if (!TextUtils.isEmpty(ParentComment)) {
            return ParentNickName+": "+ParentComment;
        }
        return "-";
    }

    public boolean isShowMainCommentView() {
        if (!TextUtils.isEmpty(ParentComment)) {
            return true;
        }
        return false;
    }
    /**
     * Prefers Info.InfoImg, then the top-level Img, then an empty string.
     */
    public String getPostIv() {
        if(Info!=null) {
            if (!TextUtils.isEmpty(Info.InfoImg)) {
                return Info.InfoImg;
            }
        }
        if (!TextUtils.isEmpty(Img)) {
            return Img;
        }
        return "";
    }
    public String getComments() {
        return Comment == null ? "" : Comment;
    }

    public String getName() {
        if(Suserdata!=null) {
            if (!TextUtils.isEmpty(Suserdata.NickeName)) {
                return Suserdata.NickeName;
            }
        }
        return "";
    }
    /**
     * A present Suserdata always yields its UID as text, even "0"; if it is absent, the result is
     * an empty string.
     */
    public String getUID() {
        if(Suserdata!=null) {
            return "" + Suserdata.UID;
        }
        return "";
    }
    public String getLogo() {
        if(Suserdata!=null) {
            if (!TextUtils.isEmpty(Suserdata.Avatar)) {
                return Suserdata.Avatar;
            }
        }
        return "";
    }

    public String getTimes() {
        return TimeUtils.getInstance().getTimeDifference(PublishTime);
    }



    public String getPostKeyNo() {
        if(Info!=null) {
            if (!TextUtils.isEmpty(Info.KeyNO)) {
                return Info.KeyNO;
            }
        }
        return "";
    }

    public boolean isVideo() {
        return Type == 2;
    }
    public boolean isProduct() {
        return Type == 3;
    }
    /**
     * A non-static inner class, so each instance holds a reference to its enclosing bean, and that
     * bean is serialized along with it.
     */
    public class CommentInfoBean implements Serializable{

        public String KeyNO;
        public String InfoImg;
        public int IsDeleted;
        public long IsProbation;
    }
    public class UserBean implements Serializable{

        public int UID;
        public String NickeName;
        public String Avatar;
        public long IsProbation;
    }
}
