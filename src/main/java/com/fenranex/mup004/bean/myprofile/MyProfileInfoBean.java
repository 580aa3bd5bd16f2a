/*
 * Holds one profile feed item: the object it refers to (ObjectID, ObjectTitle, ObjectImageUrl),
 * product and brand names in CName and EName fields, counters, a list of image links and a raw
 * JSON string. Every field is private and reached only through its getter and setter, which copy
 * no data and check nothing, so unset fields read back as null. Most getters are grouped before
 * the setters, while the later fields each have their getter and setter side by side.
 */
package com.fenranex.mup004.bean.myprofile;

import java.util.ArrayList;

public class MyProfileInfoBean {

   private String Addition;

   private String ID;

   private String ObjectID;

   private String CreateTime;

   private String Type;

   private String ProductCName;

   private String ProductEName;

   private String BrandCName;

   private String BrandEName;

   private String CategoryName;

   /**
    * LikeCount and UnLikeCount are counts kept as text, so sorting items by them needs parsing;
    * comparing the strings directly puts "10" before "9".
    */
   private String LikeCount;

   private String UnLikeCount;

   private String Comments;

   private String ObjectImageUrl;

   private String ObjectTitle;

    /**
     * This is the only collection field. setShowImageUrl stores the caller's ArrayList itself and
     * getShowImageUrl hands back that same list, so both sides see later edits, and it stays null
     * until set.
     */
    private ArrayList<String> ShowImageUrl;
   private String Favorites;

   /**
    * Rank is text here, while MycollectionBean holds its Rank as a double, so code moving a value
    * between the two must convert it.
    */
   private String Rank;

   /**
    * The JSON is kept as an unparsed string, and this class never reads inside it, so a malformed
    * value is only noticed by code that parses it later.
    */
   private String DetailDataJson;

   /**
    * webUrl is the one field starting with a lower-case letter. Its accessors still use the usual
    * getWebUrl and setWebUrl names, and setWebUrl needs this. because its parameter has the same
    * name.
    */
   private String webUrl;

    public String getAddition() {
        return Addition;
    }

    public String getID() {
        return ID;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getType() {
        return Type;
    }

    public String getProductCName() {
        return ProductCName;
    }

    public String getProductEName() {
        return ProductEName;
    }

    public String getBrandCName() {
        return BrandCName;
    }

    public String getBrandEName() {
        return BrandEName;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public String getLikeCount() {
        return LikeCount;
    }

    public String getUnLikeCount() {
        return UnLikeCount;
    }

    public String getComments() {
        return Comments;
    }

    public String getObjectImageUrl() {
        return ObjectImageUrl;
    }

    public String getObjectTitle() {
        return ObjectTitle;
    }

    public void setAddition(String addition) {
        Addition = addition;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setProductCName(String productCName) {
        ProductCName = productCName;
    }

    public void setProductEName(String productEName) {
        ProductEName = productEName;
    }

    public void setBrandCName(String brandCName) {
        BrandCName = brandCName;
    }

    public void setBrandEName(String brandEName) {
        BrandEName = brandEName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public void setLikeCount(String likeCount) {
        LikeCount = likeCount;
    }

    public void setUnLikeCount(String unLikeCount) {
        UnLikeCount = unLikeCount;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public void setObjectImageUrl(String objectImageUrl) {
        ObjectImageUrl = objectImageUrl;
    }

    public void setObjectTitle(String objectTitle) {
        ObjectTitle = objectTitle;
    }

    public ArrayList<String> getShowImageUrl() {
        return ShowImageUrl;
    }

    public void setShowImageUrl(ArrayList<String> showImageUrl) {
        ShowImageUrl = showImageUrl;
    }

    public String getFavorites() {
        return Favorites;
    }

    public void setFavorites(String favorites) {
        Favorites = favorites;
    }

    public String getRank() {
        return Rank;
    }

    public void setRank(String rank) {
        Rank = rank;
    }

    public String getDetailDataJson() {
        return DetailDataJson;
    }

    public void setDetailDataJson(String detailDataJson) {
        DetailDataJson = detailDataJson;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
