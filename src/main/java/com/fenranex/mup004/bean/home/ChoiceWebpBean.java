/*
 * Holds one feed item with creator, image, tag, like and topic data, and adds display helpers on
 * top of the plain accessors. The like state lives in two ints, IsLike and LikeCount, which
 * updateLikeType changes together and which getLikeCount and isLike read back. DisplayStyle and
 * IsAdvert have setters but are read only through isShowTagItemTitle and isShowAdvert. Width and
 * Height feed getCoverProportion.
 */
package com.fenranex.mup004.bean.home;

import android.text.TextUtils;

import com.branetro.common.bean.ProportionType;

import java.util.List;

public class ChoiceWebpBean {
    private int UID;
    private String NickName;
    private String Avatar;
    private String ImgUrl;
    private int ID;
    private String KeyNo;
    private String Title;
    private int CreatorID;
    private String Images;
    private int TagID;
    private String TagTitle;
    private int Width;
    private int Height;
    private int Type;
    private int LikeCount;
    private String Link;
    private int IsLike;
    private int IsWebp;
    private int JoinCount;                                  // 报名人数
    private int IsAdvert;                                   // 是否显示广告
    private List<String> UserAvatars;                       // 话题参与人头像
    private int DisplayStyle;                               // 展示样式

    public void setDisplayStyle(int displayStyle) {
        DisplayStyle = displayStyle;
    }

    /**
     * Returns false when Type is 4 or 5 or DisplayStyle is 1, and true otherwise; for example Type
     * 2 with DisplayStyle 0 gives true, and Type 5 gives false whatever the style.
     */
    public boolean isShowTagItemTitle() {
        return Type != 4 && Type != 5 && DisplayStyle != 1;
    }

    public String getTagTitle() {
        return TagTitle;
    }

    public void setTagTitle(String tagTitle) {
        TagTitle = tagTitle;
    }

    /**
     * Any nonzero IsAdvert counts as showing, so both 1 and -1 return true.
     */
    public boolean isShowAdvert() {
        return IsAdvert != 0;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }

    public int getUID() {
        return UID;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getKeyNo() {
        return KeyNo;
    }

    public void setKeyNo(String keyNo) {
        KeyNo = keyNo;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getCreatorID() {
        return CreatorID;
    }

    public void setCreatorID(int creatorID) {
        CreatorID = creatorID;
    }

    public String getImages() {
        return Images;
    }

    public void setImages(String images) {
        Images = images;
    }

    public int getTagID() {
        return TagID;
    }

    public void setTagID(int tagID) {
        TagID = tagID;
    }

    public int getWidth() {
        return Width;
    }

    public void setWidth(int width) {
        Width = width;
    }

    public int getHeight() {
        return Height;
    }

    public void setHeight(int height) {
        Height = height;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * Returns the count as text, but returns an empty string for 0 so that nothing is shown; 12
     * gives "12", and a negative count such as -1 gives "-1".
     */
    public String getLikeCount() {
        return LikeCount == 0 ? "" : String.valueOf(LikeCount);
    }

    public void setLikeCount(int likeCount) {
        LikeCount = likeCount;
    }

    public int getIsLike() {
        return IsLike;
    }

    public void setIsLike(int isLike) {
        IsLike = isLike;
    }

    public int getIsWebp() {
        return IsWebp;
    }

    public void setIsWebp(int isWebp) {
        IsWebp = isWebp;
    }

    public int getJoinCount() {
        return JoinCount;
    }

    public void setJoinCount(int joinCount) {
        JoinCount = joinCount;
    }

    public void setIsAdvert(int isAdvert) {
        IsAdvert = isAdvert;
    }

    public List<String> getUserAvatars() {
        return UserAvatars;
    }


    public void setUserAvatars(List<String> userAvatars) {
        UserAvatars = userAvatars;
    }

    // Util
    public ProportionType getCoverProportion() {
        // Copies the int fields and compares them: 600 high by 400 wide gives TYPE_4_3, 400 high
        // by 600 wide gives TYPE_3_4, and equal sizes give TYPE_1_1, including both 0 when the
        // fields were never set.
        int height = Height;
        int width = Width;
        if (height > width) {
            return ProportionType.TYPE_4_3;
        }
        if (width > height) {
            return ProportionType.TYPE_3_4;
        }
        return ProportionType.TYPE_1_1;
    }

    public String getCoverUrl() {
        // Never returns null: a null or empty ImgUrl yields an empty string, and any other value
        // is returned as stored.
        if (ImgUrl != null && !TextUtils.isEmpty(ImgUrl)) {
            return ImgUrl;
        }
        return "";
    }

    public boolean isLike(){
        // Any nonzero IsLike counts as liked.
        return IsLike != 0;
    }

    public void updateLikeType(){
        // Toggles the like state and keeps the count in step. A liked item with 10 becomes not
        // liked with 9, and a not liked item with 10 becomes liked (IsLike 1) with 11. Any nonzero
        // IsLike, such as 2, is treated as liked and reset to 0. The count has no floor, so a
        // liked item at 0 drops to -1.
        if (isLike()) {
            LikeCount -= 1;
            IsLike = 0;
        } else {
            LikeCount += 1;
            IsLike = 1;
        }
    }


}
