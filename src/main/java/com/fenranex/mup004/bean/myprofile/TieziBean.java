/*
 * Carries one item with an ID, an info type, a like count, avatar and image URLs, tags, a creator
 * name and ID, a title, a key number, and an integer height and width. The nine private strings
 * start as empty strings. keyNo and the two ints have package access and take Java's defaults,
 * null and 0.
 */
package com.fenranex.mup004.bean.myprofile;

public class TieziBean {
    private String ID = "";
    private String InfoType = "";
    /**
     * likeCount is text, so its starting value is "" rather than 0.
     */
    private String likeCount = "";
    private String avatarUrl = "";
    private String imgUrl = "";
    /**
     * tags is a single string, and nothing here splits it into separate tags.
     */
    private String tags = "";
    private String creatorName = "";
    private String CreatorID = "";
    private String title = "";
    /**
     * height, keyNo and wight have no access modifier, so classes in this package can change them
     * without the setters.
     */
    int height;
    String keyNo;
    /**
     * The field and its accessors keep the spelling wight. From outside the package, getWight and
     * setWight are the only way to reach it.
     */
    int wight;




    public String getAvatarUrl() {
        return avatarUrl;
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

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInfoType() {
        return InfoType;
    }

    public String getKeyNo() {
        return keyNo;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public int getWight() {
        return wight;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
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

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInfoType(String infoType) {
        InfoType = infoType;
    }

    public void setKeyNo(String keyNo) {
        this.keyNo = keyNo;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWight(int wight) {
        this.wight = wight;
    }

}
