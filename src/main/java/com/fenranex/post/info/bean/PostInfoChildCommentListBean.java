/*
 * Models one comment or reply read by Gson from JSON whose keys may vary in case or name. It holds
 * nested replies, images, like and highlight state, and an optional parent comment. Helpers turn
 * these fields into display values: a comma-joined reply ID string cached on first build, the
 * first or all images, an @-prefixed reply target, like text with local like toggling, and a
 * relative time label computed against the device clock.
 */
package com.fenranex.post.info.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.branetro.common.entity.post.AtUserBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PostInfoChildCommentListBean {

    /**
     * Each alternate lets Gson accept the same value under another key spelling, so these fields
     * fill from whichever spelling the server sends.
     */
    @SerializedName(
            value = "ParentID", alternate = {"parentID", "parentId"}
    )
    public int ParentID;
    @SerializedName(
            value = "ID", alternate = {"id"}
    )
    public int ID;
    @SerializedName(
            value = "NickName", alternate = {"nickName", "nickname"}
    )
    public String NickName;
    @SerializedName(
            value = "UID", alternate = {"uid", "uID"}
    )
    public int UID;

    @SerializedName(
            value = "Comment", alternate = {"comment"}
    )
    public String Comment;

    @SerializedName(
            value = "UserImage", alternate = {"userImage", "avatar", "headImage", "HeadImage"}
    )
    public String UserImage;
    @SerializedName(
            value = "RequestTime", alternate = {"requestTime"}
    )
    public String RequestTime;

    @SerializedName(
            value = "CreateTime", alternate = {"createTime"}
    )
    public String CreateTime;
    @SerializedName(
            value = "BackParentID", alternate = {"backParentID", "backParentId"}
    )
    public int BackParentID;
    /**
     * Private; it is read only through getToUserId, which substitutes "0" when it is empty.
     */
    @SerializedName(
            value = "ToUsers", alternate = {"toUsers", "toUserId"}
    )
    private String ToUsers;
    @SerializedName(
            value = "ToUsersNickName", alternate = {"toUsersNickName"}
    )
    public String ToUsersNickName;
    @SerializedName(
            value = "BackCount", alternate = {"backcount"}
    )
    public int BackCount;
    /**
     * Nested replies of the same type, so a reply can itself carry a Back list.
     */
    @SerializedName(
            value = "Back", alternate = {"back"}
    )
    public List<PostInfoChildCommentListBean> Back;
    @SerializedName(
            value = "Images", alternate = {"images", "Imgarr", "imgarr"}
    )
    public List<String> Images;
    @SerializedName(
            value = "IsProbation", alternate = {"isProbation"}
    )
    public int IsProbation;
    @SerializedName(
            value = "IsLike", alternate = {"isLike"}
    )
    public int IsLike;
    @SerializedName(
            value = "IsHighLight", alternate = {"isHighLight"}
    )
    public boolean IsHighLight;
    @SerializedName(
            value = "LikeCount", alternate = {"likeCount"}
    )
    public int LikeCount;
    /**
     * Has no annotation, so Gson fills it only from a key with exactly this name; otherwise it
     * starts false.
     */
    public boolean isShowAllChildComment;

    @SerializedName(
            value = "AtUsersNickName", alternate = {"atUsersNickName"}
    )
    public List<AtUserBean> AtUsersNickName;
    @SerializedName(
            value = "ParentComment", alternate = {"parentComment"}
    )
    public PostInfoChildCommentListBean ParentComment;
    /**
     * Cache for createApartId. It starts empty, so getApartId returns "" until a non-empty ID list
     * has been built.
     */
    private String mApartIdAndroid = "";

    public CommentExpandState mCommentExpandState;//判断是否需要展开子评论
    /**
     * Transient, so Gson skips this field both when reading and writing.
     */
    public transient boolean childReplyNoMorePages;
    public int pageNum = 1;


    /**
     * 需要拼接成类似这种数据格式   19,21,22,23
     */
    public void createApartId() {
        // Each reply ID gets a trailing comma: IDs 19, 21 and 22 give "19,21,22," before the last
        // character is cut, leaving "19,21,22".
        String token = "";
        if (Back != null && Back.size() > 0) {
            for (int i = 0; i < Back.size(); i++) {
                token = token + Back.get(i).ID + ",";
            }
        }
        if (!TextUtils.isEmpty(token)) {
            token = token.substring(0, token.length() - 1);
        }
        // Stores only while the cache is empty, so the first non-empty result sticks and later
        // calls with a changed Back list leave it unchanged.
        if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(mApartIdAndroid))
            mApartIdAndroid = token;
    }

    /**
     * 获取 以,隔开的ID拼接
     *
     * @return
     */
    public String getApartId() {
        if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(mApartIdAndroid)) {
            return "";
        }
        return mApartIdAndroid;
    }

    /**
     * 是否需要高亮
     *
     * @return true 高亮，反之
     */
    public boolean getTwinkle() {
        return IsHighLight;
    }


    /**
     * 获取评论单张图片
     *
     * @return
     */
    public List<String> getCommentIc1() {
        // Wraps the first image in a new one-item list; returns null when there are no images.
        if (Images != null && Images.size() > 0) {
            List<String> data = new ArrayList<>();
            data.add(Images.get(0));
            return data;
        }
        return null;
    }

    /**
     * 获取评论单张图片
     *
     * @return
     */
    public String getCommentIc() {
        if (Images != null && Images.size() > 0) {
            return Images.get(0);
        }
        return null;
    }

    /**
     * 获取评论多张图片
     *
     * @return
     */
    public List<String> getCommentImage() {
        // Returns the bean's own list rather than a copy, or null when the list is empty.
        if (Images != null && Images.size() > 0) {
            return Images;
        }
        return null;
    }

    //父类回复
    public boolean isToUser() {
        // Decided by the nickname, not by ToUsers, so a reply with a target ID but no nickname
        // counts as not addressed to a user.
        if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(ToUsersNickName)) {
            return true;
        }
        return false;
    }

    //父类回复用户名
    public String getToUserName() {
        if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(ToUsersNickName)) {
            return "@" + ToUsersNickName;
        }
        return "";
    }

    //父id
    public String getToUserId() {
        if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(ToUsers)) {
            return ToUsers;
        }
        return "0";
    }

    //自己的id
    public String getCommentId() {
        return ID + "";
    }



    //点赞评论
    public boolean isLike() {
        return IsLike != 0;
    }

    /**
     * Zero or negative counts show as an empty string.
     */
    public String getLikeCount() {
        if (LikeCount <= 0) {
            return "";
        }
        return LikeCount + "";
    }

    //更新点赞评论
    public void updateLikeData() {
        // Flips the flag and moves the count by one, e.g. an unliked comment with 4 likes becomes
        // liked with 5.
        if (isLike()) {
            IsLike = 0;
            LikeCount--;
        } else {
            IsLike = 1;
            LikeCount++;
        }
    }



    //回复
    public boolean isShowMore() {
        // Uses the server's BackCount alone, unlike isChildComment, which checks the loaded Back
        // list.
        return BackCount > 0;
    }


    public boolean isChildComment() {
        return !(Back == null || Back.size() <= 0);
    }

    /**
     * 获取评论时间
     *
     * @return
     */
    public String getCommentTime() {
        if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(CreateTime)) {
            return getTimeDifference(CreateTime);
        }
        return "";
    }

    /**
     * 获取给定时间与当前时间的差值描述
     *
     * @param time1 给定时间
     * @return 差值描述
     */
    public String getTimeDifference(String time1) {
        String returnTime = null;
        String time2 = getCurrentTime();
        // The current time and the given time are read with the same pattern in the default time
        // zone. Formatting the current time first drops its milliseconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = format.parse(time2);
            Date d2 = format.parse(time1);
            long diff = d1.getTime() - d2.getTime();
            // The difference is split by elapsed milliseconds, not calendar days. A 1 day 3 h 20
            // min gap gives days 1, hours 3 and minutes 20, and a comment 23 hours old counts as
            // day 0 even across midnight.
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            long seconds = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy年M月d日");
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
            // For example, 2 h 30 min gives the hours-ago label with 2, 40 min gives the
            // minutes-ago label with 40, and under a minute gives the just-now label. Days 1 to 6
            // give yesterday or N days ago, and exactly 7 gives the numeric year-month-day date.
            switch ((int) (days)) {
                case 0:
                    // A creation time slightly ahead of the device clock gives negative hours and
                    // minutes, so it lands on the just-now label.
                    if (hours > 0) {
                        returnTime = hours + "小时前";
                    } else {
                        if (minutes > 0) {
                            returnTime = minutes + "分钟前";
                        } else {
                            returnTime = "刚刚";
                        }
                    }
                    break;
                case 1:
                    returnTime = "昨天";
                    break;
                case 2:
                    returnTime = "2天前";
                    break;
                case 3:
                    returnTime = "3天前";
                    break;
                case 4:
                    returnTime = "4天前";
                    break;
                case 5:
                    returnTime = "5天前";
                    break;
                case 6:
                    returnTime = "6天前";
                    break;
                case 7:
                    returnTime = format2.format(format.parse(time1));
                    break;
                default:
                    // Beyond 360 days the full date with year is shown. From 8 to 360 days,
                    // substring(5) removes the four-digit year and the character after it, leaving
                    // month and day.
                    if (days > 360) {
                        returnTime = format1.format(format.parse(time1));
                    } else {
                        String time = format1.format(format.parse(time1));
                        if (time.length() > 4) {
                            returnTime = time.substring(5);
                        }
                    }
                    break;
            }
        } catch (ParseException e) {
            // A malformed time fails in the first parse, before any label is set, so the method
            // returns null.
            e.printStackTrace();
        }
        return returnTime;
    }

    /**
     * 获取系统当前时间
     *
     * @return
     */
    public String getCurrentTime() {
        // Uses the device clock in the default time zone, formatted so getTimeDifference can parse
        // it with the same pattern.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date time = new Date();
        String time1 = format.format(time);
        return time1;
    }


    /**
     * 控制子评论的展开状态
     */
    public enum CommentExpandState {
        EXPAND_ALL,
        EXPAND_5,
        EXPAND_UP,
    }
}
