/*
 * Holds the data of one image-and-text post being edited: identity and audit fields, counts, media
 * strings, the first picture, tag and product lists, and the ordered content blocks in Content.
 * Apart from plain accessors, isOneselfPost compares CreatorID with the UID held by the
 * UserMsgBean singleton to tell whether the post is the user's own, and getID widens the stored
 * int ID to long.
 */
package com.fenranex.mup004.bean.tuedit;

import com.fenranex.mup004.kt.ProductJsonData;
import com.branetro.common.bean.UserMsgBean;

import java.util.List;

/**
 * 编辑图文得数据BEAN
 */
public class EditTuAgainBean {

    private String KeyNo;
    private String Title;
    /**
     * Kept as long, while ID is an int; isOneselfPost compares it by its decimal text.
     */
    private long CreatorID;
    private int Type;
    private int CampaignID;
    private int IsDeleted;
    private String PublishTime;
    private String AuditTime;
    private int IsPass;
    private String CreateTime;
    /**
     * Null until set; getFirstPicture returns it as is, so callers must check it before reading
     * its url or size.
     */
    private TuPictureBean FirstPicture;
    /**
     * TagList holds structured tags with ID, Tag and Description, while the Tag field below is a
     * single string; the two are set independently.
     */
    private List<EditTuTag> TagList;
    private List<ProductJsonData> ProductJson;
    /**
     * Ordered content blocks, each a TypeTuwenBean holding a Type string and a content string.
     */
    private List<TypeTuwenBean> Content;
    /**
     * Typed as List<Object>, so elements need a cast or instanceof check before use.
     */
    private List<Object> FailReason;
    private String CreatorName;
    private String Avatar;
    private int ID;
    private String ProductIDs;
    private String ProductScore;
    private String Tag;
    private String InfoImg;
    private String ShareImg;
    private String Video;
    private int CommentCount;
    private int AppLikeCount;
    private int AppCollectCount;
    private int Zan;
    /**
     * Exposed through getIsFollow and setIsFollow rather than an is- prefix.
     */
    private boolean IsFollow;
    private int Save;

    private String ImageUrls;

    /**
     * Returns the int field widened to long, while setID accepts only an int, so values above
     * Integer.MAX_VALUE cannot round-trip through this pair.
     */
    public long getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getKeyNo() {
        return KeyNo;
    }

    public void setKeyNo(String KeyNo) {
        this.KeyNo = KeyNo;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public List<TypeTuwenBean> getContent() {
        return Content;
    }

    public void setContent(List<TypeTuwenBean> Content) {
        this.Content = Content;
    }

    public long getCreatorID() {
        return CreatorID;
    }

    /**
     * Converts both ids to strings and compares the text, so the result does not depend on the
     * type getUID returns; for example CreatorID 1024 and a UID of 1024 both become "1024" and the
     * method returns true.
     */
    public boolean isOneselfPost(){//是否为自己发布
       try {
           if(String.valueOf(CreatorID).equals(String.valueOf(UserMsgBean.getInstance().getUID()))){
               return true;
           }else
               return false;
       }catch (Exception e){
           // Any exception raised while reading the UID, including from getInstance, makes the
           // method report false instead of propagating.
           return false;
       }
    }
    public void setCreatorID(long CreatorID) {
        this.CreatorID = CreatorID;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String Tag) {
        this.Tag = Tag;
    }

    public String getProductIDs() {
        return ProductIDs;
    }

    public void setProductIDs(String ProductIDs) {
        this.ProductIDs = ProductIDs;
    }

    public String getImageUrls() {
        return ImageUrls;
    }

    public void setImageUrls(String ImageUrls) {
        this.ImageUrls = ImageUrls;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getCampaignID() {
        return CampaignID;
    }

    public void setCampaignID(int CampaignID) {
        this.CampaignID = CampaignID;
    }

    public String getProductScore() {
        return ProductScore;
    }

    public void setProductScore(String ProductScore) {
        this.ProductScore = ProductScore;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public void setAuditTime(String AuditTime) {
        this.AuditTime = AuditTime;
    }

    public int getIsPass() {
        return IsPass;
    }

    public void setIsPass(int IsPass) {
        this.IsPass = IsPass;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public List<EditTuTag> getTagList() {
        return TagList;
    }

    public void setTagList(List<EditTuTag> TagList) {
        this.TagList = TagList;
    }

    public int getAppLikeCount() {
        return AppLikeCount;
    }

    public void setAppLikeCount(int AppLikeCount) {
        this.AppLikeCount = AppLikeCount;
    }

    public int getAppCollectCount() {
        return AppCollectCount;
    }

    public void setAppCollectCount(int AppCollectCount) {
        this.AppCollectCount = AppCollectCount;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int CommentCount) {
        this.CommentCount = CommentCount;
    }

    public List<ProductJsonData> getProductJson() {
        return ProductJson;
    }

    public void setProductJson(List<ProductJsonData> productJson) {
        this.ProductJson = productJson;
    }

    public int getZan() {
        return Zan;
    }

    public void setZan(int zan) {
        this.Zan = zan;
    }

    public boolean getIsFollow() {
        return IsFollow;
    }

    public void setIsFollow(boolean isFollow) {
        this.IsFollow = isFollow;
    }

    public int getSave() {
        return Save;
    }

    public void setSave(int save) {
        this.Save = save;
    }

    public String getVideo() {
        return Video;
    }

    public void setVideo(String video) {
        this.Video = video;
    }

    public String getInfoImg() {
        return InfoImg;
    }

    public void setInfoImg(String infoImg) {
        this.InfoImg = infoImg;
    }

    public String getShareImg() {
        return ShareImg;
    }

    public void setShareImg(String shareImg) {
        this.ShareImg = shareImg;
    }

    public TuPictureBean getFirstPicture() {
        return FirstPicture;
    }

    public void setFirstPicture(TuPictureBean FirstPicture) {
        this.FirstPicture = FirstPicture;
    }

    public String getCreatorName() {
        return CreatorName;
    }

    public void setCreatorName(String CreatorName) {
        this.CreatorName = CreatorName;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String Avatar) {
        this.Avatar = Avatar;
    }

    public List<Object> getFailReason() {
        return FailReason;
    }

    public void setFailReason(List<Object> FailReason) {
        this.FailReason = FailReason;
    }

    /**
     * Accessors for IsFixTag, whose field is declared after them at the end of the class; Java
     * allows field declarations anywhere in the class body.
     */
    public int getIsFixTag() {
        return IsFixTag;
    }

    public void setIsFixTag(int isFixTag) {
        IsFixTag = isFixTag;
    }

    /**
     * Defaults to 0 until setIsFixTag runs.
     */
    private int IsFixTag;

}
