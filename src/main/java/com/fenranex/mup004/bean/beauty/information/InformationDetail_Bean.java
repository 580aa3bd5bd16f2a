/*
 * Carries text values for one information item: counts, a like flag, image and web links, a title,
 * and the id and type of a following item. They are set and read through plain accessors, with no
 * conversion or checks.
 */
package com.fenranex.mup004.bean.beauty.information;

public class InformationDetail_Bean {

	private String CanLike;
	/**
	 * CommentCount, LikeCount, UnLikeCount and ViewCount are Strings, so any arithmetic on them
	 * needs the caller to parse them and handle null or non-numeric text.
	 */
	private String CommentCount;
	private String ID;
	private String ImageUrl;
	private String LikeCount;
	/**
	 * NextID and NextType are independent fields, and setting one neither changes nor checks the
	 * other.
	 */
	private String NextID;
	private String NextType;
	private String Title;
	private String UnLikeCount;
	private String ViewCount;
	private String WebUrl;

	public String getCanLike() {
		return CanLike;
	}

	public void setCanLike(String CanLike) {
		this.CanLike = CanLike;
	}

	public String getCommentCount() {
		return CommentCount;
	}

	public void setCommentCount(String CommentCount) {
		this.CommentCount = CommentCount;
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

	public String getLikeCount() {
		return LikeCount;
	}

	public void setLikeCount(String LikeCount) {
		this.LikeCount = LikeCount;
	}

	public String getNextID() {
		return NextID;
	}

	public void setNextID(String NextID) {
		this.NextID = NextID;
	}

	public String getNextType() {
		return NextType;
	}

	public void setNextType(String NextType) {
		this.NextType = NextType;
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

	public String getWebUrl() {
		return WebUrl;
	}

	public void setWebUrl(String WebUrl) {
		this.WebUrl = WebUrl;
	}
}
