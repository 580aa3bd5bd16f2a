/*
 * Holds a user's counts, display text and follow state in private fields with plain accessors,
 * where the ints read 0 and IsFollow reads false until set.
 */
package com.fenranex.mup004.bean.myprofile;

public class UserBean {
	
	private int UID;
	private int FansCount;
	private int InfoCount;
	private String NickName;
	private String Avatar;
	private boolean IsFollow;
	public int getUID() {
		return UID;
	}
	public void setUID(int uID) {
		UID = uID;
	}
	public int getFansCount() {
		return FansCount;
	}
	public void setFansCount(int fansCount) {
		FansCount = fansCount;
	}
	public int getInfoCount() {
		return InfoCount;
	}
	public void setInfoCount(int infoCount) {
		InfoCount = infoCount;
	}
	public String getNickName() {
		return NickName;
	}
	public void setNickName(String nickName) {
		NickName = nickName;
	}
	public String getAvatar() {
		return Avatar;
	}
	public void setAvatar(String avatar) {
		Avatar = avatar;
	}
	/**
	 * Under JavaBeans naming, isFollow and setFollow define a property named follow, not IsFollow.
	 */
	public boolean isFollow() {
		return IsFollow;
	}
	public void setFollow(boolean isFollow) {
		IsFollow = isFollow;
	}
    
}
