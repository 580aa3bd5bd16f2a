/*
 * Holds one product shown at the head of a ranking, with Rank as a float, an int position, and the
 * remaining record data plus a titleImage as Strings. Setters and getters pass values through
 * unchanged, so all String fields start null, and Rank and position start at 0.
 */
package com.fenranex.mup004.bean.home.top10;

/**
 * 类型：头部产品的实体类
 */

public class TopProductBean {

    /**
     * A float, unlike the String Rank in TopInfoBean; copying from that class needs
     * Float.parseFloat, which throws on null or non-numeric text.
     */
    private float Rank;
    /**
     * RankNum stays a String, so Rank and RankNum can disagree; nothing here keeps them in step.
     */
    private String RankNum;
    /**
     * The field is lower-case id, so its accessor pair is getId/setId rather than the getID used
     * by the other classes.
     */
    private String id;          //排行榜列表 id
    private String ProductCName;    //中文名称
    private String ProductEName;    //英文名称
    private String Comments;        //介绍
    private String LikeCount;
    private String UnLikeCount;
    private String ImageUrl;        //图片链接
    private String MakeupClassName; //妆容名称
    private String CategoryID;
    /**
     * type is free text, and no values are checked.
     */
    private String type;
    /**
     * position defaults to 0, so a value of 0 alone doesn't show whether it was ever set.
     */
    private int position;
    private String titleImage;
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitleImage() {
        return titleImage;
    }

    public void setTitleImage(String titleImage) {
        this.titleImage = titleImage;
    }

    public float getRank() {
        return Rank;
    }

    public void setRank(float rank) {
        Rank = rank;
    }

    public String getRankNum() {
        return RankNum;
    }

    public void setRankNum(String rankNum) {
        RankNum = rankNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductCName() {
        return ProductCName;
    }

    public void setProductCName(String productCName) {
        ProductCName = productCName;
    }

    public String getProductEName() {
        return ProductEName;
    }

    public void setProductEName(String productEName) {
        ProductEName = productEName;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public String getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(String likeCount) {
        LikeCount = likeCount;
    }

    public String getUnLikeCount() {
        return UnLikeCount;
    }

    public void setUnLikeCount(String unLikeCount) {
        UnLikeCount = unLikeCount;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getMakeupClassName() {
        return MakeupClassName;
    }

    public void setMakeupClassName(String makeupClassName) {
        MakeupClassName = makeupClassName;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
