/*
 * Holds one message in four int fields, which start at 0, and five String fields. Of those,
 * CreateTime, NickName and Content start as empty strings, while TID and UID start as null.
 */
package com.fenranex.mup004.bean.myprofile;

public class MessageBean {
	/**
	 * The fields have no access modifier, so any class in this package can read or write them
	 * directly without going through the setters.
	 */
	int CampaignType;
	int ID;
	int Type;
	int ResouceType;
	
	/**
	 * These three start non-null, so reading them before any setter runs gives an empty string
	 * rather than null, but a setter called with null still stores null.
	 */
	String CreateTime = "";
	String TID;
	String UID;
	String NickName = "";
	String Content = "";
	
	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}

	public void setCampaignType(int campaignType) {
		CampaignType = campaignType;
	}

	public int getCampaignType() {
		return CampaignType;
	}

	public void setTID(String tID) {
		TID = tID;
	}

	public String getTID() {
		return TID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public int getID() {
		return ID;
	}

	public void setUID(String uID) {
		UID = uID;
	}

	public String getUID() {
		return UID;
	}

	public void setNickName(String nickName) {
		NickName = nickName;
	}

	public String getNickName() {
		return NickName;
	}

	public void setContent(String content) {
		Content = content;
	}

	public String getContent() {
		return Content;
	}

	public void setResouceType(int resouceType) {
		ResouceType = resouceType;
	}

	public int getResouceType() {
		return ResouceType;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public String getCreateTime() {
		return CreateTime;
	}
	
	
}
