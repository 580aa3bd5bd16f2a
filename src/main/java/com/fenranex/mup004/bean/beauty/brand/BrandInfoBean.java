/*
 * Holds text fields that describe one brand entry, set either through the constructor or through
 * setters and read back through getters, with no parsing or validation. Several fields have two
 * accessor pairs whose names differ only in case or spelling, and a value written through one pair
 * is read back through the other.
 */
package com.fenranex.mup004.bean.beauty.brand;

public class BrandInfoBean {

	private String StoryUrl;
	private String CName;
	private String HasStory;
	private String CreateTime;
	private String EName;
	private String ID;
	private String AlphabetGroup;
	private String BannerImageUrl;

	/**
	 * Starts every field at null. It must be declared because the eight-argument constructor below
	 * removes Java's implicit no-argument one.
	 */
	public BrandInfoBean(){}

	/**
	 * The arguments fill the first eight declared fields in the same order, from StoryUrl through
	 * BannerImageUrl. Since every parameter is a String, passing two arguments in the wrong order
	 * still compiles and stores them in the wrong fields.
	 */
	public BrandInfoBean(String storyUrl, String CName, String hasStory, String createTime, String EName, String ID, String alphabetGroup, String bannerImageUrl) {
		StoryUrl = storyUrl;
		this.CName = CName;
		HasStory = hasStory;
		CreateTime = createTime;
		this.EName = EName;
		this.ID = ID;
		AlphabetGroup = alphabetGroup;
		BannerImageUrl = bannerImageUrl;
	}

	public String getStoryUrl() {
		return StoryUrl;
	}

	public void setStoryUrl(String StoryUrl) {
		this.StoryUrl = StoryUrl;
	}

	/**
	 * Reads the same CName field as getCName, so setcName and setCName overwrite each other.
	 */
	public String getcName() {
		return CName;
	}

	public void setcName(String CName) {
		this.CName = CName;
	}

	public String getHasStory() {
		return HasStory;
	}

	public void setHasStory(String HasStory) {
		this.HasStory = HasStory;
	}

	/**
	 * Reads CreateTime, the same field that getCreateTime and setCreateTime use, so either pair
	 * sees the last value written.
	 */
	public String getCreatTime() {
		return CreateTime;
	}

	public void setCreatTime(String CreateTime) {
		this.CreateTime = CreateTime;
	}

	/**
	 * Reads EName, which getEName and setEName also use.
	 */
	public String geteName() {
		return EName;
	}

	public void seteName(String EName) {
		this.EName = EName;
	}

	/**
	 * Reads ID, which getID and setID also use, so both pairs always agree.
	 */
	public String getId() {
		return ID;
	}

	public void setId(String ID) {
		this.ID = ID;
	}

	public String getAlphabetGroup() {
		return AlphabetGroup;
	}

	public void setAlphabetGroup(String AlphabetGroup) {
		this.AlphabetGroup = AlphabetGroup;
	}

	public String getBannerImageUrl() {
		return BannerImageUrl;
	}

	public void setBannerImageUrl(String BannerImageUrl) {
		this.BannerImageUrl = BannerImageUrl;
	}



	/**
	 * The constructor does not set the fields declared from here down, so they stay null until
	 * their own setters run.
	 */
	private String BrandImageUrl;

	private String Creator;

	private String HotImageUrl;
	private String IsDeleted;
	private String IsHot;
	private String IsPublish;
	private String KeyNo;
	private String PublishTime;
	private String HasNewStory;
	private String NewBannerImageUrl;
	private String NewStoryUrl;
	private String Title;


	public String getBrandImageUrl() {
		return BrandImageUrl;
	}

	public void setBrandImageUrl(String BrandImageUrl) {
		this.BrandImageUrl = BrandImageUrl;
	}

	/**
	 * This is the second accessor pair for CName; a value stored through setcName is returned here
	 * as well.
	 */
	public String getCName() {
		return CName;
	}

	public void setCName(String CName) {
		this.CName = CName;
	}

	/**
	 * Shares CreateTime with getCreatTime and setCreatTime.
	 */
	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String CreateTime) {
		this.CreateTime = CreateTime;
	}

	public String getCreator() {
		return Creator;
	}

	public void setCreator(String Creator) {
		this.Creator = Creator;
	}

	public String getEName() {
		return EName;
	}

	public void setEName(String EName) {
		this.EName = EName;
	}

	public String getHotImageUrl() {
		return HotImageUrl;
	}

	public void setHotImageUrl(String HotImageUrl) {
		this.HotImageUrl = HotImageUrl;
	}

	/**
	 * Shares ID with getId and setId.
	 */
	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getIsDeleted() {
		return IsDeleted;
	}

	public void setIsDeleted(String IsDeleted) {
		this.IsDeleted = IsDeleted;
	}

	public String getIsHot() {
		return IsHot;
	}

	public void setIsHot(String IsHot) {
		this.IsHot = IsHot;
	}

	public String getIsPublish() {
		return IsPublish;
	}

	public void setIsPublish(String IsPublish) {
		this.IsPublish = IsPublish;
	}

	public String getKeyNo() {
		return KeyNo;
	}

	public void setKeyNo(String KeyNo) {
		this.KeyNo = KeyNo;
	}


	public String getPublishTime() {
		return PublishTime;
	}

	public void setPublishTime(String PublishTime) {
		this.PublishTime = PublishTime;
	}

	public String getHasNewStory() {
		return HasNewStory;
	}

	public void setHasNewStory(String HasNewStory) {
		this.HasNewStory = HasNewStory;
	}

	public String getNewBannerImageUrl() {
		return NewBannerImageUrl;
	}

	public void setNewBannerImageUrl(String NewBannerImageUrl) {
		this.NewBannerImageUrl = NewBannerImageUrl;
	}

	public String getNewStoryUrl() {
		return NewStoryUrl;
	}

	public void setNewStoryUrl(String NewStoryUrl) {
		this.NewStoryUrl = NewStoryUrl;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}
}
