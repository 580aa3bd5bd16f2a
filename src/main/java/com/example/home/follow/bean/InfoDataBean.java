/*
 * A plain serializable record of one article; HomeFollowListBean fills it from recommended-follow
 * articles and reads its type, id, creatorID, title and cover fields by list position.
 */
package com.example.home.follow.bean;

import java.io.Serializable;

public class InfoDataBean implements Serializable {

    public long creatorID;
    public long id;
    public String title;
    public String content;
    public long type;
    public String imageUrls;
    public String keyNo;
    public String videoUrl;
    public String updateTime;
    public String createTime;
    public int commentCount;
    public int likeCount;
    public int collectCount;
    public String NewInfoImg;
    public InfoImgBean infoImg;
    public boolean isFixTag;

    public class InfoImgBean implements Serializable {
        public String ImageUrl;
        public int Width;
        public int Height;
        public String ImgUrl;

    }
}
