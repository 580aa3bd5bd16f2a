/*
 * One row of the as-you-type suggestion list. A row with a uid is a user; a row without one is a
 * keyword suggestion. The getters supply defaults when the name or avatar is missing.
 */
package com.example.home.search.bean;

import android.text.TextUtils;

public class SearchLinkageListBean {
    private Integer uid;
    private String nickName;
    private String avatar;
    private int infoCount;
    private int followCount;
    private int isProbation;
    public String keyword;

    /**
     * @return 头像
     */
    public String getLogo() {
        if (!TextUtils.isEmpty(avatar)) {
            return avatar;
        }
        return "https://files.example/headimage.png";
    }

    /**
     * @return 名字
     */
    public String getName() {
        if (!TextUtils.isEmpty(nickName)) {
            return nickName;
        }
        return "";
    }

    /**
     * @return 获取帖子和粉丝的数量
     */
    public String getPostAndFansNum() {
        return "帖子 · " + infoCount + " | 粉丝 " + followCount;
    }

    /**
     * A null uid marks a keyword row; SearchLinkageFragment opens user details only when this
     * returns true.
     */
    public boolean isShowUserItemPanel() {
        return (uid != null);
    }

    /**
     * Unboxes uid, so call this only when isShowUserItemPanel is true; a null uid throws a
     * NullPointerException.
     */
    public int getUID() {
        return uid;
    }

    public int getIsProbation() {
        return isProbation;
    }
}
