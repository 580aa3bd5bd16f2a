/*
 * Models one home body item with the same kind of text, size, counter and flag values as
 * HomeSuggestionBean, plus extra values such as tag name, web and share URLs, key number, start
 * and end times, a list of ShowDataEntity items and a list of TopInfoBean top products. Accessors
 * read and write fields directly with no checks, so lists handed to setters are shared, not
 * copied. Most values are Strings; IsVideo is a boolean and LikeCount and ViewCount are ints. The
 * nested ShowDataEntity describes each shown entry and holds all of its values, counts included,
 * as Strings.
 */
package com.fenranex.mup004.bean.home;

import com.fenranex.mup004.bean.home.top10.TopInfoBean;

import java.util.ArrayList;
import java.util.List;

public class Home_BodyBean {
    /**
     * alpha, toLeft and head_width are plain ints that start at 0 and change only through their
     * setters; no other method here reads them.
     */
    private int alpha = 0;
    private int toLeft = 0;
    private int head_width;

    /**
     * Returns the stored ArrayList itself, so adding or removing items through it changes this
     * bean's list; it returns null until setShowData is called.
     */
    public ArrayList<Home_BodyBean.ShowDataEntity> getShowData() {
        return ShowData;
    }

    /**
     * Declared with ArrayList rather than List, so callers must pass an ArrayList or a subclass of
     * it.
     */
    public void setShowData(ArrayList<Home_BodyBean.ShowDataEntity> showData) {
        ShowData = showData;
    }

    /**
     * Elements are inner ShowDataEntity objects, each tied to an enclosing Home_BodyBean instance.
     */
    private ArrayList<ShowDataEntity> ShowData;

    /**
     * CommentCount, ShareCount, JoinCount, LikeTotalCount and UnLikeCount are Strings, so totals
     * need parsing: "3" + "4" concatenates to "34", whereas summing Integer.parseInt of each gives
     * 7.
     */
    private String CommentCount;
    private String CreateTime;

    private String Description;
    private String DetailUrl;
    private String ID;
    private String ImageHeight;
    private String ImageUrl;
    private String ImageWidth;
    /**
     * IsDelete and IsDeleted are separate fields; each setter changes only its own.
     */
    private String IsDelete;
    private String IsDeleted;
    private String IsPredefined;
    private String IsPublic;
    private String IsPublish;
    /**
     * IsVideo is the only boolean field and reads false when unset.
     */
    private boolean IsVideo;
    private String JoinCount;
    /**
     * Holds top-level Home_LikeAvatarBean elements, unlike HomeSuggestionBean, which uses its own
     * nested avatar class.
     */
    private ArrayList<Home_LikeAvatarBean> LikeAvatar;
    /**
     * LikeCount and ViewCount are ints and read 0 when unset, whereas the String counters read
     * null.
     */
    private int LikeCount;
    private String LikeTotalCount;
    private String PublishTime;
    private String ShareCount;
    private String TagID;
    private String Title;
    private String Type;
    private String UnLikeCount;
    private int ViewCount;
    /**
     * IsActivityShow, TagName, WebUrl, ShareImageUrl and KeyNo exist here but not in
     * HomeSuggestionBean, so copying values from this bean into that one has nowhere to put them.
     */
    private String IsActivityShow;
    private String TagName;
    private String WebUrl;
    private String ShareImageUrl;
    private String KeyNo;

    private String IsAdvertised;

    /**
     * EndTime and StartTime are kept as raw Strings; no method here parses or compares them, so
     * any check on their order is left to callers.
     */
    private String EndTime;
    private String DetailImageUrl;

    private String RelateID;

    private String VideoWidth;
    private String VideoLink;
    private String VideoHeight;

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

