/*
 * Serializable record with public fields and nested user and article types. It repeats the nested
 * shapes of LikeAndCollectionListNewBean, but its user type names the follow flag IsFollow rather
 * than IsFlollow.
 */
package com.fenranex.mine.message.bean;

import java.io.Serializable;

public class MessageFansNewBean implements Serializable {
    public int type;
    public int messageId;
    public String createTime;
    public int messageType;
    public MessageUserBean userInfo;
    public MessagerArticleBean articleInfo;

    public static class MessageUserBean implements Serializable{
        public int uid;
        public String nickName;
        public String userName;
        public String avatar;
        public boolean IsFollow;
        public boolean IsFan;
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
