/*
 * Flat reply record with ids, Comment text, UserImage, NickName, LikeCount and an int IsLike flag.
 */
package com.branetro.common.bean;

public class HomeFollowCommentsChildListBean {


    /**
     * ID : 4998
     * UID : 3523
     * Comment : 嗯呐
     * LikeCount : 30
     * IsLike : 0
     */

    public long ID;
    public long UID;
    public String Comment;
    public String UserImage;
    public int LikeCount;
    public String NickName;
    public int IsLike;
}
