/*
 * Represents one content item, holding identifiers, text, media references, a campaign link, like
 * and comment counters, an embedded user and product object and a list of users. Most accessors
 * store or return a field directly, but the like count is exposed as display text: getLikeCount,
 * reduceLikeNum and addLikeNum all turn zero into an empty string, and the two update methods
 * change the stored count before formatting it. getShareCover picks one image address by falling
 * back through the image list, the single image field and a fixed default.
 */
package com.fenranex.mup004.bean.welfare;

import android.text.TextUtils;

import com.branetro.common.entity.post.AtUserBean;

import java.util.List;

public class InfoListBean {

    private long ID;
    private String KeyNo;
    private long CreatorID;
    private String ImageUrls;
    private String Title;
    private int Type;
    private String VideoUrl;
    private String NewInfoImg;
    private String UserJson;
    private String Content;
    private int CampaignID;
    private int LikeCount;
    private int IsLike;
    private WxUserJsonBean WxUserJson;
    private List<String> Imgarr;
    private int CommentCount;
    private String Productno;
    private int Score;
    /**
     * ProductJson and AtUsers are public; AtUsers has no accessor and neither constructor sets it,
     * so it stays null until assigned directly.
     */
    public ProductJsonBean ProductJson;
    public List<AtUserBean> AtUsers;

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    /**
     * Stores each of the nineteen arguments in the like-named field; nothing is checked or copied,
     * so the given lists and objects are shared with the caller.
     */
    public InfoListBean(long ID, String KeyNo, long CreatorID, String imageUrls, String title, int type, String videoUrl, String newInfoImg, String userJson, String content, int campaignID, int likeCount, int isLike, WxUserJsonBean wxUserJson, List<String> imgarr, int commentCount, String productno, ProductJsonBean productJson, int score) {
        this.ID = ID;
        this.KeyNo = KeyNo;
        this.CreatorID = CreatorID;
        ImageUrls = imageUrls;
        Title = title;
        Type = type;
        VideoUrl = videoUrl;
        NewInfoImg = newInfoImg;
        UserJson = userJson;
        Content = content;
        CampaignID = campaignID;
        LikeCount = likeCount;
        IsLike = isLike;
        WxUserJson = wxUserJson;
        Imgarr = imgarr;
        CommentCount = commentCount;
        Productno = productno;
        ProductJson = productJson;
        Score = score;
    }

    public InfoListBean() {
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public long getID() {
        return ID;
    }

    public void setKeyNo(String KeyNo) {
        this.KeyNo = KeyNo;
    }

    public String getKeyNo() {
        return KeyNo;
    }

    public void setCreatorID(long CreatorID) {
        this.CreatorID = CreatorID;
    }

    public long getCreatorID() {
        return CreatorID;
    }

    public void setImageUrls(String ImageUrls) {
        this.ImageUrls = ImageUrls;
    }

    public String getImageUrls() {
        return ImageUrls;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getTitle() {
        return Title;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getType() {
        return Type;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setNewInfoImg(String NewInfoImg) {
        this.NewInfoImg = NewInfoImg;
    }

    public String getNewInfoImg() {
        return NewInfoImg;
    }

    public void setUserJson(String UserJson) {
        this.UserJson = UserJson;
    }

    public String getUserJson() {
        return UserJson;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getContent() {
        return Content;
    }

    public void setCampaignID(int CampaignID) {
        this.CampaignID = CampaignID;
    }

    public int getCampaignID() {
        return CampaignID;
    }

    public void setLikeCount(int LikeCount) {
        this.LikeCount = LikeCount;
    }

    /**
     * Returns the count as text with 0 mapped to an empty string; for example LikeCount 5 gives
     * "5" and 0 gives "". A negative count comes back as its digits with the minus sign.
     */
    public String getLikeCount() {
        if (LikeCount == 0) {
            return "";
        } else {
            return String.valueOf(LikeCount);
        }
    }

    /**
     * Decrements LikeCount before formatting it as getLikeCount does; there is no lower bound, so
     * a count of 1 becomes 0 and returns "" while a count of 0 becomes -1 and returns "-1". The
     * stored value changes on every call.
     */
    public String reduceLikeNum(){
        LikeCount--;
        if (LikeCount == 0) {
            return "";
        } else {
            return String.valueOf(LikeCount);
        }
    }

    /**
     * Increments LikeCount and formats it like getLikeCount; a count of 2 becomes 3 and returns
     * "3". IsLike is not touched here and changes only through setIsLike.
     */
    public String addLikeNum(){
        LikeCount++;
        if (LikeCount == 0) {
            return "";
        } else {
            return String.valueOf(LikeCount);
        }
    }

    public void setIsLike(int IsLike) {
        this.IsLike = IsLike;
    }

    public int getIsLike() {
        return IsLike;
    }

    public void setWxUserJson(WxUserJsonBean wxUserJson) {
        this.WxUserJson = wxUserJson;
    }

    public WxUserJsonBean getWxUserJson() {
        return WxUserJson;
    }

    public void setImgarr(List<String> Imgarr) {
        this.Imgarr = Imgarr;
    }

    public List<String> getImgarr() {
        return Imgarr;
    }

    public void setCommentCount(int CommentCount) {
        this.CommentCount = CommentCount;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setProductno(String Productno) {
        this.Productno = Productno;
    }

    public String getProductno() {
        return Productno;
    }

    public void setProductJson(ProductJsonBean productJson) {
        this.ProductJson = productJson;
    }

    public ProductJsonBean getProductJson() {
        return ProductJson;
    }

    /**
     * Returns the first entry of Imgarr when that list is non-null and non-empty, otherwise
     * NewInfoImg when TextUtils.isEmpty finds it neither null nor zero-length, otherwise a fixed
     * default image address. For example Imgarr ["x.png", "y.png"] gives "x.png" whatever
     * NewInfoImg holds.
     */
    public String getShareCover(){
        if (Imgarr != null && Imgarr.size() > 0){
            return Imgarr.get(0);
        }else if (!TextUtils.isEmpty(NewInfoImg)){
            return NewInfoImg;
        }else {
            return "https://files.example/headimage.png";
        }
    }
}
