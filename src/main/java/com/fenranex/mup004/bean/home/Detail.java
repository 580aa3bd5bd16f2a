/*
 * Holds the full set of fields for one record, written and read only through paired setters and
 * getters, with no validation and no derived values. BannerJson keeps one of these as its nested
 * detail. Ints read 0 and strings read null until they are set. Counts, times, flags and prices
 * stay in the types declared here and are never converted.
 */
package com.fenranex.mup004.bean.home;

public class Detail {
    private int ID;
    /**
     * KeyNo, CamKeyNo, ProductKeyNO and productno are four independent strings; none of them is
     * derived from or kept in step with another.
     */
    private String KeyNo;
    private String CamKeyNo;
    private String Title;
    private String Description;
    private int CampaignType;
    private String PricePersonList;
    /**
     * CamStartTime, CamEndTime and the other time fields are plain strings with no parsing and no
     * ordering check, so an end time before a start time is accepted as given.
     */
    private String CamStartTime;
    private String CamEndTime;
    private int CreatorId;
    /**
     * ViewCount is an int but FakeViewCount is a String, so combining the two needs a parse first.
     */
    private int ViewCount;
    private String FakeViewCount;
    private int JoinCount;
    /**
     * FakeJoinCount is a long while JoinCount and TotalFake are ints, so adding FakeJoinCount to
     * either promotes the sum to long; TotalFake is stored as given and is not computed from the
     * other counts.
     */
    private long FakeJoinCount;
    private int TotalFake;
    /**
     * Stock and Perstock accept any int, including zero or negative values, and nothing here
     * decrements or checks them.
     */
    private int Stock;
    private int Perstock;
    private int RewardCount;
    private String RewardSpec;
    private int Point;
    private String CreateTime;
    private String PublishTime;
    private String PushTime;
    /**
     * IsDeleted, IsPublish, IsEnd and IsComment are int flags rather than booleans, so the getters
     * return the raw number and callers decide which values mean set.
     */
    private int IsDeleted;
    private int IsPublish;
    private int IsEnd;
    private String ProductKeyNO;
    /**
     * ProductPrice is text, so it keeps whatever formatting was supplied and must be parsed before
     * any arithmetic.
     */
    private String ProductPrice;
    private int State;
    private int Version;
    /**
     * Json holds a string only, and this class never parses it.
     */
    private String Json;
    private int IsComment;
    private int Day;
    private int Sort;
    /**
     * status is a separate field from State; setStatus and setState write different fields, so the
     * two can disagree.
     */
    private int status;
    private String EvaluationTime;
    private String productno;
    private String Platforms;
    private String StateTime;
    private String PushContent;
    private String CampaignHeadImg;
    /**
     * TimeType is an int that reads 0 until set, and no code here interprets its value.
     */
    private int TimeType;

    /**
     * The accessors for KeyNo and productno come first; the rest follow field order with each
     * setter before its getter, and status and TimeType come last.
     */
    public String getKeyNo() {
        return KeyNo;
    }

    public void setKeyNo(String keyNo) {
        KeyNo = keyNo;
    }

    public String getProductno() {
        return productno;
    }

