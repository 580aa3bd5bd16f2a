/*
 * Describes one campaign: its identity and title, timing strings, view and join counters, stock
 * and reward figures, state flags, product data and images. Nearly every field is private with a
 * plain getter and setter, and int flags such as IsDeleted, IsPublish and IsEnd hold whatever
 * number is set, unchecked. The public fields company and singlenum have no accessors and are read
 * directly by RemarkDataBean. The nested ProductJsonBean and the string lists are stored and
 * returned by reference, so every holder of this campaign shares the same instances.
 */
package com.branetro.common.bean.welf;

import java.util.List;

public class Campaign{
    private int ID;//	活动自增ID
    private String CamKeyNo;//	活动code、编号
    private String Title;//活动标题
    private String Description;//	描述
    private int CampaignType; //活动类型
    /**
     * Kept as one String rather than a list or numbers, so any range format is left to the code
     * that reads it.
     */
    private String PricePersonList;//	价格区间
    /**
     * Start, end and the other times stay as text; nothing here parses or compares them, so
     * callers must check ordering themselves.
     */
    private String CamStartTime;//	开始时间
    private String CamEndTime;//	结束时间
    private int CreatorId;//	创建者ID
    private int ViewCount;// 	浏览人数
    /**
     * FakeViewCount is a String while ViewCount, JoinCount, FakeJoinCount and TotalFake are ints,
     * so combining these counts needs a parse of this one field first.
     */
    private String FakeViewCount;//	假浏览人数
    private int JoinCount; //	参与人数
    private int FakeJoinCount; //	假参与人数
    private int TotalFake;//	共刷人数
    /**
     * Stock and Perstock are stored as given; the class neither keeps Perstock within Stock nor
     * stops either from going negative.
     */
    private int Stock;//	总库存
    private int Perstock; //	每次提货剩余数量
    private int RewardCount;//该活动领用的奖次
    private String RewardSpec;	//奖品描述
    private int Point;//	获得参与分数
    private String CreateTime;//活动创建时间
    private String PublishTime;//	活动发布时间
    private String PushTime;//	推送时间
    private String PushContent;//推送内容
    /**
     * IsDeleted, IsPublish and IsEnd are int flags, not booleans, so callers compare them against
     * numbers.
     */
    private int IsDeleted;// 是否已删除
    private int IsPublish;//是否已发布
    private int IsEnd; //	是否已结束
    private String StateTime;

    /**
     * ProductJson also carries KeyNO and Price, and nothing here keeps those in step with these
     * two fields.
     */
    private String ProductKeyNO;//	产品code
    private String ProductPrice;//	产品价格
    private int State;//	活动状态
    private int Version;//	版本号
    private int IsComment;
    private int Day;
    private int Sort;//	排序
    private String ImageUrl;//图片路径


    /**
     * company and singlenum are public with no getter or setter; RemarkDataBean reads them
     * directly in getGoodsName and getGoodsCode, so renaming them breaks that class.
     */
    public String company;
    public String singlenum;

    /**
     * CampaignHeadImg holds one image string and CampaignHeadImgArr a list; the two are set
     * separately and nothing here keeps them in step.
     */
    private String CampaignHeadImg;

    private List<String> CampaignHeadImgArr;

    /**
     * Nested product record, null until set, and returned by getProductJson as the same instance
     * that was stored.
     */
    private ProductJsonBean ProductJson;

    private List<String> UserImageUrls;

    /**
     * AppJoinCount is separate from JoinCount and FakeJoinCount; no code here derives any one of
     * them from the others.
     */
    private int AppJoinCount;

    private int TimeType;

    /**
     * IsEvaTimeout and EvaluationTime are stored independently; nothing here sets the flag from
     * the time.
     */
    private int IsEvaTimeout;

    private String EvaluationTime;

    private String Platforms;

    /**
     * Image and ImageUrl are two distinct image fields, each with its own accessors.
     */
    private String Image;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCamKeyNo() {
        return CamKeyNo;
    }

