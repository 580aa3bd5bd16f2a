/*
 * Models one suggested home item: text, media sizes and links, counters, publish and delete flags,
 * a list of avatar entries and a list of top products. Most values are kept as Strings, even sizes
 * and counts, while IsVideo is a boolean and ViewCount and LikeCount are ints. Every accessor
 * reads or writes its field directly, without validation or copying, so lists passed to setters
 * stay shared with the caller. The nested LikeAvatarEntity holds the values for each avatar entry.
 */
package com.fenranex.mup004.bean.home;

import com.fenranex.mup004.bean.home.top10.TopProductsEntity;

import java.util.List;

public class HomeSuggestionBean {

    /**
     * alpha, toLeft and head_width are plain ints; the explicit 0 on alpha and toLeft matches
     * Java's default, so all three start at 0 and change only through their setters.
     */
    private int alpha = 0;
    private int toLeft = 0;
    private int head_width;
    /**
     * IsVideo is the only boolean here; its getter is named isIsVideo, so callers read it through
     * that name.
     */
    private boolean IsVideo;
    private String Description;
    private String IsAdvertised;
    /**
     * Width and height values (VideoWidth, VideoHeight, ImageWidth, ImageHeight, CoverWidth,
     * CoverHeight) are Strings and need parsing before arithmetic: Integer.parseInt("640") gives
     * 640, while a null or non-numeric value throws NumberFormatException.
     */
    private String VideoWidth;
    /**
     * LikeTotalCount is a String and LikeCount an int; they are separate fields and no method
     * keeps them in step.
     */
    private String LikeTotalCount;
    private String IsPredefined;
    private String Name;
    private String VideoLink;
    private String VideoHeight;
    private String IsPublic;
    private String ImageWidth;
    private String JoinCount;
    private String TagID;
    /**
     * Elements are the nested LikeAvatarEntity; since that class is non-static, each element needs
     * an enclosing HomeSuggestionBean, e.g. suggestion.new LikeAvatarEntity().
     */
    private List<LikeAvatarEntity> LikeAvatar;
    private String RelateID;
    private String PublishTime;
    private String ID;
    private String UnLikeCount;
    /**
     * IsDeleted and IsDelete are two distinct fields with separate accessors; setting one leaves
     * the other unchanged.
     */
    private String IsDeleted;
    private String ShareCount;
    private String CoverHeight;
    private String CoverWidth;
    private String CreateTime;
    private String Title;
    private String ImageUrl;
    /**
     * ViewCount is an int, so it reads 0 when never set, whereas the String counters read null.
     */
    private int ViewCount;
    private String ExpectFakeLikeNumber;
    private String Type;
    private String ImageHeight;
    private String IsDelete;
    private String IsPublish;
    private String CommentCount;
    private int LikeCount;
    private String CoverWebUrl;

    private String DetailUrl;

    /**
     * Holds TopProductsEntity elements; Home_BodyBean uses TopInfoBean for its field of the same
     * name, so the two lists are not interchangeable.
     */
    private List<TopProductsEntity> TopProducts;

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getToLeft() {
        return toLeft;
    }

    public void setToLeft(int toLeft) {
        this.toLeft = toLeft;
    }

    public int getHead_width() {
        return head_width;
    }

    public void setHead_width(int head_width) {
        this.head_width = head_width;
    }

