/*
 * Holds one hot-data item as plain mutable fields, each with a getter and a setter, plus a list of
 * nested LikeAvatarEntity objects for the avatars attached to it. Nothing is computed: every
 * getter returns the field as last set, and no setter validates, copies or checks for null. Most
 * values are Strings, so an absent one reads back as null, while the int fields read back as 0 and
 * the boolean reads back as false. The three ints alpha, toLeft and head_width are tied to no
 * other field and are reached only through their own accessors.
 */
package com.fenranex.mup004.bean.home;

import com.fenranex.mup004.bean.home.top10.TopProductsEntity;

import java.util.List;

public class HotDataBean {

    /**
     * Starts at 0 explicitly. setAlpha stores any int with no range check, so any bound on this
     * value is up to callers.
     */
    private int alpha=0;
    /**
     * Counts such as CommentCount, JoinCount, ShareCount, LikeTotalCount and UnLikeCount are
     * Strings, so arithmetic on them needs parsing first, and a missing value is null rather than
     * 0.
     */
    private String CommentCount;
    /**
     * Cover, image and video sizes are Strings, so layout code must parse them. For example,
     * Integer.parseInt("640") gives 640, while parseInt throws NumberFormatException on null or
     * non-numeric text.
     */
    private String CoverHeight;
    private String CoverWebUrl;
    private String CoverWidth;
    /**
     * CreateTime and PublishTime are kept as raw Strings with no parsing or format check, so any
     * date handling, ordering included, is left to callers.
     */
    private String CreateTime;
    private String Description;
    private String DetailUrl;
    private String ExpectFakeLikeNumber;
    private String ID;
    private String ImageHeight;
    private String ImageUrl;
    private String ImageWidth;
    private String IsAdvertised;
    /**
     * IsDelete and IsDeleted are two independent String fields, and setting one leaves the other
     * unchanged.
     */
    private String IsDelete;
    private String IsDeleted;
    private String IsPredefined;
    private String IsPublic;
    private String IsPublish;
    /**
     * A primitive boolean, so it reads false when never set; it is read through isIsVideo.
     */
    private boolean IsVideo;
    private String JoinCount;
    /**
     * LikeCount and ViewCount are ints, unlike the String counts around them, so they default to 0
     * and cannot represent a missing value.
     */
    private int LikeCount;
    private String LikeTotalCount;
    private String Name;
    private String PublishTime;
    private String RelateID;
    private String ShareCount;
    private String TagID;
    private String Title;
    private String Type;
    private String UnLikeCount;
    private String VideoHeight;
    private String VideoLink;
    private String VideoWidth;
    private int ViewCount;
    /**
     * Both lists are stored as the reference passed in, and the getters return that same list.
     * Changes made through a getter are therefore seen by every holder of this bean, and a list
     * that was never set is null.
     */
    private List<TopProductsEntity> TopProducts;
    private List<LikeAvatarEntity> LikeAvatar;

    /**
     * Defaults to 0 and, like toLeft, is computed from none of the cover, image or video size
     * fields.
     */
    private int head_width;

    /**
     * Java lets these accessors use the toLeft field even though it is declared after them.
     */
    public int getToLeft() {
        return toLeft;
    }

    public void setToLeft(int toLeft) {
        this.toLeft = toLeft;
    }

    /**
     * Starts at 0; setToLeft accepts any int.
     */
    private int toLeft=0;


    public int getAlpha() {
        return alpha;
    }

    public void setAlpha (int alpha) {
        this.alpha = alpha;}

    public int getHead_width() {
        return head_width;
    }

    public void setHead_width(int head_width) {
        this.head_width = head_width;
    }

    public String getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(String CommentCount) {
        this.CommentCount = CommentCount;
    }

    public String getCoverHeight() {
        return CoverHeight;
    }

    public void setCoverHeight(String CoverHeight) {
        this.CoverHeight = CoverHeight;
    }

    public String getCoverWebUrl() {
        return CoverWebUrl;
    }

    public void setCoverWebUrl(String CoverWebUrl) {
        this.CoverWebUrl = CoverWebUrl;
    }

    public String getCoverWidth() {
        return CoverWidth;
    }

