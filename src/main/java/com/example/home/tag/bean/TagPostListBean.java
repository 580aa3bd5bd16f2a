/*
 * Holds one tag post as parsed by Gson and turns its raw fields into display-ready values for a
 * list item. Each annotated field accepts either a capitalized or a camel-case JSON key, so both
 * response shapes fill the same object. The getters replace a missing user, image or title with
 * fixed fallbacks, so callers never get null for those. Like state lives in IsLike and LikeCount:
 * updateLikeType keeps the two in step, while the setters let callers overwrite either one alone.
 */
package com.example.home.tag.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.branetro.common.bean.ProportionType;

public class TagPostListBean {

    /**
     * Nested author block; null when the response omits it, which is why every user getter checks
     * it first.
     */
    private UserDataBean UserData;
    /**
     * Cover image size and URL; no alternate key is declared, so only the JSON name infoImg fills
     * it.
     */
    private InfoImgBean infoImg;
    @SerializedName(alternate = "content", value = "Content")
    public String Content;
    @SerializedName(alternate = "createTime", value = "CreateTime")
    public String CreateTime;
    @SerializedName(alternate = "updateTime", value = "UpdateTime")
    public String UpdateTime;
    @SerializedName(alternate = "tags", value = "Tags")
    public String Tags;
    /**
     * The camel-case key for this field is videoUrl, not infoVideo.
     */
    @SerializedName(alternate = "videoUrl", value = "InfoVideo")
    public String InfoVideo;
    public String trymakeupproductids;
    @SerializedName(alternate = "isCollect", value = "IsCollect")
    public boolean IsCollect;
    @SerializedName(alternate = "isFixTag", value = "IsFixTag")
    public boolean IsFixTag;
    @SerializedName(alternate = "commentCount", value = "CommentCount")
    public int CommentCount;
    @SerializedName(alternate = "collectCount", value = "CollectCount")
    public int CollectCount;
    @SerializedName(alternate = "imageUrls", value = "ImageUrls")
    public String ImageUrls;
    public UserDataBean getUserData() {
        return UserData;
    }

    public void setUserData(UserDataBean UserData) {
        this.UserData = UserData;
    }

    @SerializedName(alternate = "title", value = "Title")
    private String Title;
    @SerializedName(alternate = "id", value = "ID")
    public int ID;
    @SerializedName(alternate = "keyNo", value = "KeyNo")
    private String KeyNo;
    @SerializedName(alternate = "type", value = "Type")
    private int Type;
    @SerializedName(alternate = "likeCount", value = "LikeCount")
    private int LikeCount;
    @SerializedName(alternate = "isLike", value = "IsLike")
    private boolean IsLike;

    /**
     * Picks the cover ratio from the image size: 800 tall by 600 wide gives TYPE_4_3, 600 tall by
     * 800 wide gives TYPE_3_4, and equal sides or no image give TYPE_1_1.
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
     * Falls back to a fixed placeholder image URL when there is no image block or its URL is null
     * or empty.
     */
    public String getCoverUri() {
        if (infoImg == null)
            return "https://static.example/headimage.png";
        if (!TextUtils.isEmpty(infoImg.ImageUrl))
            return infoImg.ImageUrl;
        else
            return "https://static.example/headimage.png";

    }

    /**
     * Uses the same placeholder as getCoverUri when the author or the author's avatar is missing.
     */
    public String getLogoUrl() {
        if (UserData == null)
            return "https://static.example/headimage.png";
        if (!TextUtils.isEmpty(UserData.Avatar))
            return UserData.Avatar;
        else
            return "https://static.example/headimage.png";

    }

    public String getName() {
        if (UserData == null)
            return "--";
        if (!TextUtils.isEmpty(UserData.NickName))
            return UserData.NickName;
        else
            return "--";

    }

    public String getTitle() {
        if (!TextUtils.isEmpty(Title))
            return Title;
        else
            return "--";

    }

    /**
     * True only when the decimal text of ID equals postId, so ID 42 matches "42" but not "042",
     * and a null postId gives false.
     */
    public boolean isTopping(String postId) {
        try {
            if (String.valueOf(ID).equals(postId)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns an empty string when there is no author, else the numeric UID as text, so an author
     * block without a uid yields "0".
     */
    public String getUID() {
        if (UserData == null)
            return "";
        return String.valueOf(UserData.UID);
    }

    public String getInfoId() {
        // String concatenation turns a null KeyNo into the text "null" rather than returning null.
        return "" + KeyNo;
    }

    public String getType() {
        return "" + Type;
    }

    public boolean isVideo() {
        // Type 2 marks a video post; every other value counts as not a video.
        return Type == 2;
    }

    public String getKeyNo() {
        return "" + KeyNo;
    }

    public boolean isLike() {
        return IsLike;
    }

    public String getLikeCount() {
        // A zero count comes back as empty text so the item shows no number.
        if (LikeCount == 0) return "";
        return "" + LikeCount;
    }

    /**
     * Moves only the count by one; IsLike is left unchanged.
     */
    public void setPostListCount(boolean isadd) {
        if (isadd)
            LikeCount += 1;
        else
            LikeCount -= 1;
    }

    /**
     * Flips the like flag and moves the count one step in the same direction, so a liked post at
     * 10 becomes unliked at 9.
     */
    public void updateLikeType() {
        if (IsLike) {
            IsLike = false;
            LikeCount -= 1;
        } else {
            IsLike = true;
            LikeCount += 1;
        }
    }

    public boolean getIsLike() {
        return IsLike;

    }

    public void setIsLike(boolean isLike) {
        this.IsLike = isLike;
    }

    public void setLikeCount(int likeCount) {
        this.LikeCount = likeCount;
    }

    public static class UserDataBean {
        public long IsProbation;
        public boolean IsFollow;
        public boolean IsVip;
        public String Avatar;
        public String NickName;
        @SerializedName(alternate = "uid", value = "UID")
        public int UID;
    }

    public static class InfoImgBean {
        public int Height;
        /**
         * Accepts ImgUrl as an alternate JSON key for the image URL.
         */
        @SerializedName(alternate = "ImgUrl", value = "ImageUrl")
        public String ImageUrl;
        public int Width;
    }

}
