/*
 * Carries one comment's fields and can round-trip through Gson. The JSON constructor parses into a
 * separate nested instance that getData exposes. The field constructor fills this instance, and
 * getJsons serializes this instance.
 */
package com.fenranex.post.info.text.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.branetro.common.bean.UserMsgBean;

public class TextInfoCommentListBean {
    public String Comment;
    public String UID;
    public String NickName;
    public String keyno;

    public String position;//一级位置
    public String childPosition;//二级位置
    public String dad_id;//父id
    public String comment_id;
    public String BackParentID;

    private TextInfoCommentListBean mTextInfoCommentListBean= null;

    /**
     * Leaves this object's own fields null and keeps the parsed copy in mTextInfoCommentListBean;
     * getData stays null for empty input.
     */
    public TextInfoCommentListBean(String jsonData){
        if (TextUtils.isEmpty(jsonData)) return;
        Gson gson = new Gson();
        mTextInfoCommentListBean = gson.fromJson(jsonData, TextInfoCommentListBean.class);
    }
    public TextInfoCommentListBean(String CommentId, String Comment, String UID, String NickName, String keyno, String position, String childPosition, String dad_id) {
        this.comment_id = CommentId;
        this.Comment = Comment;
        this.UID = UID;
        this.NickName = NickName;
        this.keyno = keyno;
        this.position = position;
        this.childPosition = childPosition;
        this.dad_id = dad_id;
    }
    public String getJsons(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }
    public TextInfoCommentListBean getData(){
        return mTextInfoCommentListBean;
    }
    /**
     * String.valueOf turns a null UID into "null", which is then compared with the current user's
     * id as text.
     */
    public boolean isOneself() {
        String cuid = String.valueOf(UID);
        String uid = String.valueOf(UserMsgBean.getInstance().getUID());
        if (cuid.equals(uid)) {
            return true;
        }
        return false;
    }
}