    public String getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(String commentCount) {
        CommentCount = commentCount;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * getCreatTime reads the separate creatTime field, not CreateTime; setting one leaves the
     * other null, so callers must use the accessor that matches the field that was filled.
     */
    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getDetailUrl() {
        return DetailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        DetailUrl = detailUrl;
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

    public void setImageHeight(String imageHeight) {
        ImageHeight = imageHeight;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getImageWidth() {
        return ImageWidth;
    }

    public void setImageWidth(String imageWidth) {
        ImageWidth = imageWidth;
    }

    public String getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(String isDelete) {
        IsDelete = isDelete;
    }

    public String getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        IsDeleted = isDeleted;
    }

    public String getIsPredefined() {
        return IsPredefined;
    }

    public void setIsPredefined(String isPredefined) {
        IsPredefined = isPredefined;
    }

    public String getIsPublic() {
        return IsPublic;
    }

    public void setIsPublic(String isPublic) {
        IsPublic = isPublic;
    }

    public String getIsPublish() {
        return IsPublish;
    }

    public void setIsPublish(String isPublish) {
        IsPublish = isPublish;
    }

    /**
     * Named isVideo, so the boolean is read through isVideo() although the setter is setIsVideo.
     */
    public boolean isVideo() {
        return IsVideo;
    }

    public void setIsVideo(boolean IsVideo) {
        this.IsVideo = IsVideo;
    }

    public String getJoinCount() {
        return JoinCount;
    }

    public void setJoinCount(String joinCount) {
        JoinCount = joinCount;
    }

    /**
     * Hands back the stored list reference, so changes made through it affect this bean.
     */
    public ArrayList<Home_LikeAvatarBean> getLikeAvatar() {
        return LikeAvatar;
    }

    public void setLikeAvatar(ArrayList<Home_LikeAvatarBean> likeAvatar) {
        LikeAvatar = likeAvatar;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(int likeCount) {
        LikeCount = likeCount;
    }

    public String getLikeTotalCount() {
        return LikeTotalCount;
    }

    public void setLikeTotalCount(String likeTotalCount) {
        LikeTotalCount = likeTotalCount;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String publishTime) {
        PublishTime = publishTime;
    }

    public String getShareCount() {
        return ShareCount;
    }

    public void setShareCount(String shareCount) {
        ShareCount = shareCount;
    }

    public String getTagID() {
        return TagID;
    }

    public void setTagID(String tagID) {
        TagID = tagID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getUnLikeCount() {
        return UnLikeCount;
    }

    public void setUnLikeCount(String unLikeCount) {
        UnLikeCount = unLikeCount;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    public String getIsAdvertised() {
        return IsAdvertised;
    }

    public void setIsAdvertised(String isAdvertised) {
        IsAdvertised = isAdvertised;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getDetailImageUrl() {
        return DetailImageUrl;
    }

    public void setDetailImageUrl(String detailImageUrl) {
        DetailImageUrl = detailImageUrl;
    }


    public String getRelateID() {
        return RelateID;
    }

    public void setRelateID(String relateID) {
        RelateID = relateID;
    }


    public String getVideoWidth() {
        return VideoWidth;
    }

    public void setVideoWidth(String videoWidth) {
        VideoWidth = videoWidth;
    }

    public String getVideoLink() {
        return VideoLink;
    }

    public void setVideoLink(String videoLink) {
        VideoLink = videoLink;
    }

    public String getVideoHeight() {
        return VideoHeight;
    }

    public void setVideoHeight(String videoHeight) {
        VideoHeight = videoHeight;
    }

    public String getKeyNo() {
        return KeyNo;
    }

    public void setKeyNo(String keyNo) {
        KeyNo = keyNo;
    }

    public String getShareImageUrl() {
        return ShareImageUrl;
    }

    public void setShareImageUrl(String shareImageUrl) {
        ShareImageUrl = shareImageUrl;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getWebUrl() {
        return WebUrl;
    }

    public void setWebUrl(String webUrl) {
        WebUrl = webUrl;
    }

    public String getTagName() {
        return TagName;
    }

    public void setTagName(String tagName) {
        TagName = tagName;
    }

    public String getIsActivityShow() {
        return IsActivityShow;
    }

    public void setIsActivityShow(String isActivityShow) {
        IsActivityShow = isActivityShow;
    }

    /**
     * Declared after the accessors that use them; where a field is declared in the class does not
     * affect how its accessors work.
     */
    private String StartTime;
    /**
     * creatTime is a second creation-time field, distinct from CreateTime, reached only through
     * getCreatTime and setCreatTime.
     */
    private String creatTime;

    /**
     * Element type is TopInfoBean, while HomeSuggestionBean uses TopProductsEntity for its
     * TopProducts.
     */
    private List<TopInfoBean> TopProducts;

    /**
     * Stores the given list reference without copying it or checking it for null.
     */
    public void setTopProducts(List<TopInfoBean> TopProducts) {
        this.TopProducts = TopProducts;
    }

    public List<TopInfoBean> getTopProducts() {
        return TopProducts;
    }


    /**
     * Each shown entry; being non-static, it is created through an outer instance, e.g. body.new
     * ShowDataEntity(), and keeps a reference to that Home_BodyBean.
     */
    public class ShowDataEntity {

        /**
         * FakeLikeCount and FakeViewCount are Strings kept apart from LikeCount and ViewCount; no
         * method combines them.
         */
        private String FakeLikeCount;
        private String Avatar;
        /**
         * webUrl starts lowercase, unlike the other fields, and its accessors are getWebUrl and
         * setWebUrl.
         */
        private String webUrl;
        private String CommentCount;
        /**
         * Here LikeCount and ViewCount are Strings, unlike the int fields with the same names in
         * the outer class, so values move between them only by parsing or String.valueOf.
         */
        private String LikeCount;
        private String Creator;
        private String IsRecommended;
        private String UID;
        private String IsLiked;
        private String CreateTime;
        private String Description;
        private String InnerID;
        private String IsDeleted;
        private String RecommendToIndex;
        private String ImageUrl;
        /**
         * ImageGUID, InnerID, ID and KeyNo are separate String fields; no method derives one from
         * another.
         */
        private String ImageGUID;
        private String ID;
        private String IsPublish;
        private String NickName;
        private String ViewCount;
        private String KeyNo;
        private String ImageWidth;
        private String TagSource;
        private String PublishTime;
        private String FakeViewCount;
        private String TagID;
        private String UnLikeCount;
        private String ImageHeight;

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setIsLiked(String IsLiked) {
            this.IsLiked = IsLiked;
        }

        public void setInnerID(String InnerID) {
            this.InnerID = InnerID;
        }

        /**
         * Assigns through the bare name Creator, which resolves to this entity's own field.
         */
        public void setCreator(String creator) {
            Creator = creator;
        }

        public void setImageGUID(String ImageGUID) {
            this.ImageGUID = ImageGUID;
        }

        public void setImageWidth(String ImageWidth) {
            this.ImageWidth = ImageWidth;
        }

        public void setTagID(String TagID) {
            this.TagID = TagID;
        }

        public void setPublishTime(String PublishTime) {
            this.PublishTime = PublishTime;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setFakeLikeCount(String FakeLikeCount) {
            this.FakeLikeCount = FakeLikeCount;
        }

        public void setUnLikeCount(String UnLikeCount) {
            this.UnLikeCount = UnLikeCount;
        }

        public void setIsDeleted(String IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public void setFakeViewCount(String FakeViewCount) {
            this.FakeViewCount = FakeViewCount;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setTagSource(String TagSource) {
            this.TagSource = TagSource;
        }

        public void setViewCount(String ViewCount) {
            this.ViewCount = ViewCount;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public void setAvatar(String Avatar) {
            this.Avatar = Avatar;
        }

        public void setKeyNo(String KeyNo) {
            this.KeyNo = KeyNo;
        }

        public void setUID(String UID) {
            this.UID = UID;
        }

        public void setImageHeight(String ImageHeight) {
            this.ImageHeight = ImageHeight;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public void setIsRecommended(String IsRecommended) {
            this.IsRecommended = IsRecommended;
        }

        public void setIsPublish(String IsPublish) {
            this.IsPublish = IsPublish;
        }

        public void setCommentCount(String CommentCount) {
            this.CommentCount = CommentCount;
        }

        /**
         * Takes a String, so an int count from the outer bean needs String.valueOf first, e.g. 12
         * becomes "12".
         */
        public void setLikeCount(String LikeCount) {
            this.LikeCount = LikeCount;
        }

        public void setRecommendToIndex(String RecommendToIndex) {
            this.RecommendToIndex = RecommendToIndex;
        }

        public String getDescription() {
            return Description;
        }

        public String getIsLiked() {
            return IsLiked;
        }

        public String getInnerID() {
            return InnerID;
        }

        public String getCreator() {
            return Creator;
        }

        public String getImageGUID() {
            return ImageGUID;
        }

        public String getImageWidth() {
            return ImageWidth;
        }

        public String getTagID() {
            return TagID;
        }

        public String getPublishTime() {
            return PublishTime;
        }

        public String getID() {
            return ID;
        }

        public String getFakeLikeCount() {
            return FakeLikeCount;
        }

        public String getUnLikeCount() {
            return UnLikeCount;
        }

        public String getIsDeleted() {
            return IsDeleted;
        }

        public String getFakeViewCount() {
            return FakeViewCount;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getTagSource() {
            return TagSource;
        }

        public String getViewCount() {
            return ViewCount;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getNickName() {
            return NickName;
        }

        public String getAvatar() {
            return Avatar;
        }

        public String getKeyNo() {
            return KeyNo;
        }

        public String getUID() {
            return UID;
        }

        public String getImageHeight() {
            return ImageHeight;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public String getIsRecommended() {
            return IsRecommended;
        }

        public String getIsPublish() {
            return IsPublish;
        }

        public String getCommentCount() {
            return CommentCount;
        }

        public String getLikeCount() {
            return LikeCount;
        }

        /**
         * RecommendToIndex and IsRecommended are separate Strings with no link between them in
         * this class.
         */
        public String getRecommendToIndex() {
            return RecommendToIndex;
        }
    }

}