    public void setCoverWidth(String CoverWidth) {
        this.CoverWidth = CoverWidth;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getDetailUrl() {
        return DetailUrl;
    }

    public void setDetailUrl(String DetailUrl) {
        this.DetailUrl = DetailUrl;
    }

    public String getExpectFakeLikeNumber() {
        return ExpectFakeLikeNumber;
    }

    public void setExpectFakeLikeNumber(String ExpectFakeLikeNumber) {
        this.ExpectFakeLikeNumber = ExpectFakeLikeNumber;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getImageHeight() {
        return ImageHeight;
    }

    public void setImageHeight(String ImageHeight) {
        this.ImageHeight = ImageHeight;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public String getImageWidth() {
        return ImageWidth;
    }

    public void setImageWidth(String ImageWidth) {
        this.ImageWidth = ImageWidth;
    }

    public String getIsAdvertised() {
        return IsAdvertised;
    }

    public void setIsAdvertised(String IsAdvertised) {
        this.IsAdvertised = IsAdvertised;
    }

    public String getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(String IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(String IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public String getIsPredefined() {
        return IsPredefined;
    }

    public void setIsPredefined(String IsPredefined) {
        this.IsPredefined = IsPredefined;
    }

    public String getIsPublic() {
        return IsPublic;
    }

    public void setIsPublic(String IsPublic) {
        this.IsPublic = IsPublic;
    }

    public String getIsPublish() {
        return IsPublish;
    }

    public void setIsPublish(String IsPublish) {
        this.IsPublish = IsPublish;
    }

    public boolean isIsVideo() {
        return IsVideo;
    }

    public void setIsVideo(boolean IsVideo) {
        this.IsVideo = IsVideo;
    }

    public String getJoinCount() {
        return JoinCount;
    }

    public void setJoinCount(String JoinCount) {
        this.JoinCount = JoinCount;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(int LikeCount) {
        this.LikeCount = LikeCount;
    }

    public String getLikeTotalCount() {
        return LikeTotalCount;
    }

    public void setLikeTotalCount(String LikeTotalCount) {
        this.LikeTotalCount = LikeTotalCount;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public String getRelateID() {
        return RelateID;
    }

    public void setRelateID(String RelateID) {
        this.RelateID = RelateID;
    }

    public String getShareCount() {
        return ShareCount;
    }

    public void setShareCount(String ShareCount) {
        this.ShareCount = ShareCount;
    }

    public String getTagID() {
        return TagID;
    }

    public void setTagID(String TagID) {
        this.TagID = TagID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getUnLikeCount() {
        return UnLikeCount;
    }

    public void setUnLikeCount(String UnLikeCount) {
        this.UnLikeCount = UnLikeCount;
    }

    public String getVideoHeight() {
        return VideoHeight;
    }

    public void setVideoHeight(String VideoHeight) {
        this.VideoHeight = VideoHeight;
    }

    public String getVideoLink() {
        return VideoLink;
    }

    public void setVideoLink(String VideoLink) {
        this.VideoLink = VideoLink;
    }

    public String getVideoWidth() {
        return VideoWidth;
    }

    public void setVideoWidth(String VideoWidth) {
        this.VideoWidth = VideoWidth;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewCount(int ViewCount) {
        this.ViewCount = ViewCount;
    }

    public List<TopProductsEntity> getTopProducts() {
        return TopProducts;
    }

    public void setTopProducts(List<TopProductsEntity> TopProducts) {
        this.TopProducts = TopProducts;
    }

    public List<LikeAvatarEntity> getLikeAvatar() {
        return LikeAvatar;
    }

    public void setLikeAvatar(List<LikeAvatarEntity> LikeAvatar) {
        this.LikeAvatar = LikeAvatar;
    }

    /**
     * A non-static inner class, so each instance is bound to an enclosing HotDataBean, and code
     * outside this class must create one as outer.new LikeAvatarEntity(). Its IsLike is a String,
     * unlike the int IsLike in ModuleBeautyGirlPicBean.
     */
    public class LikeAvatarEntity {

        private String Avatar;
        private String IsLike;
        private String TryMakeupID;
        private String UID;

        public String getAvatar() {
            return Avatar;
        }

        public void setAvatar(String Avatar) {
            this.Avatar = Avatar;
        }

        public String getIsLike() {
            return IsLike;
        }

        public void setIsLike(String IsLike) {
            this.IsLike = IsLike;
        }

        public String getTryMakeupID() {
            return TryMakeupID;
        }

        public void setTryMakeupID(String TryMakeupID) {
            this.TryMakeupID = TryMakeupID;
        }

        public String getUID() {
            return UID;
        }

        public void setUID(String UID) {
            this.UID = UID;
        }
    }
}
