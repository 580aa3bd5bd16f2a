/*
 * Holds one item of a Top10ListBean's TopProducts list: ids, title, text, images, rank, total and
 * a like count. LikeCount is an int and starts at 0, while every other field is a String and
 * starts null. Values pass through setters and getters unchanged.
 */
package com.fenranex.mup004.bean.home.top10;

public class TopProductsEntity {

    private String Comment;
    private String CreateTime;
    private String Title;
    private String ImageUrl;
    /**
     * Rank and Total are Strings, so sorting items by them as text puts "10" before "2"; parse
     * them first.
     */
    private String Rank;
    /**
     * UID, ID, TopicID and UserKeyNo are four separate identifiers; nothing here derives one from
     * another.
     */
    private String UID;
    private String Type;
    private String PicImageUrl;
    private String Content;
    private String ProductCName;
    private String Total;
    private String TopicID;
    private String ID;
    private String UserKeyNo;
    /**
     * An int here, while the other classes keep LikeCount as a String, so values moving between
     * them need Integer.parseInt or String.valueOf.
     */
    private int LikeCount;

    public void setComment(String Comment) {
        this.Comment = Comment;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public void setRank(String Rank) {
        this.Rank = Rank;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public void setPicImageUrl(String PicImageUrl) {
        this.PicImageUrl = PicImageUrl;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public void setProductCName(String ProductCName) {
        this.ProductCName = ProductCName;
    }

    public void setTotal(String Total) {
        this.Total = Total;
    }

    public void setTopicID(String TopicID) {
        this.TopicID = TopicID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setUserKeyNo(String UserKeyNo) {
        this.UserKeyNo = UserKeyNo;
    }

    /**
     * Accepts any int, including negatives; there is no range check.
     */
    public void setLikeCount(int LikeCount) {
        this.LikeCount = LikeCount;
    }

    public String getComment() {
        return Comment;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getTitle() {
        return Title;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getRank() {
        return Rank;
    }

    public String getUID() {
        return UID;
    }

    public String getType() {
        return Type;
    }

    public String getPicImageUrl() {
        return PicImageUrl;
    }

    public String getContent() {
        return Content;
    }

    public String getProductCName() {
        return ProductCName;
    }

    public String getTotal() {
        return Total;
    }

    public String getTopicID() {
        return TopicID;
    }

    public String getID() {
        return ID;
    }

    public String getUserKeyNo() {
        return UserKeyNo;
    }

    public int getLikeCount() {
        return LikeCount;
    }
}