    public void setCamKeyNo(String camKeyNo) {
        CamKeyNo = camKeyNo;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getCampaignType() {
        return CampaignType;
    }

    public void setCampaignType(int campaignType) {
        CampaignType = campaignType;
    }

    public String getPricePersonList() {
        return PricePersonList;
    }

    public void setPricePersonList(String pricePersonList) {
        PricePersonList = pricePersonList;
    }

    public String getCamStartTime() {
        return CamStartTime;
    }

    public void setCamStartTime(String camStartTime) {
        CamStartTime = camStartTime;
    }

    public String getCamEndTime() {
        return CamEndTime;
    }

    public void setCamEndTime(String camEndTime) {
        CamEndTime = camEndTime;
    }

    public int getCreatorId() {
        return CreatorId;
    }

    public void setCreatorId(int creatorId) {
        CreatorId = creatorId;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    public String getFakeViewCount() {
        return FakeViewCount;
    }

    public void setFakeViewCount(String fakeViewCount) {
        FakeViewCount = fakeViewCount;
    }

    public int getJoinCount() {
        return JoinCount;
    }

    public void setJoinCount(int joinCount) {
        JoinCount = joinCount;
    }

    public int getFakeJoinCount() {
        return FakeJoinCount;
    }

    public void setFakeJoinCount(int fakeJoinCount) {
        FakeJoinCount = fakeJoinCount;
    }

    public int getTotalFake() {
        return TotalFake;
    }

    public void setTotalFake(int totalFake) {
        TotalFake = totalFake;
    }

    public int getStock() {
        return Stock;
    }

    public void setStock(int stock) {
        Stock = stock;
    }

    public int getPerstock() {
        return Perstock;
    }

    public void setPerstock(int perstock) {
        Perstock = perstock;
    }

    public int getRewardCount() {
        return RewardCount;
    }

    public void setRewardCount(int rewardCount) {
        RewardCount = rewardCount;
    }

    public String getRewardSpec() {
        return RewardSpec;
    }

    public void setRewardSpec(String rewardSpec) {
        RewardSpec = rewardSpec;
    }

    public int getPoint() {
        return Point;
    }

    public void setPoint(int point) {
        Point = point;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String publishTime) {
        PublishTime = publishTime;
    }

    public String getPushTime() {
        return PushTime;
    }

    public void setPushTime(String pushTime) {
        PushTime = pushTime;
    }

    public String getPushContent() {
        return PushContent;
    }

    public void setPushContent(String pushContent) {
        PushContent = pushContent;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public int getIsPublish() {
        return IsPublish;
    }

    public void setIsPublish(int isPublish) {
        IsPublish = isPublish;
    }

    public int getIsEnd() {
        return IsEnd;
    }

    public void setIsEnd(int isEnd) {
        IsEnd = isEnd;
    }

    public String getProductKeyNO() {
        return ProductKeyNO;
    }

    public void setProductKeyNO(String productKeyNO) {
        ProductKeyNO = productKeyNO;
    }

    public String getProductPrice() {
        return ProductPrice;
    }

    public void setProductPrice(String productPrice) {
        ProductPrice = productPrice;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        Version = version;
    }

    public int getIsComment() {
        return IsComment;
    }

    public void setIsComment(int isComment) {
        IsComment = isComment;
    }

    public int getDay() {
        return Day;
    }

    public void setDay(int day) {
        Day = day;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public String getCampaignHeadImg() {
        return CampaignHeadImg;
    }

    public void setCampaignHeadImg(String campaignHeadImg) {
        CampaignHeadImg = campaignHeadImg;
    }

    public String getEvaluationTime() {
        return EvaluationTime;
    }

    public void setEvaluationTime(String evaluationTime) {
        EvaluationTime = evaluationTime;
    }

    public String getPlatforms() {
        return Platforms;
    }

    public void setPlatforms(String platforms) {
        Platforms = platforms;
    }

    public String getStateTime() {
        return StateTime;
    }

    public void setStateTime(String stateTime) {
        StateTime = stateTime;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this campaign; it is null if never set.
     */
    public List<String> getCampaignHeadImgArr() {
        return CampaignHeadImgArr;
    }

    public void setCampaignHeadImgArr(List<String> campaignHeadImgArr) {
        CampaignHeadImgArr = campaignHeadImgArr;
    }

    public ProductJsonBean getProductJson() {
        return ProductJson;
    }

    public void setProductJson(ProductJsonBean productJson) {
        ProductJson = productJson;
    }

    public List<String> getUserImageUrls() {
        return UserImageUrls;
    }

    public void setUserImageUrls(List<String> userImageUrls) {
        UserImageUrls = userImageUrls;
    }

    public int getAppJoinCount() {
        return AppJoinCount;
    }

    public void setAppJoinCount(int appJoinCount) {
        AppJoinCount = appJoinCount;
    }

    public int getTimeType() {
        return TimeType;
    }

    public void setTimeType(int timeType) {
        TimeType = timeType;
    }

    public int getIsEvaTimeout() {
        return IsEvaTimeout;
    }

    public void setIsEvaTimeout(int isEvaTimeout) {
        IsEvaTimeout = isEvaTimeout;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }
}