    public void setProductno(String productno) {
        this.productno = productno;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getID() {
        return this.ID;
    }

    public void setCamKeyNo(String CamKeyNo) {
        this.CamKeyNo = CamKeyNo;
    }

    public String getCamKeyNo() {
        return this.CamKeyNo;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getTitle() {
        return this.Title;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getDescription() {
        return this.Description;
    }

    public void setCampaignType(int CampaignType) {
        this.CampaignType = CampaignType;
    }

    public int getCampaignType() {
        return this.CampaignType;
    }

    public void setPricePersonList(String PricePersonList) {
        this.PricePersonList = PricePersonList;
    }

    public String getPricePersonList() {
        return this.PricePersonList;
    }

    public void setCamStartTime(String CamStartTime) {
        this.CamStartTime = CamStartTime;
    }

    public String getCamStartTime() {
        return this.CamStartTime;
    }

    public void setCamEndTime(String CamEndTime) {
        this.CamEndTime = CamEndTime;
    }

    public String getCamEndTime() {
        return this.CamEndTime;
    }

    public void setCreatorId(int CreatorId) {
        this.CreatorId = CreatorId;
    }

    public int getCreatorId() {
        return this.CreatorId;
    }

    public void setViewCount(int ViewCount) {
        this.ViewCount = ViewCount;
    }

    public int getViewCount() {
        return this.ViewCount;
    }

    public void setFakeViewCount(String FakeViewCount) {
        this.FakeViewCount = FakeViewCount;
    }

    public String getFakeViewCount() {
        return this.FakeViewCount;
    }

    public void setJoinCount(int JoinCount) {
        this.JoinCount = JoinCount;
    }

    public int getJoinCount() {
        return this.JoinCount;
    }

    public void setFakeJoinCount(long FakeJoinCount) {
        this.FakeJoinCount = FakeJoinCount;
    }

    public long getFakeJoinCount() {
        return this.FakeJoinCount;
    }

    public void setTotalFake(int TotalFake) {
        this.TotalFake = TotalFake;
    }

    public int getTotalFake() {
        return this.TotalFake;
    }

    public void setStock(int Stock) {
        this.Stock = Stock;
    }

    public int getStock() {
        return this.Stock;
    }

    public void setPerstock(int Perstock) {
        this.Perstock = Perstock;
    }

    public int getPerstock() {
        return this.Perstock;
    }

    public void setRewardCount(int RewardCount) {
        this.RewardCount = RewardCount;
    }

    public int getRewardCount() {
        return this.RewardCount;
    }

    public void setRewardSpec(String RewardSpec) {
        this.RewardSpec = RewardSpec;
    }

    public String getRewardSpec() {
        return this.RewardSpec;
    }

    public void setPoint(int Point) {
        this.Point = Point;
    }

    public int getPoint() {
        return this.Point;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getCreateTime() {
        return this.CreateTime;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public String getPublishTime() {
        return this.PublishTime;
    }

    public void setPushTime(String PushTime) {
        this.PushTime = PushTime;
    }

    public String getPushTime() {
        return this.PushTime;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public int getIsDeleted() {
        return this.IsDeleted;
    }

    public void setIsPublish(int IsPublish) {
        this.IsPublish = IsPublish;
    }

    public int getIsPublish() {
        return this.IsPublish;
    }

    public void setIsEnd(int IsEnd) {
        this.IsEnd = IsEnd;
    }

    public int getIsEnd() {
        return this.IsEnd;
    }

    public void setProductKeyNO(String ProductKeyNO) {
        this.ProductKeyNO = ProductKeyNO;
    }

    public String getProductKeyNO() {
        return this.ProductKeyNO;
    }

    public void setProductPrice(String ProductPrice) {
        this.ProductPrice = ProductPrice;
    }

    public String getProductPrice() {
        return this.ProductPrice;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int getState() {
        return this.State;
    }

    public void setVersion(int Version) {
        this.Version = Version;
    }

    public int getVersion() {
        return this.Version;
    }

    public void setJson(String Json) {
        this.Json = Json;
    }

    public String getJson() {
        return this.Json;
    }

    public void setIsComment(int IsComment) {
        this.IsComment = IsComment;
    }

    public int getIsComment() {
        return this.IsComment;
    }

    public void setDay(int Day) {
        this.Day = Day;
    }

    public int getDay() {
        return this.Day;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public int getSort() {
        return this.Sort;
    }

    public void setEvaluationTime(String EvaluationTime) {
        this.EvaluationTime = EvaluationTime;
    }

    public String getEvaluationTime() {
        return this.EvaluationTime;
    }

    public void setPlatforms(String Platforms) {
        this.Platforms = Platforms;
    }

    public String getPlatforms() {
        return this.Platforms;
    }

    public void setStateTime(String StateTime) {
        this.StateTime = StateTime;
    }

    public String getStateTime() {
        return this.StateTime;
    }

    public void setPushContent(String PushContent) {
        this.PushContent = PushContent;
    }

    public String getPushContent() {
        return this.PushContent;
    }

    public void setCampaignHeadImg(String CampaignHeadImg) {
        this.CampaignHeadImg = CampaignHeadImg;
    }

    public String getCampaignHeadImg() {
        return this.CampaignHeadImg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setTimeType(int TimeType) {
        this.TimeType = TimeType;
    }

    public int getTimeType() {
        return TimeType;
    }

}
