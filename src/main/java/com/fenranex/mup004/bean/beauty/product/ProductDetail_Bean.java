/*
 * Holds five text values for a product entry (average rank, image link, like count, name and web
 * link), set and read through plain accessors with no checks.
 */
package com.fenranex.mup004.bean.beauty.product;

public class ProductDetail_Bean {

	/**
	 * AvgRank is a String, so any average that is shown or compared must first be parsed by the
	 * caller.
	 */
	private String AvgRank;
	private String ImageUrl;
	private String LikeCount;
	private String ProductCName;
	private String ProductWebUrl;

	public String getAvgRank() {
		return AvgRank;
	}

	public void setAvgRank(String AvgRank) {
		this.AvgRank = AvgRank;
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

	public String getProductCName() {
		return ProductCName;
	}

	public void setProductCName(String ProductCName) {
		this.ProductCName = ProductCName;
	}

	public String getProductWebUrl() {
		return ProductWebUrl;
	}

	public void setProductWebUrl(String ProductWebUrl) {
		this.ProductWebUrl = ProductWebUrl;
	}
}
