/*
 * Serializable record for comment, reply and mention messages. It holds public fields, nested user
 * and article types, and a PostInfoChildCommentListBean detail. getStateTypes turns commentType
 * into a display label.
 */
package com.fenranex.mine.message.bean;

import com.fenranex.post.info.bean.PostInfoChildCommentListBean;

import java.io.Serializable;

/*
* 评论和回复
* */
public class MessageCommentListNewBean implements Serializable {


    public int messageId;
    public int messageType;
    public int commentType;// 0：评论了，我的帖子或评价；1：回复了我的评论；2@我的
    public int commentId;// 评论ID
    public int parentID;// 父ID
    public int replyID;// 回复的评论ID
    public String commentContent;// 评论内容
    public String createTime;
    public MessageUserBean userInfo;
    public MessagerArticleBean articleInfo;
    /**
     * Serializing this object also requires PostInfoChildCommentListBean to be serializable
     * whenever this field is non-null.
     */
    public PostInfoChildCommentListBean CommentDetail;

    /**
     * Maps commentType 0, 2 and 1 to labels, and any other value yields an empty string. Unlike
     * MessageCommentListBean.getStateTypes, no case here depends on a second field.
     */
    public String getStateTypes() {

        if(commentType==0) {
            return "评论了你的帖子";
        }else if(commentType==2) {
            return "在帖子中@了你";
        }else if(commentType==1) {
            return "回复了你的评论";
        }
        return "";
    }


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
        public int UID;// 用户ID
        public int Status;

    }

}
