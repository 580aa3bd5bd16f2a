/*
 * Holds one pushed campaign record with the same kind of fields as PrevListBean, plus a list of
 * user image URLs and an int State. Unlike PrevListBean it has no derived values. Every method
 * reads or writes one field, and the full constructor stores each argument as given.
 */
package com.fenranex.mup004.bean.welfare;

import java.util.List;

/**
 * 推送消息
 */
public class PushListBean {

    private int ID;
    private String CamKeyNo;
    private String Title;
    private int CampaignType;
    private String CamStartTime;
    private String CamEndTime;
    /**
     * Returned raw here, whereas PrevListBean.getPrice turns its own Point into display text.
     */
    private int Point;
    private String CreateTime;
    private String PublishTime;
    private int IsPublish;
    private int JoinCount;
    private String ProductKeyNO;
    /**
     * A long here, while JoinCount, AppJoinCount and RewardCount are int, and PrevListBean keeps
     * its FakeJoinCount as int; moving the value into PrevListBean needs a cast.
     */
    private long FakeJoinCount;
    /**
     * A plain int, whereas PrevListBean keeps a TimerState object for its state instead.
     */
    private int State;
    private int RewardCount;
    private String PushTime;
    private int Sort;
    private int AppJoinCount;
    private int TimeType;
    private int IsSend;
    private String ImageUrl;
    /**
     * Held by reference; it is null after the no-argument constructor and whenever the setter
     * receives null.
     */
    private List<String> UserImageUrls;
    /**
     * Kept as text; PrevListBean parses its own SystemTime with TimeUtils, but this class never
     * parses it.
     */
    private String SystemTime;

    private ProductJsonBean ProductJson;

    /**
     * Arguments go in by position, and several neighbouring parameters are ints (state,
     * rewardCount, sort, appJoinCount, timeType, isSend), so swapped int arguments compile without
     * error. The list and ProductJsonBean are stored by reference, so later edits to them are
     * visible through this bean.
     */
    public PushListBean(int ID, String camKeyNo, String title, int campaignType, String camStartTime, String camEndTime,
                        int point, String createTime, String publishTime, int isPublish, int joinCount, String productKeyNO,
                        long fakeJoinCount, int state, int rewardCount, String pushTime, int sort, int appJoinCount, int timeType,
                        int isSend, String imageUrl, List<String> userImageUrls, String systemTime, ProductJsonBean productJson) {
        this.ID = ID;
        CamKeyNo = camKeyNo;
        Title = title;
        CampaignType = campaignType;
        CamStartTime = camStartTime;
        CamEndTime = camEndTime;
        Point = point;
        CreateTime = createTime;
        PublishTime = publishTime;
        IsPublish = isPublish;
        JoinCount = joinCount;
        ProductKeyNO = productKeyNO;
        FakeJoinCount = fakeJoinCount;
        State = state;
        RewardCount = rewardCount;
        PushTime = pushTime;
        Sort = sort;
        AppJoinCount = appJoinCount;
        TimeType = timeType;
        IsSend = isSend;
        ImageUrl = imageUrl;
        UserImageUrls = userImageUrls;
        SystemTime = systemTime;
        ProductJson = productJson;
    }

    /**
     * Leaves numbers at 0 and every reference field, including UserImageUrls and ProductJson,
     * null.
     */
    public PushListBean() {
    }




    public void setID(int ID) {
        this.ID = ID;
    }

    public int getID() {
        return ID;
    }

    public void setCamKeyNo(String CamKeyNo) {
        this.CamKeyNo = CamKeyNo;
    }

    public String getCamKeyNo() {
        return CamKeyNo;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getTitle() {
        return Title;
    }

    public void setCampaignType(int CampaignType) {
        this.CampaignType = CampaignType;
    }

    public int getCampaignType() {
        return CampaignType;
    }

    public void setCamStartTime(String CamStartTime) {
        this.CamStartTime = CamStartTime;
    }

    public String getCamStartTime() {
        return CamStartTime;
    }

    public void setCamEndTime(String CamEndTime) {
        this.CamEndTime = CamEndTime;
    }

    public String getCamEndTime() {
        return CamEndTime;
    }

    public void setPoint(int Point) {
        this.Point = Point;
    }

    public int getPoint() {
        return Point;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setIsPublish(int IsPublish) {
        this.IsPublish = IsPublish;
    }

    public int getIsPublish() {
        return IsPublish;
    }

    public void setJoinCount(int JoinCount) {
        this.JoinCount = JoinCount;
    }

    public int getJoinCount() {
        return JoinCount;
    }

    public void setProductKeyNO(String ProductKeyNO) {
        this.ProductKeyNO = ProductKeyNO;
    }

    public String getProductKeyNO() {
        return ProductKeyNO;
    }

    public void setFakeJoinCount(long FakeJoinCount) {
        this.FakeJoinCount = FakeJoinCount;
    }

    public long getFakeJoinCount() {
        return FakeJoinCount;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int getState() {
        return State;
    }

    public void setRewardCount(int RewardCount) {
        this.RewardCount = RewardCount;
    }

    public int getRewardCount() {
        return RewardCount;
    }

    public void setPushTime(String PushTime) {
        this.PushTime = PushTime;
    }

    public String getPushTime() {
        return PushTime;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public int getSort() {
        return Sort;
    }

    public void setAppJoinCount(int AppJoinCount) {
        this.AppJoinCount = AppJoinCount;
    }

    public int getAppJoinCount() {
        return AppJoinCount;
    }

    public void setTimeType(int TimeType) {
        this.TimeType = TimeType;
    }

    public int getTimeType() {
        return TimeType;
    }

    public void setIsSend(int IsSend) {
        this.IsSend = IsSend;
    }

    public int getIsSend() {
        return IsSend;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    /**
     * Replaces the list reference without copying, so the caller's list and this bean share any
     * later changes.
     */
    public void setUserImageUrls(List<String> UserImageUrls) {
        this.UserImageUrls = UserImageUrls;
    }

    public List<String> getUserImageUrls() {
        return UserImageUrls;
    }

    public void setSystemTime(String SystemTime) {
        this.SystemTime = SystemTime;
    }

    public String getSystemTime() {
        return SystemTime;
    }

    /**
     * ProductJsonBean is the same nested product type that PrevListBean holds.
     */
    public void setProductJson(ProductJsonBean ProductJson) {
        this.ProductJson = ProductJson;
    }

    public ProductJsonBean getProductJson() {
        return ProductJson;
    }
}
