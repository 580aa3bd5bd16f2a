/*
 * Carries the state of one campaign record as mutable fields: identifiers, title and text, several
 * timestamps held as strings, counters, stock figures, integer status flags, an embedded
 * ProductJson object and image lists. Each private field has a getter and setter that read or
 * replace it directly, with no validation and no derived values. The three public fields have no
 * accessors and are read and written directly, and getPreviews is the only method that computes
 * anything, splitting the content-image text into separate entries.
 */
package com.fenranex.mup004.bean.welfare;

import java.util.List;

public class Campaign{

    private int ID;
    private String CamKeyNo;
    private String Title;
    private String Description;
    private int CampaignType;
    /**
     * PricePersonList is a single string, not a list; nothing in this class splits or parses it.
     */
    private String PricePersonList;
    /**
     * All timestamps here (start, end, create, publish, push, evaluation and state) are stored as
     * raw strings with no parsing, so comparing or ordering them has to happen outside this class.
     */
    private String CamStartTime;
    private String CamEndTime;
    private int CreatorId;
    private int ViewCount;
    /**
     * FakeViewCount is a String while the neighbouring view and join counters are ints, so it
     * cannot be added to ViewCount without parsing it first.
     */
    private String FakeViewCount;
    /**
     * JoinCount, FakeJoinCount, TotalFake and AppJoinCount are independent ints; no method here
     * adds them together or keeps TotalFake in step with the others.
     */
    private int JoinCount;
    private int FakeJoinCount;
    private int TotalFake;
    /**
     * Stock, Perstock and RewardCount are likewise set independently; nothing here checks that
     * they stay non-negative or agree with each other.
     */
    private int Stock;
    private int Perstock;
    private int RewardCount;
    private String RewardSpec;
    private int Point;
    private String CreateTime;
    private String PublishTime;
    private String PushTime;
    private String PushContent;
    /**
     * IsDeleted, IsPublish, IsEnd, IsComment, IsEvaTimeout, State, TimeType and CampaignType are
     * plain ints; this class assigns no meaning to their values and none has a range check.
     */
    private int IsDeleted;
    private int IsPublish;
    private int IsEnd;
    private String ProductKeyNO;
    /**
     * ProductPrice is text, so any arithmetic on it needs parsing first.
     */
    private String ProductPrice;
    private int State;
    private int Version;
    private int IsComment;
    private int Day;
    private int Sort;
    private String CampaignHeadImg;
    private String EvaluationTime;
    private String Platforms;
    private String StateTime;
    /**
     * The field shares its name with its type; in declarations such as the setter's parameter, the
     * first ProductJson is the type and the second the variable.
     */
    private ProductJson ProductJson;
    private int AppJoinCount;
    private int TimeType;
    private int IsEvaTimeout;
    private String Image;
    private String ImageUrl;
    /**
     * CampaignHeadImgArr and UserImageUrls start null, and their setters keep the given list
     * reference itself, so later changes the caller makes to that list show through the getters.
     */
    private List<String> CampaignHeadImgArr;
    private List<String> UserImageUrls;
    /**
     * CampaignContentImg is public with no accessor, starts null, and is the only input to
     * getPreviews.
     */
    public String CampaignContentImg;
    /**
     * company and singlenum are public and have no getters or setters, so they are read and
     * written directly.
     */
    public String company;//中奖公司
    public String singlenum;//中奖单号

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

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getDescription() {
        return Description;
    }

    public void setCampaignType(int CampaignType) {
        this.CampaignType = CampaignType;
    }

    public int getCampaignType() {
        return CampaignType;
    }

    public void setPricePersonList(String PricePersonList) {
        this.PricePersonList = PricePersonList;
    }

