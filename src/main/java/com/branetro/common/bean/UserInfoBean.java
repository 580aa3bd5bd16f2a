/*
 * Holds a user profile that can be filled under two spellings of several field names, and its
 * getters choose between them. For uid, userName, createTime, nickName and avatar, the lower-case
 * value wins when set and the capitalised one is the fallback. Follow state is spread over several
 * flags: setIsFollow and updateFollow write LoginFollow and IsFollow together, and the is-methods
 * combine them with isFollowing and isFollowedBy.
 */
package com.branetro.common.bean;

import android.text.TextUtils;

public class UserInfoBean {

    private boolean isFollowedBy;//是否被关注（粉丝）
    private boolean isFollowing;//是否关注
    private String nickName; //新增字段
    private String avatar;//新增字段

    public String BoundMobile;//手机号
    public String UserBgImage;//用户背景图片地址

    public long getUID() {
        // An int uid of 0 counts as unset, so UID is returned; uid 5 returns 5 even when UID is
        // also set.
        return  uid != 0 ? uid : UID;
    }
    private long UID; //自定义
    private int uid;//tx IM

    public String getID() {
        return !TextUtils.isEmpty(userName) ? userName : ID;
    }
    public String ID;
    public int fans;//粉丝
    public int follow;//关注
    public int productSaveCount;

    private String userName;//tx IM
    private String NickName;

    public String getCreateTime() {
        return !TextUtils.isEmpty(createTime) ? createTime : CreateTime;
    }

    private String CreateTime;

    private String createTime;//tx IM

    public int getFollowType() {
        return isIsFollow() ? 0 : 1;
    }

    public String getNickName() {
        return !TextUtils.isEmpty(nickName) ? nickName : NickName;
    }


    public String getAvatar() {
        return !TextUtils.isEmpty(avatar) ? avatar : Avatar;
    }

    private String Avatar;


    public String Occupy;//用户职业
    public String Sex;
    public String Signature;//个性签名
    public String BirthDay;//生日年月日
    public int Point;//积分

    public boolean IsSheild; //本人用户是否被屏蔽 1：是  0：否

    public long IsProbation = 0;//临时字段，用来判断服务中用户身份，0是非，1已购者  2 意向用户

    public int InfoCount;//本人用户分享数量
    public int LikeCount;//本人用户喜欢数量
    public int SaveCount;//本人用户顾问数量
    public ProbationBean Probation;

    public int IsShield; //本人用户是否被屏蔽 1：是  0：否
    public boolean LoginFollow;//本人用户是否关注
    public String Address;//住址
    public boolean isMore=false;//详細信息是否展开
    public class ProbationBean {/**************
     * Probation {
     * infotype = 0,    1:新用户  2:从新品到爆品用户 3：从爆品到活动用户
     * prodstatus = 3
     * }
     **************/

        public int infotype;
        public int prodstatus;//产品升级前产品状态
    }

    public int getRank() {
        return Probation != null ? Probation.prodstatus : 0;
    }

    /**
     * setIsFollow does not change isFollowing, so once isFollowing is true this method stays true.
     */
    public boolean isIsFollow() {
        return isFollowing || IsFollow;
    }

    /**
     * Also writes LoginFollow, so setIsFollow(true) makes isLoginFollow true as well.
     */
    public void setIsFollow(boolean isFollow) {
        this.LoginFollow = isFollow;
        this.IsFollow = isFollow;
    }

    public boolean isLoginFollow() {
        return isFollowedBy || LoginFollow;
    }

    public void setIsLoginFollow(boolean isLoginFollow) {
        this.isFollowedBy = isLoginFollow;
        this.LoginFollow = isLoginFollow;
    }

    private boolean IsFollow;////是否关注

    private boolean Isfans;////是否被关注 暂时不用这个字段

    public String getSignature() {
        if (!TextUtils.isEmpty(Signature)) {
            return Signature;
        } else {
            // Compares the capital UID field, not getUID(), with the signed-in user's id to choose
            // between the own-profile prompt and the text shown to others.
            if (UID == UserMsgBean.getInstance().getUID()) {
                return "来句有趣的简介吧!";
            } else {
                return "Ta很懒还没有写简介!";
            }
        }
    }

    //个人中心 签名双单行判断
    public String getSignature1() {
        // Cuts text longer than 15 characters to its first 15 plus "...", so a 20-character
        // signature shows as 18 characters.
        if (!TextUtils.isEmpty(Signature) && Signature.length() > 15) {
            return Signature.substring(0, 15)+"...";
        } else if (!TextUtils.isEmpty(Signature)) {
            return Signature;
        } else {
            return "Ta很懒还没有简介!";
        }
    }

    public boolean getIsShield() {
        return IsShield != 0;
    }

    public void updateFollow() {
        // Toggles on LoginFollow: when it is true, LoginFollow and IsFollow both become false;
        // otherwise both become true.
        if (this.LoginFollow) {
            LoginFollow = false;
            setIsFollow(false);
        } else {
            LoginFollow = true;
            setIsFollow(true);
        }
    }
}
