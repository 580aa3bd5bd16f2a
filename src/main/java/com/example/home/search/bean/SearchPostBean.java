/*
 * Holds one post in the search results. Its getters supply defaults for a missing cover, avatar,
 * name or title, and derive the cover shape and whether the post is a video. The like flag and
 * count change together through updateClickLikeType on a local tap, or through setIsliked plus
 * setPostListCount when the detail page reports a change.
 */
package com.example.home.search.bean;

import android.text.TextUtils;

public class SearchPostBean {

    private int id;         // 帖子 id
    private String userName;
    private String userAvatar;
    private int userID;
    private int imageHeight;
    private int imageWidth;
    private String infoImgUrl;
    private String title;     // title
    private boolean isliked; //是否点赞
    private int likeCount;  // 喜欢的数量
    private int infoType;
    private String keyNO;
    public int isProbation;

    public String infoVideoUrl;
    public String InfoVideo;
    public String productId;
    public String trymakeupproductids;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * For example, 600 wide by 800 high is taller than wide and gives TYPE_4_3. Equal sides,
     * including both being zero, give TYPE_1_1.
     */
    public com.branetro.common.bean.ProportionType getCoverProportion() {
        if (imageHeight > imageWidth) {
            return com.branetro.common.bean.ProportionType.TYPE_4_3;
        } else if (imageWidth > imageHeight) {
            return com.branetro.common.bean.ProportionType.TYPE_3_4;
        }
        return com.branetro.common.bean.ProportionType.TYPE_1_1;
    }

    public String getCoverUri() {

        if (!TextUtils.isEmpty(infoImgUrl)) {
            return infoImgUrl;
        }
        return "https://files.example/headimage.png";
    }

    public String getLogoUrl() {
        if (!TextUtils.isEmpty(userAvatar)) {
            return userAvatar;
        }
        return "https://files.example/headimage.png";
    }

    public String getName() {
        if (!TextUtils.isEmpty(userName)) {
            return userName;
        }
        return "--";
    }

    public String getTitle() {
        if (!TextUtils.isEmpty(title)) {
            return title;
        }
        return "--";
    }

    public boolean isClickLike() {
        return isliked;
    }

    /**
     * 更新点赞的状态
     */
    public void updateClickLikeType() {
        // Keeps the flag and the count in step: a liked post with 5 likes becomes not liked with
        // 4.
        if (isliked) {
            likeCount--;
            isliked = false;
        } else {
            likeCount++;
            isliked = true;
        }
    }

    public void setIsliked(boolean isliked) {
        this.isliked = isliked;
    }

    public String getLikeCount() {
        if (likeCount == 0) {
            return "";
        }
        return "" + likeCount;
    }

    /**
     * Changes only the count, by one; the caller sets the flag separately through setIsliked.
     */
    public void setPostListCount(boolean isliked) {
        if (isliked) {
            this.likeCount++;
        } else {
            this.likeCount--;
        }
    }

    public int getLikeCountNew() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * infoType 2 marks a video; the adapter and fragment choose the video or post screen from
     * this.
     */
    public boolean isVideo() {
        return infoType == 2;
    }

    /**
     * Returns a string even when userID is 0 ("0"), so the empty check in clickMine does not catch
     * that case.
     */
    public String getUID() {
        return "" + userID;
    }

    public String getKeyNO() {
        return keyNO;
    }

    public int getInfoId() {
        return id;
    }

    public int getInfoType() {
        return infoType;
    }
}