    public String getPricePersonList() {
        return PricePersonList;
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

    public void setCreatorId(int CreatorId) {
        this.CreatorId = CreatorId;
    }

    public int getCreatorId() {
        return CreatorId;
    }

    public void setViewCount(int ViewCount) {
        this.ViewCount = ViewCount;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setFakeViewCount(String FakeViewCount) {
        this.FakeViewCount = FakeViewCount;
    }

    public String getFakeViewCount() {
        return FakeViewCount;
    }

    public void setJoinCount(int JoinCount) {
        this.JoinCount = JoinCount;
    }

    public int getJoinCount() {
        return JoinCount;
    }

    public void setFakeJoinCount(int FakeJoinCount) {
        this.FakeJoinCount = FakeJoinCount;
    }

    public int getFakeJoinCount() {
        return FakeJoinCount;
    }

    public void setTotalFake(int TotalFake) {
        this.TotalFake = TotalFake;
    }

    public int getTotalFake() {
        return TotalFake;
    }

    public void setStock(int Stock) {
        this.Stock = Stock;
    }

    public int getStock() {
        return Stock;
    }

    public void setPerstock(int Perstock) {
        this.Perstock = Perstock;
    }

    public int getPerstock() {
        return Perstock;
    }

    public void setRewardCount(int RewardCount) {
        this.RewardCount = RewardCount;
    }

    public int getRewardCount() {
        return RewardCount;
    }

    public void setRewardSpec(String RewardSpec) {
        this.RewardSpec = RewardSpec;
    }

    public String getRewardSpec() {
        return RewardSpec;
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

    public void setPushTime(String PushTime) {
        this.PushTime = PushTime;
    }

    public String getPushTime() {
        return PushTime;
    }

    public void setPushContent(String PushContent) {
        this.PushContent = PushContent;
    }

    public String getPushContent() {
        return PushContent;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsPublish(int IsPublish) {
        this.IsPublish = IsPublish;
    }

    public int getIsPublish() {
        return IsPublish;
    }

    public void setIsEnd(int IsEnd) {
        this.IsEnd = IsEnd;
    }

    public int getIsEnd() {
        return IsEnd;
    }

    public void setProductKeyNO(String ProductKeyNO) {
        this.ProductKeyNO = ProductKeyNO;
    }

    public String getProductKeyNO() {
        return ProductKeyNO;
    }

    public void setProductPrice(String ProductPrice) {
        this.ProductPrice = ProductPrice;
    }

    public String getProductPrice() {
        return ProductPrice;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int getState() {
        return State;
    }

    public void setVersion(int Version) {
        this.Version = Version;
    }

    public int getVersion() {
        return Version;
    }

    public void setIsComment(int IsComment) {
        this.IsComment = IsComment;
    }

    public int getIsComment() {
        return IsComment;
    }

    public void setDay(int Day) {
        this.Day = Day;
    }

    public int getDay() {
        return Day;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public int getSort() {
        return Sort;
    }

    public void setCampaignHeadImg(String CampaignHeadImg) {
        this.CampaignHeadImg = CampaignHeadImg;
    }

    public String getCampaignHeadImg() {
        return CampaignHeadImg;
    }

    public void setEvaluationTime(String EvaluationTime) {
        this.EvaluationTime = EvaluationTime;
    }

    public String getEvaluationTime() {
        return EvaluationTime;
    }

    public void setPlatforms(String Platforms) {
        this.Platforms = Platforms;
    }

    public String getPlatforms() {
        return Platforms;
    }

    public void setStateTime(String StateTime) {
        this.StateTime = StateTime;
    }

    public String getStateTime() {
        return StateTime;
    }

    public void setCampaignHeadImgArr(List<String> CampaignHeadImgArr) {
        this.CampaignHeadImgArr = CampaignHeadImgArr;
    }

    public List<String> getCampaignHeadImgArr() {
        return CampaignHeadImgArr;
    }

    public void setProductJson(ProductJson ProductJson) {
        this.ProductJson = ProductJson;
    }

    public ProductJson getProductJson() {
        return ProductJson;
    }

    public void setUserImageUrls(List<String> UserImageUrls) {
        this.UserImageUrls = UserImageUrls;
    }

    public List<String> getUserImageUrls() {
        return UserImageUrls;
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

    public void setIsEvaTimeout(int IsEvaTimeout) {
        this.IsEvaTimeout = IsEvaTimeout;
    }

    public int getIsEvaTimeout() {
        return IsEvaTimeout;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getImage() {
        return Image;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    /**
     * Splits CampaignContentImg on commas into a new array on each call, one entry per piece; for
     * example "a.jpg,b.jpg" gives ["a.jpg", "b.jpg"], and a trailing comma adds no empty entry
     * because String.split drops trailing empty strings. CampaignContentImg must be set first,
     * since calling split on a null field throws NullPointerException.
     */
    public String[] getPreviews(){
        return CampaignContentImg.split(",");
    }
}
