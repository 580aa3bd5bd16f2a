/*
 * Carries an optional anchor comment through serialization and works out its level. commentId is
 * the target, commentParentId is its parent and commentFirstId is the top-level comment;
 * commentParentId 0 means the target is itself top-level. The getters map these to first, second
 * and third level ids and to the string used as ApartId.
 */
package com.fenranex.post.video.dialog;

import java.io.Serializable;

/**
 * 视频评论描点
 *
 */
public class VideoCommentListDialogBundle implements Serializable {

    //一、默认不填，小于等于0就判断为没描点
    //二、二级评论任务不为0，描点就在二级
    //三、三级评论任务不为0，父id不为0，且父id不等于二级，描点就是三级
    //四、停留在叠楼界面，需要在类中传一个叠楼的id
    public int commentId;//需要显示的有效的任务，默认不填，不填就没描点
    public int commentParentId;//父活动id
    public int commentFirstId;//一级id


    /**
     * After clear, every getter returns 0 or an empty string.
     */
    public void clear() {
        commentId = 0;
        commentParentId = 0;
        commentFirstId = 0;
    }

    //组装成一级二级id
    public int getFirstId() {
        if (commentParentId == 0) {
            //没有二级id，一级id就是commentId本身
            return commentId;
        }
        return commentFirstId;
    }


    public int getSecondId() {
        if (commentParentId == 0) {
            //没有二级id
            return 0;
        } else if (commentParentId != commentFirstId) {
            //二级id不等于一级id，证明二级id要去显示
            return commentParentId;
        } else {
            //评论任务A后再评论任务B，一级是任务A，二级B
            return commentId;
        }
    }

    public int getThirdId() {
        if (commentParentId == 0) {
            //没有二级，三级默认也是0
            return 0;
        } else if (commentParentId != commentFirstId) {
            //父id不等于一级id，三级就是commentId
            return commentId;
        } else {
            //评论任务A后再评论任务B，一级是任务A，二级B，没有三级
            return 0;
        }
    }


    /**
     * For example, commentId 30, parent 20 and first 10 give third 30, second 20 and "30,20". When
     * the parent equals the first id, 10, second is 30 and the string is "30".
     */
    public String getApartId() {
        if (commentParentId == 0) {
            //没有二级
            return "";
        } else if (commentParentId != commentFirstId) {
            //三级：commentId和commentParentId
            return commentId + ","+ commentParentId ;
        } else {
            //二级：commentId
            return commentId + "";
        }
    }
}
