/*
 * Holds the response for a points activity screen as two lists, one of ActivityListEntity rows and
 * one of BannerEntity entries. Each entry is a plain holder of text fields that are filled through
 * setters and read back through getters. No method here checks, converts or combines values, so
 * every field stays null until its setter runs. Both entity types are non-static inner classes, so
 * each instance is tied to an enclosing FetchPointActivityBean, and code that creates one directly
 * must write outer.new ActivityListEntity() or outer.new BannerEntity().
 */
package com.fenranex.mup004.bean.myprofile;

import java.util.List;

public class FetchPointActivityBean {

    /**
     * Stays null until setActivityList runs, and nothing here substitutes an empty list, so a
     * caller iterating it must check for null first.
     */
    private List<ActivityListEntity> ActivityList;

    /**
     * Kept apart from ActivityList: the two lists are set and read independently, and neither is
     * derived from the other.
     */
    private List<BannerEntity> Banner;

    /**
     * Stores the given list reference without copying it, so later changes the caller makes to
     * that list show through getActivityList.
     */
    public void setActivityList(List<ActivityListEntity> ActivityList) {
        this.ActivityList = ActivityList;
    }

    /**
     * Keeps the reference as passed, so passing null clears the banner list.
     */
    public void setBanner(List<BannerEntity> Banner) {
        this.Banner = Banner;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through the
     * result changes this bean.
     */
    public List<ActivityListEntity> getActivityList() {
        return ActivityList;
    }

    /**
     * Shares the list the same way as getActivityList: the caller gets the live list, or null.
     */
    public List<BannerEntity> getBanner() {
        return Banner;
    }

    /**
     * One activity row. As a non-static inner class it holds a hidden reference to its enclosing
     * bean, which keeps that bean reachable for as long as any row is.
     */
    public class ActivityListEntity {
        /**
         * Every field of the row is a String, including counts, times and flags, and nothing in
         * this class parses them.
         */
        private String Description;
        /**
         * Start and end times are stored as text in whatever form they arrive, so ordering or
         * comparing them needs parsing first; comparing the strings directly orders them correctly
         * only if their format sorts lexically.
         */
        private String EndTime;
        /**
         * This flag is kept as text, not as a boolean, so any check on it is a string comparison
         * that must handle null.
         */
        private String IsAdvertised;
        private String CreateTime;
        private String StartTime;
        private String Title;
        private String ImageUrl;
        private String WebUrl;
        /**
         * ViewCount and JoinCount are numbers held as text, so a caller doing arithmetic must
         * parse them, and Integer.parseInt throws NumberFormatException on null or non-numeric
         * values.
         */
        private String ViewCount;
        private String EndUrl;
        private String AdvertiseWebUrl;
        private String Type;
        private String JoinCount;
        private String ID;
        /**
         * IsJoin is text like IsAdvertised, and neither is converted to a boolean here.
         */
        private String IsJoin;

        /**
         * Each setter stores its argument as is, with no trimming, validation or null check.
         */
        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public void setIsAdvertised(String IsAdvertised) {
            this.IsAdvertised = IsAdvertised;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public void setWebUrl(String WebUrl) {
            this.WebUrl = WebUrl;
        }

        public void setViewCount(String ViewCount) {
            this.ViewCount = ViewCount;
        }

        public void setEndUrl(String EndUrl) {
            this.EndUrl = EndUrl;
        }

        public void setAdvertiseWebUrl(String AdvertiseWebUrl) {
            this.AdvertiseWebUrl = AdvertiseWebUrl;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public void setJoinCount(String JoinCount) {
            this.JoinCount = JoinCount;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setIsJoin(String IsJoin) {
            this.IsJoin = IsJoin;
        }

        /**
         * Each getter returns the stored value unchanged, so an unset field reads back as null.
         */
        public String getDescription() {
            return Description;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getIsAdvertised() {
            return IsAdvertised;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getStartTime() {
            return StartTime;
        }

        public String getTitle() {
            return Title;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getWebUrl() {
            return WebUrl;
        }

        public String getViewCount() {
            return ViewCount;
        }

        public String getEndUrl() {
            return EndUrl;
        }

        public String getAdvertiseWebUrl() {
            return AdvertiseWebUrl;
        }

        public String getType() {
            return Type;
        }

        public String getJoinCount() {
            return JoinCount;
        }

        public String getID() {
            return ID;
        }

        public String getIsJoin() {
            return IsJoin;
        }
    }

    /**
     * One banner entry. It repeats many field names of ActivityListEntity, such as Title, ImageUrl
     * and WebUrl, but the two classes share no supertype, so code handling both must read each
     * class separately.
     */
    public class BannerEntity {
        private String Description;
        private String EndTime;
        private String IsAdvertised;
        private String Creator;
        private String EndUrl;
        private String AdvertiseWebUrl;
        private String AwardUser;
        /**
         * Image and cover sizes are text too, so turning ImageWidth "750" into the number 750 is
         * left to the caller.
         */
        private String ImageWidth;
        private String JoinCount;
        private String IsBanner;
        private String PublishTime;
        private String ID;
        /**
         * IsDeleted, IsBanner, IsPublish and the other Is fields are flags held as text, so any
         * test of them is a string comparison that must allow for null.
         */
        private String IsDeleted;
        private String CoverHeight;
        private String CoverWidth;
        private String CreateTime;
        private String StartTime;
        private String Title;
        private String ImageUrl;
        private String WebUrl;
        private String ViewCount;
        /**
         * Point is a number held as text, and it is only stored and returned here.
         */
        private String Point;
        private String IsActivityShow;
        private String ShareImageUrl;
        private String PushContent;
        private String KeyNo;
        private String Type;
        private String PointBannerImageUrl;
        private String ImageHeight;
        /**
         * FakeJoinCount is a separate field beside JoinCount, and neither setter touches the
         * other.
         */
        private String FakeJoinCount;
        private String DetailImageUrl;
        private String IsPublish;
        private String IsRecommended;
        private String CoverWebUrl;

        /**
         * These setters, like those of ActivityListEntity, assign directly without any check.
         */
        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public void setIsAdvertised(String IsAdvertised) {
            this.IsAdvertised = IsAdvertised;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public void setEndUrl(String EndUrl) {
            this.EndUrl = EndUrl;
        }

        public void setAdvertiseWebUrl(String AdvertiseWebUrl) {
            this.AdvertiseWebUrl = AdvertiseWebUrl;
        }

        public void setAwardUser(String AwardUser) {
            this.AwardUser = AwardUser;
        }

        public void setImageWidth(String ImageWidth) {
            this.ImageWidth = ImageWidth;
        }

        public void setJoinCount(String JoinCount) {
            this.JoinCount = JoinCount;
        }

        public void setIsBanner(String IsBanner) {
            this.IsBanner = IsBanner;
        }

        public void setPublishTime(String PublishTime) {
            this.PublishTime = PublishTime;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setIsDeleted(String IsDeleted) {
            this.IsDeleted = IsDeleted;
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

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public void setWebUrl(String WebUrl) {
            this.WebUrl = WebUrl;
        }

        public void setViewCount(String ViewCount) {
            this.ViewCount = ViewCount;
        }

        public void setPoint(String Point) {
            this.Point = Point;
        }

        public void setIsActivityShow(String IsActivityShow) {
            this.IsActivityShow = IsActivityShow;
        }

        public void setShareImageUrl(String ShareImageUrl) {
            this.ShareImageUrl = ShareImageUrl;
        }

        public void setPushContent(String PushContent) {
            this.PushContent = PushContent;
        }

        public void setKeyNo(String KeyNo) {
            this.KeyNo = KeyNo;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public void setPointBannerImageUrl(String PointBannerImageUrl) {
            this.PointBannerImageUrl = PointBannerImageUrl;
        }

        public void setImageHeight(String ImageHeight) {
            this.ImageHeight = ImageHeight;
        }

        public void setFakeJoinCount(String FakeJoinCount) {
            this.FakeJoinCount = FakeJoinCount;
        }

        public void setDetailImageUrl(String DetailImageUrl) {
            this.DetailImageUrl = DetailImageUrl;
        }

        public void setIsPublish(String IsPublish) {
            this.IsPublish = IsPublish;
        }

        public void setIsRecommended(String IsRecommended) {
            this.IsRecommended = IsRecommended;
        }

        public void setCoverWebUrl(String CoverWebUrl) {
            this.CoverWebUrl = CoverWebUrl;
        }

        /**
         * Getters return fields unchanged, so unset ones read as null.
         */
        public String getDescription() {
            return Description;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getIsAdvertised() {
            return IsAdvertised;
        }

        public String getCreator() {
            return Creator;
        }

        public String getEndUrl() {
            return EndUrl;
        }

        public String getAdvertiseWebUrl() {
            return AdvertiseWebUrl;
        }

        public String getAwardUser() {
            return AwardUser;
        }

        public String getImageWidth() {
            return ImageWidth;
        }

        public String getJoinCount() {
            return JoinCount;
        }

        public String getIsBanner() {
            return IsBanner;
        }

        public String getPublishTime() {
            return PublishTime;
        }

        public String getID() {
            return ID;
        }

        public String getIsDeleted() {
            return IsDeleted;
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

        public String getStartTime() {
            return StartTime;
        }

        public String getTitle() {
            return Title;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getWebUrl() {
            return WebUrl;
        }

        public String getViewCount() {
            return ViewCount;
        }

        public String getPoint() {
            return Point;
        }

        public String getIsActivityShow() {
            return IsActivityShow;
        }

        public String getShareImageUrl() {
            return ShareImageUrl;
        }

        public String getPushContent() {
            return PushContent;
        }

        public String getKeyNo() {
            return KeyNo;
        }

        public String getType() {
            return Type;
        }

        /**
         * ImageUrl, ShareImageUrl, DetailImageUrl and PointBannerImageUrl are separate link
         * fields, and each getter returns only its own field, never falling back to another when
         * that field is empty.
         */
        public String getPointBannerImageUrl() {
            return PointBannerImageUrl;
        }

        public String getImageHeight() {
            return ImageHeight;
        }

        public String getFakeJoinCount() {
            return FakeJoinCount;
        }

        public String getDetailImageUrl() {
            return DetailImageUrl;
        }

        public String getIsPublish() {
            return IsPublish;
        }

        public String getIsRecommended() {
            return IsRecommended;
        }

        /**
         * Returned as stored, with no fallback to WebUrl when it is null.
         */
        public String getCoverWebUrl() {
            return CoverWebUrl;
        }
    }
}
