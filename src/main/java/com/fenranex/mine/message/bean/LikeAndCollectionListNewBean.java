/*
 * Serializable record with public fields and nested user and article types. Each nested class also
 * implements Serializable, because Java serialization throws NotSerializableException if any
 * non-null field holds an object that doesn't.
 */
package com.fenranex.mine.message.bean;

import java.io.Serializable;

public class LikeAndCollectionListNewBean implements Serializable {

    public int type;
    public int messageId;
    public String createTime;
    public int messageType;
    public MessageUserBean userInfo;
    public MessagerArticleBean articleInfo;


    public static class MessageUserBean implements Serializable{
        public int uid;// 用户ID
        public String nickName;// 用户昵称
        public String userName;// 用户软件账号
        public String avatar;// 用户头像
        public boolean IsFlollow;
        public boolean IsFan;// 是否是我的粉丝
    }

    public static class MessagerArticleBean implements Serializable{
        public int articleId;
        public String articleKeyNO;
        public int articleType;
        public String articleCoverUrl;
        public String articleTitle;
        public int UID;
        public int Status;

    }


}
