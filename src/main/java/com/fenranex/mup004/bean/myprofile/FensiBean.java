/*
 * Carries a user's avatar, nickname, username, UID, creation time and follow count, plus three
 * boolean flags, with getters and setters for each. The boolean getters use the is prefix, and
 * setFollow writes IsFollow, so those accessor names drop the field's leading Is.
 */
package com.fenranex.mup004.bean.myprofile;

/**
 * @Description: 粉丝实体类
 */
public class FensiBean {
	 /**
	  * The fields have package access, so classes in this package can change them without the
	  * setters.
	  */
	 String Avatar;
	 /**
	  * CreateTime, UID and Username start as empty strings, while Avatar and NickName start as
	  * null, so an unset value looks different depending on the field.
	  */
	 String CreateTime="";
	 int FollowCount;
	 /**
	  * The three boolean flags stay false until set.
	  */
	 boolean IsFollow;
	 boolean LoginFans;
	 boolean LoginFollow;
	 String NickName;
	 String UID="";
	 String Username="";
	public String getAvatar() {
		return Avatar;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public int getFollowCount() {
		return FollowCount;
	}
	public String getNickName() {
		return NickName;
	}
	public String getUID() {
		return UID;
	}
	public String getUsername() {
		return Username;
	}
	public boolean isFollow() {
		return IsFollow;
	}
	public boolean isLoginFans() {
		return LoginFans;
	}
	public boolean isLoginFollow() {
		return LoginFollow;
	}
	public void setAvatar(String avatar) {
		Avatar = avatar;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public void setFollow(boolean isFollow) {
		IsFollow = isFollow;
	}
	public void setFollowCount(int followCount) {
		FollowCount = followCount;
	}
	public void setLoginFans(boolean loginFans) {
		LoginFans = loginFans;
	}
	public void setLoginFollow(boolean loginFollow) {
		LoginFollow = loginFollow;
	}
	public void setNickName(String nickName) {
		NickName = nickName;
	}
	public void setUID(String uID) {
		UID = uID;
	}
	public void setUsername(String username) {
		Username = username;
	}
	 
	 
	 

}
