/*
 * Models one day of home-feed content: a date label, a date image link, and a list of DetailEntity
 * items. Each item carries display metadata, counters, optional video data, a list of liker
 * avatars and a TopProductsEntity list. DetailEntity and its LikeAvatarEntity are non-static inner
 * classes, so each instance holds a reference to an enclosing instance and has to be created
 * through one, as day.new DetailEntity() and then detail.new LikeAvatarEntity(). Every member is a
 * bare getter and setter pair with no checks or copying, so returned lists are the stored ones and
 * unset fields are null, false or 0.
 */
package com.fenranex.mup004.bean.home;

import com.fenranex.mup004.bean.home.top10.TopProductsEntity;

import java.util.List;

public class HomeDayBean {
    /**
     * Date is capitalised and is separate from the lower-case date field inside DetailEntity;
     * nothing here copies one into the other.
     */
    private String Date;
    private String DateImageUrl;
    /**
     * The getter returns this list itself, so adding or removing items through it changes the
     * bean.
     */
    private List<DetailEntity> Detail;

    public String getDate() {
        return Date;
    }

    public String getDateImageUrl() {
        return DateImageUrl;
    }

    public List<DetailEntity> getDetail() {
        return Detail;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public void setDateImageUrl(String DateImageUrl) {
        this.DateImageUrl = DateImageUrl;
    }

    public void setDetail(List<DetailEntity> Detail) {
        this.Detail = Detail;
    }

    /**
     * It is non-static, so it cannot be built without a HomeDayBean instance, and it keeps that
     * instance reachable for as long as it lives.
     */
    public class DetailEntity {
        /**
         * The lower-case date backs getDate and setDate in this class and has no link to the outer
         * Date field.
         */
        private String date;
        /**
         * Most counters and dimensions here are Strings, so layout or sorting code has to parse
         * them, and Integer.parseInt on null or "" throws NumberFormatException.
         */
        private String CommentCount;
        private String CoverHeight;
        private String CoverWebUrl;
        private String CoverWidth;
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
         * IsDelete and IsDeleted are two independent fields with separate accessors, so setting
         * one leaves the other unchanged.
         */
        private String IsDelete;
        private String IsDeleted;
        private String IsPredefined;
        private String IsPublic;
        private String IsPublish;
        private String JoinCount;
        /**
         * LikeCount and ViewCount are ints, unlike LikeTotalCount, ShareCount and the other
         * counts. They need no parsing and read 0 when never set.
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
        /**
         * This primitive boolean is read through isIsVideo and is false when never set. VideoLink,
         * VideoWidth and VideoHeight are not checked against it.
         */
        private boolean IsVideo;
        private int ViewCount;





        public List<LikeAvatarEntity> getLikeAvatar() {
            return LikeAvatar;
        }

        public void setLikeAvatar(List<LikeAvatarEntity> LikeAvatar) {
            this.LikeAvatar = LikeAvatar;
        }

        /**
         * This field is declared after its accessors, which makes no difference to behaviour. The
         * list is stored and returned by reference.
         */
        private List<LikeAvatarEntity> LikeAvatar;

        /**
         * The element type comes from the top10 package. Like LikeAvatar, the list is kept and
         * handed out as the same reference.
         */
        private List<TopProductsEntity> TopProducts;

        public int getHead_width() {
            return head_width;
        }

        public void setHead_width(int head_width) {
            this.head_width = head_width;
        }

        /**
         * head_width, alpha and toLeft are ints that no other member of this class reads. All
         * three start at 0, and the explicit =0 on alpha and toLeft only restates the default.
         */
        private int head_width;

        public int getAlpha() {
            return alpha;
        }

        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        private int alpha=0;

        public int getToLeft() {
            return toLeft;
        }

        public void setToLeft(int toLeft) {
            this.toLeft = toLeft;
        }

        private int toLeft=0;

        public List<TopProductsEntity> getTopProducts() {
            return TopProducts;
        }

        public void setTopProducts(List<TopProductsEntity>  TopProducts) {
            this.TopProducts = TopProducts;
        }

        public boolean isIsVideo() {
            return IsVideo;
        }

        public void setIsVideo(boolean IsVideo) {
            this.IsVideo = IsVideo;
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

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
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

        public int getViewCount() {
            return ViewCount;
        }

        public void setViewCount(int ViewCount) {
            this.ViewCount = ViewCount;
        }

        /**
         * This class sits inside DetailEntity, so it needs a DetailEntity instance to be created.
         * IsLike here is text, unlike the int IsLike in PhotoWallBeans.
         */
        public class LikeAvatarEntity{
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

}