    public void setIsVideo(boolean IsVideo) {
        this.IsVideo = IsVideo;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setIsAdvertised(String IsAdvertised) {
        this.IsAdvertised = IsAdvertised;
    }

    public void setVideoWidth(String VideoWidth) {
        this.VideoWidth = VideoWidth;
    }

    public void setLikeTotalCount(String LikeTotalCount) {
        this.LikeTotalCount = LikeTotalCount;
    }

    public void setIsPredefined(String IsPredefined) {
        this.IsPredefined = IsPredefined;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setVideoLink(String VideoLink) {
        this.VideoLink = VideoLink;
    }

    public void setVideoHeight(String VideoHeight) {
        this.VideoHeight = VideoHeight;
    }

    public void setIsPublic(String IsPublic) {
        this.IsPublic = IsPublic;
    }

    public void setImageWidth(String ImageWidth) {
        this.ImageWidth = ImageWidth;
    }

    public void setJoinCount(String JoinCount) {
        this.JoinCount = JoinCount;
    }

    public void setTagID(String TagID) {
        this.TagID = TagID;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getLikeAvatar.
     */
    public void setLikeAvatar(List<LikeAvatarEntity> LikeAvatar) {
        this.LikeAvatar = LikeAvatar;
    }

    public void setRelateID(String RelateID) {
        this.RelateID = RelateID;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setUnLikeCount(String UnLikeCount) {
        this.UnLikeCount = UnLikeCount;
    }

    public void setIsDeleted(String IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public void setShareCount(String ShareCount) {
        this.ShareCount = ShareCount;
    }

    public void setCoverHeight(String CoverHeight) {
        this.CoverHeight = CoverHeight;
    }

    public void setCoverWidth(String CoverWidth) {
        this.CoverWidth = CoverWidth;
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

    /**
     * Takes an int, so a count held as text must be parsed before this call.
     */
    public void setViewCount(int ViewCount) {
        this.ViewCount = ViewCount;
    }

    public void setExpectFakeLikeNumber(String ExpectFakeLikeNumber) {
        this.ExpectFakeLikeNumber = ExpectFakeLikeNumber;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public void setImageHeight(String ImageHeight) {
        this.ImageHeight = ImageHeight;
    }

    public void setIsDelete(String IsDelete) {
        this.IsDelete = IsDelete;
    }

    public void setIsPublish(String IsPublish) {
        this.IsPublish = IsPublish;
    }

    public void setCommentCount(String CommentCount) {
        this.CommentCount = CommentCount;
    }

    public void setLikeCount(int LikeCount) {
        this.LikeCount = LikeCount;
    }

    public void setCoverWebUrl(String CoverWebUrl) {
        this.CoverWebUrl = CoverWebUrl;
    }

    /**
     * Named isIsVideo, not isVideo as in Home_BodyBean.
     */
    public boolean isIsVideo() {
        return IsVideo;
    }

    public String getDescription() {
        return Description;
    }

    public String getIsAdvertised() {
        return IsAdvertised;
    }

    public String getVideoWidth() {
        return VideoWidth;
    }

    public String getLikeTotalCount() {
        return LikeTotalCount;
    }

    public String getIsPredefined() {
        return IsPredefined;
    }

    public String getName() {
        return Name;
    }

    public String getVideoLink() {
        return VideoLink;
    }

    public String getVideoHeight() {
        return VideoHeight;
    }

    public String getIsPublic() {
        return IsPublic;
    }

    public String getImageWidth() {
        return ImageWidth;
    }

    public String getJoinCount() {
        return JoinCount;
    }

    public String getTagID() {
        return TagID;
    }

    public List<LikeAvatarEntity> getLikeAvatar() {
        return LikeAvatar;
    }

    public String getRelateID() {
        return RelateID;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public String getID() {
        return ID;
    }

    public String getUnLikeCount() {
        return UnLikeCount;
    }

    public String getIsDeleted() {
        return IsDeleted;
    }

    public String getShareCount() {
        return ShareCount;
    }

    public String getCoverHeight() {
        return CoverHeight;
    }

    public String getCoverWidth() {
        return CoverWidth;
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

    public int getViewCount() {
        return ViewCount;
    }

    public String getExpectFakeLikeNumber() {
        return ExpectFakeLikeNumber;
    }

    public String getType() {
        return Type;
    }

    public String getImageHeight() {
        return ImageHeight;
    }

    public String getIsDelete() {
        return IsDelete;
    }

    public String getIsPublish() {
        return IsPublish;
    }

    public String getCommentCount() {
        return CommentCount;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public String getCoverWebUrl() {
        return CoverWebUrl;
    }

    public String getDetailUrl() {
        return DetailUrl;
    }

    public void setDetailUrl(String DetailUrl) {
        this.DetailUrl = DetailUrl;
    }

    public void setTopProducts(List<TopProductsEntity> TopProducts) {
        this.TopProducts = TopProducts;
    }

    public List<TopProductsEntity> getTopProducts() {
        return TopProducts;
    }


    /**
     * Entry for one avatar, with the same four String fields as Home_LikeAvatarBean; as an inner
     * class it keeps a reference to its enclosing HomeSuggestionBean.
     */
    public class LikeAvatarEntity {

        private String UID;
        private String InfoID;
        /**
         * IsLike is kept as text, so callers compare its value rather than test a boolean.
         */
        private String IsLike;
        private String Avatar;

        public void setUID(String UID) {
            this.UID = UID;
        }

        public void setInfoID(String InfoID) {
            this.InfoID = InfoID;
        }

        public void setIsLike(String IsLike) {
            this.IsLike = IsLike;
        }

        public void setAvatar(String Avatar) {
            this.Avatar = Avatar;
        }

        public String getUID() {
            return UID;
        }

        public String getInfoID() {
            return InfoID;
        }

        public String getIsLike() {
            return IsLike;
        }

        public String getAvatar() {
            return Avatar;
        }
    }
}
