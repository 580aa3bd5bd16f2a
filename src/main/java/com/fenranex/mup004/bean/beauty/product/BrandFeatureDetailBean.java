/*
 * Holds text fields for one brand feature record: cover size and link, story links, banner and
 * brand images, view and comment counts, and publishing flags. Each of the 27 fields has exactly
 * one setter, all grouped first, and one getter, all grouped after, that store or return the value
 * unchanged. No constructor is declared, so the implicit no-argument one leaves every field null
 * until its setter runs.
 */
package com.fenranex.mup004.bean.beauty.product;

public class BrandFeatureDetailBean {

	private String WebUrl;
	private String IsDeleted;
	/**
	 * FakeCommentCount and CommentCount are separate fields, and writing one never updates the
	 * other; the same holds for FakeViewCount and ViewCount.
	 */
	private String FakeCommentCount;
	private String CommentCount;
	private String StoryUrl;
	private String IsHot;
	private String BannerImageUrl;
	private String FakeViewCount;
	/**
	 * CoverHeight and CoverWidth are Strings, so a caller that sizes a view from them must first
	 * parse them and handle null or non-numeric text.
	 */
	private String CoverHeight;
	private String IsPublish;
	private String PublishTime;
	private String CoverWidth;
	private String BrandImageUrl;
	private String Creator;
	private String HotImageUrl;
	private String HasStory;
	private String CreateTime;
	/**
	 * NewStoryUrl, HasNewStory and NewBannerImageUrl are kept apart from StoryUrl, HasStory and
	 * BannerImageUrl, and nothing here copies from one set to the other or falls back between
	 * them.
	 */
	private String NewStoryUrl;
	private String HasNewStory;
	/**
	 * KeyNo and ID are separate text fields, and no link between them is enforced.
	 */
	private String KeyNo;
	private String ViewCount;
	private String EName;
	private String NewBannerImageUrl;
	private String ID;
	/**
	 * Stored as given; nothing here derives it from CName or EName.
	 */
	private String AlphabetGroup;
	private String CoverWebUrl;
	private String CName;

	/**
	 * Setters keep the given reference as it is, null included, with no trimming or format check.
	 */
	public void setEName(String EName) {
		this.EName = EName;
	}

	public void setNewBannerImageUrl(String NewBannerImageUrl) {
		this.NewBannerImageUrl = NewBannerImageUrl;
	}

	public void setCreator(String Creator) {
		this.Creator = Creator;
	}

	public void setAlphabetGroup(String AlphabetGroup) {
		this.AlphabetGroup = AlphabetGroup;
	}

	public void setHasStory(String HasStory) {
		this.HasStory = HasStory;
	}

	public void setFakeCommentCount(String FakeCommentCount) {
		this.FakeCommentCount = FakeCommentCount;
	}

	public void setIsHot(String IsHot) {
		this.IsHot = IsHot;
	}

	public void setPublishTime(String PublishTime) {
		this.PublishTime = PublishTime;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public void setHasNewStory(String HasNewStory) {
		this.HasNewStory = HasNewStory;
	}

	public void setIsDeleted(String IsDeleted) {
		this.IsDeleted = IsDeleted;
	}

	public void setFakeViewCount(String FakeViewCount) {
		this.FakeViewCount = FakeViewCount;
	}

	public void setCoverHeight(String CoverHeight) {
		this.CoverHeight = CoverHeight;
	}

	public void setStoryUrl(String StoryUrl) {
		this.StoryUrl = StoryUrl;
	}

	public void setCoverWidth(String CoverWidth) {
		this.CoverWidth = CoverWidth;
	}

	public void setCreateTime(String CreateTime) {
		this.CreateTime = CreateTime;
	}

	public void setBrandImageUrl(String BrandImageUrl) {
		this.BrandImageUrl = BrandImageUrl;
	}

	public void setViewCount(String ViewCount) {
		this.ViewCount = ViewCount;
	}

	public void setWebUrl(String WebUrl) {
		this.WebUrl = WebUrl;
	}

	public void setHotImageUrl(String HotImageUrl) {
		this.HotImageUrl = HotImageUrl;
	}

	public void setNewStoryUrl(String NewStoryUrl) {
		this.NewStoryUrl = NewStoryUrl;
	}

	public void setKeyNo(String KeyNo) {
		this.KeyNo = KeyNo;
	}

	public void setIsPublish(String IsPublish) {
		this.IsPublish = IsPublish;
	}

	public void setCommentCount(String CommentCount) {
		this.CommentCount = CommentCount;
	}

	public void setCName(String CName) {
		this.CName = CName;
	}

	public void setBannerImageUrl(String BannerImageUrl) {
		this.BannerImageUrl = BannerImageUrl;
	}

	public void setCoverWebUrl(String CoverWebUrl) {
		this.CoverWebUrl = CoverWebUrl;
	}

	/**
	 * Getters return the stored value directly, so a field that was never set returns null.
	 */
	public String getEName() {
		return EName;
	}

	public String getNewBannerImageUrl() {
		return NewBannerImageUrl;
	}

	public String getCreator() {
		return Creator;
	}

	public String getAlphabetGroup() {
		return AlphabetGroup;
	}

	public String getHasStory() {
		return HasStory;
	}

	public String getFakeCommentCount() {
		return FakeCommentCount;
	}

	public String getIsHot() {
		return IsHot;
	}

	public String getPublishTime() {
		return PublishTime;
	}

	public String getID() {
		return ID;
	}

	public String getHasNewStory() {
		return HasNewStory;
	}

	public String getIsDeleted() {
		return IsDeleted;
	}

	public String getFakeViewCount() {
		return FakeViewCount;
	}

	public String getCoverHeight() {
		return CoverHeight;
	}

	public String getStoryUrl() {
		return StoryUrl;
	}

	public String getCoverWidth() {
		return CoverWidth;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public String getBrandImageUrl() {
		return BrandImageUrl;
	}

	public String getViewCount() {
		return ViewCount;
	}

	public String getWebUrl() {
		return WebUrl;
	}

	public String getHotImageUrl() {
		return HotImageUrl;
	}

	public String getNewStoryUrl() {
		return NewStoryUrl;
	}

	public String getKeyNo() {
		return KeyNo;
	}

	public String getIsPublish() {
		return IsPublish;
	}

	public String getCommentCount() {
		return CommentCount;
	}

	public String getCName() {
		return CName;
	}

	public String getBannerImageUrl() {
		return BannerImageUrl;
	}

	/**
	 * CoverWebUrl is separate from WebUrl; each getter reads only its own field.
	 */
	public String getCoverWebUrl() {
		return CoverWebUrl;
	}
}
