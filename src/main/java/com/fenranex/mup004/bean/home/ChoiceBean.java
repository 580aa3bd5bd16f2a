/*
 * Holds one feed item with identifiers, a title, a like count, avatar and image strings, a tag
 * list and image dimensions. Besides the plain accessors, getCoverProportion compares the stored
 * image height and width to pick a ProportionType. Both dimension setters must therefore have been
 * called before that method runs.
 */
package com.fenranex.mup004.bean.home;

import com.branetro.common.bean.ProportionType;

import java.util.List;

public class ChoiceBean {
    private String UserUID;
    private String KeyNo;
    private String InfoType;
    private String ID;
    private String title;
    private String likeCount;
    private String avatarUrl;
    private String imgUrl;
    /**
     * Height and width are boxed Integers and start as null, unlike the int fields in this class.
     */
    private Integer imgUrlH;
    private Integer imgUrlW;
    /**
     * tags starts as null, and the setter stores the given list reference without copying it.
     */
    private List<ChoiceTagBean> tags;
    private String creatorName;
    /**
     * zan is an int kept apart from the String likeCount, so setting one leaves the other
     * unchanged.
     */
    private int zan;
    private int TagID;
    private String ListType;
    /**
     * Images is a single String, and nothing here splits it into a list.
     */
    private String Images;

    public String getListType() {
        return ListType;
    }

    public void setListType(String listType) {
        ListType = listType;
    }

    public int getTagID() {
        return TagID;
    }

    public void setTagID(int tagID) {
        TagID = tagID;
    }

    public String getImages() {
        return Images;
    }

    public void setImages(String images) {
        Images = images;
    }

    /**
     * A height greater than the width gives TYPE_4_3, a width greater than the height gives
     * TYPE_3_4, and equal values give TYPE_1_1; for example height 800 with width 600 returns
     * TYPE_4_3. Both getters are unboxed for the comparison, so a null dimension throws
     * NullPointerException.
     */
    public ProportionType getCoverProportion() {
        if (getImgUrlH() > getImgUrlW()) {
            return ProportionType.TYPE_4_3;
        }
        if (getImgUrlW() > getImgUrlH()) {
            return ProportionType.TYPE_3_4;
        }
        return ProportionType.TYPE_1_1;
    }
    public Integer getImgUrlH() {
        return imgUrlH;
    }

    public void setImgUrlH(Integer imgUrlH) {
        this.imgUrlH = imgUrlH;
    }

    public Integer getImgUrlW() {
        return imgUrlW;
    }

    public void setImgUrlW(Integer imgUrlW) {
        this.imgUrlW = imgUrlW;
    }

    public int getZan() {
        return zan;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    public String getKeyNo() {
        return KeyNo;
    }

    public void setKeyNo(String keyNo) {
        KeyNo = keyNo;
    }

    public void setUserUID(String userUID) {
        UserUID = userUID;
    }
    public String getUserUID() {
        return UserUID;
    }

    public void setInfoType(String infoType) {
        InfoType = infoType;
    }
    public String getInfoType() {
        return InfoType;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public List<ChoiceTagBean> getTags() {
        return tags;
    }

    public void setTags(List<ChoiceTagBean> tags) {
        this.tags = tags;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

}
