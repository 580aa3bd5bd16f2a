/*
 * Holds a tag post whose JSON keys are camel-case with no alternate names, and offers the same
 * display getters and fallbacks as TagPostListBean. Gson fills these fields by their Java names,
 * so each key must match the spelling exactly. Like state is just the isLike flag and likeCount,
 * and setPostListCount changes the count without touching the flag.
 */
package com.example.home.tag.bean;

import android.text.TextUtils;

import com.branetro.common.bean.ProportionType;

public class TagPostListNewBean {

    private UserDataBean userData;
    private InfoImgBean infoImg;
    public String content;
    public String tags;
    /**
     * videoUrl and InfoVideo are separate fields, each filled only from its own JSON key.
     */
    public String videoUrl;
    public String InfoVideo;
    private boolean isCollect;

    private boolean isFixTag;
    private int commentCount;
    private int collectCount;
    public int id;
    public String imageUrls;
    public String trymakeupproductids;


    private String title;

    private String createTime;
    private String updateTime;
    private String creatorID;

    private String keyNo;
    private int type;
    private int likeCount;
    private boolean isLike;


    /**
     * Same ratio rule as TagPostListBean: taller than wide gives TYPE_4_3, wider than tall gives
     * TYPE_3_4, and square or no image gives TYPE_1_1.
     */
    public ProportionType getCoverProportion() {
        if (infoImg == null)
            return ProportionType.TYPE_1_1;
        if (infoImg.Height > infoImg.Width)
            return ProportionType.TYPE_4_3;
        else if (infoImg.Width > infoImg.Height)
            return ProportionType.TYPE_3_4;
        else
            return ProportionType.TYPE_1_1;

    }

    /**
     * Returns a fixed placeholder URL when infoImg is absent or its ImageUrl is null or empty.
     */
    public String getCoverUri() {
        if (infoImg == null)
            return "https://static.example/headimage.png";
        if (!TextUtils.isEmpty(infoImg.ImageUrl))
            return infoImg.ImageUrl;
        else
            return "https://static.example/headimage.png";

    }

    public String getLogoUrl() {
        if (userData == null)
            return "https://static.example/headimage.png";
        if (!TextUtils.isEmpty(userData.Avatar))
            return userData.Avatar;
        else
            return "https://static.example/headimage.png";

    }

    public String getName() {
        if (userData == null)
            return "--";
        if (!TextUtils.isEmpty(userData.NickName))
            return userData.NickName;
        else
            return "--";

    }

    public String getTitle() {
        if (!TextUtils.isEmpty(title))
            return title;
        else
            return "--";

    }

    /**
     * Compares the decimal text of id with postId; a null postId returns false.
     */
    public boolean isTopping(String postId) {
        try {
            if (String.valueOf(id).equals(postId)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public String getUID() {
        if (userData == null)
            return "";
        return String.valueOf(userData.UID);
    }

    public String getInfoId() {
        // A null keyNo comes back as the text "null".
        return "" + keyNo;
    }

    public String getType() {
        return "" + type;
    }

    public boolean isVideo() {
        // Only type 2 counts as video.
        return type == 2;
    }

    public String getKeyNo() {
        return "" + keyNo;
    }

    public boolean isLike() {
        return isLike;
    }

    public String getLikeCount() {
        // Zero likes come back as empty text.
        if (likeCount == 0) return "";
        return "" + likeCount;
    }

    public void setPostListCount(boolean isadd) {
        if (isadd)
            likeCount += 1;
        else
            likeCount -= 1;
    }

    /**
     * Non-static inner class whose fields keep their capitalized names as JSON keys.
     */
    public class UserDataBean {
        public String UserJson;
        public long IsProbation;
        public boolean IsFollow;
        public boolean IsVip;
        public String Avatar;
        public String NickName;
        public int UID;
    }

    private  class InfoImgBean {
        public int Height;
        public String ImageUrl;
        public int Width;
    }

}
