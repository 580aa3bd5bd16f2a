/*
 * Carries one item with an ID, a key number, a type ID, an info type, a name, a title, an image,
 * the creator's ID, name and avatar, and a user UID. It also holds a like count and a height and a
 * width. Only height, width and LikeCount are ints, and they start at zero; the rest are strings
 * that start as null.
 */
package com.fenranex.mup004.bean.myprofile;

public class LikeBean {
	/**
	 * height and width both stay 0 until set, so a ratio computed as height / width on a fresh
	 * bean divides by zero.
	 */
	private int height;
	private String CreatorID;
	private String ID;
	private int LikeCount;
	private int width;
	private String InfoType;
	private String KeyNO;
	private String Name;
	private String Title;
	/**
	 * TypeID is a String here, while JifenBean keeps its TypeID as an int.
	 */
	private String TypeID;
	/**
	 * The spelling avaterImageUrl also shapes the getter and setter names, so renaming the field
	 * this way changes the bean's public accessors.
	 */
	private String avaterImageUrl;
	private String creatorName;
	private String userUID;
	private String InfoImg;

	public String getAvaterImageUrl() {
		return avaterImageUrl;
	}

	public String getCreatorID() {
		return CreatorID;
	}

	public String getCreatorName() {
		return creatorName;
	}

	public int getHeight() {
		return height;
	}

	public String getID() {
		return ID;
	}

	public String getInfoImg() {
		return InfoImg;
	}

	public String getInfoType() {
		return InfoType;
	}

	public String getKeyNO() {
		return KeyNO;
	}

	public int getLikeCount() {
		return LikeCount;
	}

	public String getName() {
		return Name;
	}

	public String getTitle() {
		return Title;
	}

	public String getTypeID() {
		return TypeID;
	}

	public String getUserUID() {
		return userUID;
	}

	public int getWidth() {
		return width;
	}

	public void setAvaterImageUrl(String avaterImageUrl) {
		this.avaterImageUrl = avaterImageUrl;
	}

	public void setCreatorID(String creatorID) {
		CreatorID = creatorID;
	}

	public void setCreatorName(String creatorName) {
		this.creatorName = creatorName;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public void setInfoImg(String infoImg) {
		InfoImg = infoImg;
	}

	public void setInfoType(String infoType) {
		InfoType = infoType;
	}

	public void setKeyNO(String keyNO) {
		KeyNO = keyNO;
	}

	public void setLikeCount(int likeCount) {
		LikeCount = likeCount;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public void setTypeID(String typeID) {
		TypeID = typeID;
	}

	public void setUserUID(String userUID) {
		this.userUID = userUID;
	}

	public void setWidth(int width) {
		this.width = width;
	}

}
