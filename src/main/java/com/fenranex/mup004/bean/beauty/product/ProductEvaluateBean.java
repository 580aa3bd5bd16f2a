/*
 * Holds text fields for one product evaluation entry: brand and category ids and names, counts
 * with Fake counterparts, image size and links, publishing flags, push content, and a web path and
 * link. Each of the 30 fields has one getter and one setter that store or return the value
 * unchanged. No constructor is declared, so every field starts null. Because every value is a
 * String, counts, sizes and flags are never parsed or checked here.
 */
package com.fenranex.mup004.bean.beauty.product;

public class ProductEvaluateBean {

	/**
	 * The brand fields are plain Strings held on this record with no reference to any brand
	 * object, so they keep whatever was last set.
	 */
	private String BrandCName;
	private String BrandEName;
	private String BrandID;
	private String BrandKeyNo;
	private String CategoryID;
	private String CategoryName;
	private String CommentCount;
	private String CreateTime;
	private String Creator;
	private String Description;
	/**
	 * FakeCommentCount, FakeLikeCount and FakeViewCount are stored apart from CommentCount,
	 * LikeCount and ViewCount, and no setter updates both fields of a pair.
	 */
	private String FakeCommentCount;
	private String FakeLikeCount;
	private String FakeViewCount;
	private String ID;
	private String ImageUrl;
	/**
	 * ImageWidth and ImageHeight are Strings. A caller that wants the aspect ratio of width "640"
	 * and height "480" must parse them to 640 and 480 to get 480/640 = 0.75, and must guard
	 * against null, non-numeric text and a zero width.
	 */
	private String ImageWidth;
	private String ImageHeight;
	private String IsDeleted;
	private String IsPublish;
	private String KeyNo;
	private String LikeCount;
	private String PublishTime;
	private String PushContent;
	private String ShareImageUrl;
	private String Title;
	private String UnLikeCount;
	private String ViewCount;
	/**
	 * WebPath and WebUrl are independent, and neither is derived from the other here.
	 */
	private String WebPath;
	private String WebUrl;
	/**
	 * brandIsPublish is separate from IsPublish, so a record can carry different values for the
	 * two flags. Its accessors use the capitalised names getBrandIsPublish and setBrandIsPublish.
	 */
	private String brandIsPublish;

	public String getBrandCName() {
		return BrandCName;
	}

	public void setBrandCName(String BrandCName) {
		this.BrandCName = BrandCName;
	}

	public String getBrandEName() {
		return BrandEName;
	}

	public void setBrandEName(String BrandEName) {
		this.BrandEName = BrandEName;
	}

	public String getBrandID() {
		return BrandID;
	}

	public void setBrandID(String BrandID) {
		this.BrandID = BrandID;
	}

	public String getBrandIsPublish() {
		return brandIsPublish;
	}

	public void setBrandIsPublish(String brandIsPublish) {
		this.brandIsPublish = brandIsPublish;
	}

	public String getBrandKeyNo() {
		return BrandKeyNo;
	}

	public void setBrandKeyNo(String BrandKeyNo) {
		this.BrandKeyNo = BrandKeyNo;
	}

	public String getCategoryID() {
		return CategoryID;
	}

	public void setCategoryID(String CategoryID) {
		this.CategoryID = CategoryID;
	}

	public String getCategoryName() {
		return CategoryName;
	}

	public void setCategoryName(String CategoryName) {
		this.CategoryName = CategoryName;
	}

	public String getCommentCount() {
		return CommentCount;
	}

	public void setCommentCount(String CommentCount) {
		this.CommentCount = CommentCount;
	}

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

	public String getDescription() {
		return Description;
	}

	public void setDescription(String Description) {
		this.Description = Description;
	}

	public String getFakeCommentCount() {
		return FakeCommentCount;
	}

	public void setFakeCommentCount(String FakeCommentCount) {
		this.FakeCommentCount = FakeCommentCount;
	}

	public String getFakeLikeCount() {
		return FakeLikeCount;
	}

	public void setFakeLikeCount(String FakeLikeCount) {
		this.FakeLikeCount = FakeLikeCount;
	}

	public String getFakeViewCount() {
		return FakeViewCount;
	}

	public void setFakeViewCount(String FakeViewCount) {
		this.FakeViewCount = FakeViewCount;
	}

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getImageUrl() {
		return ImageUrl;
	}

	public void setImageUrl(String ImageUrl) {
		this.ImageUrl = ImageUrl;
	}

	public String getIsDeleted() {
		return IsDeleted;
	}

	public void setIsDeleted(String IsDeleted) {
		this.IsDeleted = IsDeleted;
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

	public String getLikeCount() {
		return LikeCount;
	}

	public void setLikeCount(String LikeCount) {
		this.LikeCount = LikeCount;
	}

	public String getPublishTime() {
		return PublishTime;
	}

	public void setPublishTime(String PublishTime) {
		this.PublishTime = PublishTime;
	}

	public String getPushContent() {
		return PushContent;
	}

	public void setPushContent(String PushContent) {
		this.PushContent = PushContent;
	}

	public String getShareImageUrl() {
		return ShareImageUrl;
	}

	public void setShareImageUrl(String ShareImageUrl) {
		this.ShareImageUrl = ShareImageUrl;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String Title) {
		this.Title = Title;
	}

	public String getUnLikeCount() {
		return UnLikeCount;
	}

	public void setUnLikeCount(String UnLikeCount) {
		this.UnLikeCount = UnLikeCount;
	}

	public String getViewCount() {
		return ViewCount;
	}

	public void setViewCount(String ViewCount) {
		this.ViewCount = ViewCount;
	}

	public String getWebPath() {
		return WebPath;
	}

	public void setWebPath(String WebPath) {
		this.WebPath = WebPath;
	}

	public String getWebUrl() {
		return WebUrl;
	}

	public void setWebUrl(String WebUrl) {
		this.WebUrl = WebUrl;
	}

	/**
	 * The ImageHeight and ImageWidth accessors come after WebUrl instead of in field order, and
	 * they read and write only their own fields.
	 */
	public String getImageHeight() {
		return ImageHeight;
	}

	/**
	 * Assigns without this. because the parameter name differs in case from the field, so it does
	 * not hide the field.
	 */
	public void setImageHeight(String imageHeight) {
		ImageHeight = imageHeight;
	}

	public String getImageWidth() {
		return ImageWidth;
	}

	public void setImageWidth(String imageWidth) {
		ImageWidth = imageWidth;
	}
}
