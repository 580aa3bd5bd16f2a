/*
 * User summary whose getters reconcile duplicate fields spelled in different cases and supply
 * placeholders for missing values. Name and logo prefer the lower-case field, then the capitalised
 * one, then "--" or a default image URL; the user id prefers uid, then suid, then 0.
 */
package com.branetro.common.bean;

import android.text.TextUtils;

public class CommonUserInfoBean {

    private Integer id;
    private String fanscount;
    private String getlikes;
    private Integer suid;
    private String nickname;
    private String avatar;
    private String NickName;
    private String Avatar;
    private Integer uid;

    private String likesCount;

    public CommonUserInfoBean() {
        // suid copies uid, so both start at 0 and getUserId returns 0 until either is overwritten.
        this.uid = 0;
        this.suid = uid;
    }

    public Integer getId() {
        return id;
    }


    public String getLogo() {
        if (!TextUtils.isEmpty(avatar)) {
            return avatar;
        } else if (!TextUtils.isEmpty(Avatar)) {
            return Avatar;
        }
        return "https://file.app.example/headimage.png";
    }

    public String getName() {
        if (!TextUtils.isEmpty(nickname)) {
            return nickname;
        } else if (!TextUtils.isEmpty(NickName)) {
            return NickName;
        }
        return "--";
    }

    public Integer getUserId() {
        if (uid != null && uid != 0) {
            return uid;
        } else if (suid != null && suid != 0) {
            return suid;
        } else {
            return 0;
        }
    }

    public boolean isMyself() {
        // Both sides are compared as text, so an id of 42 matches a UID of 42 whatever its numeric
        // type; a user id of 0 matches only a UID of 0.
        if (String.valueOf(getUserId()).equals(UserMsgBean.getInstance().getUID() + "")) {
            return true;
        }
        return false;
    }

    public String getFansNumber() {
        if (!TextUtils.isEmpty(fanscount)) {
            return fanscount;
        }
        return "--";
    }

    public String getLikeNumber() {
        if (!TextUtils.isEmpty(getlikes)) {
            return getlikes;
        } else if (!TextUtils.isEmpty(likesCount)) {
            return likesCount;
        }
        return "--";
    }

    public String getLikeNumberNew() {
        if (!TextUtils.isEmpty(getlikes)) {
            // Text longer than five characters is cut to five plus "...", e.g. "123456" becomes
            // "12345..."; getLikeNumber returns the full text instead.
            if (getlikes.length() > 5) {
                return getlikes.substring(0, 5) + "...";
            } else {
                return getlikes;
            }
        } else if (!TextUtils.isEmpty(likesCount)) {
            if (likesCount.length() > 5) {
                return likesCount.substring(0, 5) + "...";
            } else {
                return likesCount;
            }
        }
        return "--";
    }

    public class UserData {

        public String cardId;
    }


}
