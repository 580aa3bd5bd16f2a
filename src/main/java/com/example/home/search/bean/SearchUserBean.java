/*
 * Holds one user in the search results; follow is 1 for followed, and updateFollow toggles it in
 * place.
 */
package com.example.home.search.bean;

public class SearchUserBean {
    public String avatar;
    public int attentionCount; // 粉丝数
    public int follow;  //是否关注  0  关注，   1 ：已关注
    public int followCount;  //关注的数量
    public int infoCount;  //发帖的数量
    public int uid;        // uid
    public String nickName;
    public int isProbation;

    /**
     * 获取帖子和粉丝的数量
     */
    public String getPostAndFansNum() {
        // The fan number shown is attentionCount, not followCount.
        return "帖子 · " + infoCount + "| 粉丝 " + attentionCount;
    }

    public String getUserId() {
        return "" + uid;
    }

    /**
     * 关注点击的事件
     */
    public void updateFollow() {
        // Any value other than 1 counts as not followed, so it becomes 1.
        if (follow == 1) {
            follow = 0;
        } else {
            follow = 1;
        }

    }
}
