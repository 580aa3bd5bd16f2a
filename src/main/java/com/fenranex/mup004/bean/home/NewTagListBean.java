/*
 * Holds one tagged post for display and turns raw or missing values into ready-to-show values.
 * getTitle, getName, getCoverUri and getLogoUrl fall back to a fixed dash or a fixed default image
 * URL when the data is null or empty. getLikeCount returns text, and getCoverProportion picks an
 * aspect type from the cover image size. The user and image fields may be null, and every derived
 * getter checks for that first.
 */
package com.fenranex.mup004.bean.home;

import android.text.TextUtils;

import com.branetro.common.bean.ProportionType;

public class NewTagListBean {

    private String title;
    private String creatorId;
    private int type;
    /**
     * Public, and neither constructor sets it, so it stays null unless a caller assigns it
     * directly.
     */
    public String tagId;
    /**
     * Public, so callers can read the raw int directly, while getLikeCount returns it as display
     * text.
     */
    public int likeCount;
    private int isLike;
    private int isWebp;
    private NewTagUserDataBean userData;
    private NewTagInfoBean infoImg;

    private int ID;

    /**
     * getId and setId work on the ID field.
     */
    public int getId() {
        return ID;
    }

    public void setId(int id) {
        this.ID = id;
    }

    private String keyNo;

    public String getKeyNo() {
        return keyNo;
    }

    public void setKeyNo(String keyNo) {
        this.keyNo = keyNo;
    }

    public String getTitle() {
        // TextUtils.isEmpty is true for both null and "", so either case returns "--".
        if (!TextUtils.isEmpty(title)){
            return title;
        }else {
            return "--";
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Turns 0 into an empty string and any other value into its decimal text, so 12 gives "12" and
     * -3 gives "-3".
     */
    public String getLikeCount() {
        if (likeCount==0){
            return "";
        }else {
            return  likeCount+"";
        }

    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsWebp() {
        return isWebp;
    }

    public void setIsWebp(int isWebp) {
        this.isWebp = isWebp;
    }

    public NewTagUserDataBean getUserData() {
        return userData;
    }

    public void setUserData(NewTagUserDataBean userData) {
        this.userData = userData;
    }

    public NewTagInfoBean getInfoImg() {
        return infoImg;
    }

    public void setInfoImg(NewTagInfoBean infoImg) {
        this.infoImg = infoImg;
    }

    /**
     * Leaves every field null or 0, so the derived getters return their fallback values.
     */
    public NewTagListBean() {
    }

    /**
     * Sets the ten fields from its arguments; tagId is not among them.
     */
    public NewTagListBean(int ID, String keyNo, String title, String creatorId, int type, int likeCount, int isLike, int isWebp, NewTagUserDataBean userData, NewTagInfoBean infoImg) {
        this.ID = ID;
        this.keyNo = keyNo;
        this.title = title;
        this.creatorId = creatorId;
        this.type = type;
        this.likeCount = likeCount;
        this.isLike = isLike;
        this.isWebp = isWebp;
        this.userData = userData;
        this.infoImg = infoImg;
    }

    /**
     * Compares the cover height and width: for example, width 600 and height 800 gives TYPE_4_3,
     * 800 by 600 gives TYPE_3_4, and equal sides or a missing image give TYPE_1_1.
     */
    public ProportionType getCoverProportion(){
        if (getInfoImg()==null){
            return ProportionType.TYPE_1_1;
        }
        if (infoImg.getHeight()>infoImg.getWidth()){
            return ProportionType.TYPE_4_3;
        }else if (infoImg.getWidth()>infoImg.getHeight()){
            return ProportionType.TYPE_3_4;
        }else {
            return ProportionType.TYPE_1_1;
        }
    }

    /**
     * Returns the same default image URL when infoImg is null or its URL is null or empty, and the
     * stored URL otherwise.
     */
    public String getCoverUri(){
        if (getInfoImg()==null){
            return "https://files.example/headimage.png";
        }
        if (TextUtils.isEmpty(getInfoImg().getImgUrl())){
            return "https://files.example/headimage.png";
        }else {
            return getInfoImg().getImgUrl();
        }
    }

    /**
     * Uses the same default URL when userData is null or the avatar is null or empty.
     */
    public String getLogoUrl(){
        if(userData==null){
            return "https://files.example/headimage.png";
        }
        if (TextUtils.isEmpty(userData.getAvatar())){
            return "https://files.example/headimage.png";
        }else {
            return userData.getAvatar();
        }
    }

    /**
     * Returns "--" when userData is null or the nickname is null or empty.
     */
    public String getName(){
        if(userData==null){
            return "--";
        }
        if (TextUtils.isEmpty(userData.getNickName())){
            return "--";
        }else {
            return userData.getNickName();
        }
    }

    /**
     * Turns the int ID into text, so 42 gives "42" and an unset ID gives "0".
     */
    public String getIds(){
        return String.valueOf(ID) ;
    }

}
