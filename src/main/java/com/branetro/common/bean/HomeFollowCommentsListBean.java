/*
 * Comment record that adds ID, Comment, UserImage, backcount and IsLike to UserInfoBean, with
 * nested replies in back.
 */
package com.branetro.common.bean;

import java.util.List;

public class HomeFollowCommentsListBean extends UserInfoBean{


    /**
     * ID : 12991
     * UID : 6172
     * Comment : 888
     * LikeCount : 0
     * IsLike : 0
     * backcount : 1
     */

    public long ID;
    public String Comment;
    public String UserImage;
    public int backcount;
    public int IsLike;
    public List<HomeFollowCommentsChildListBean> back;

}
