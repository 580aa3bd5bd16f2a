/*
 * Presents the activity-view actions (marks, comments, comment lists and follow lists) by passing
 * each call, with its arguments in the same order, to one ActivityViewBlImpl that it creates
 * itself. The callback given to setResponseCallback goes to that same instance, so the presenter
 * keeps no state of its own.
 */
package com.fenranex.mup004.presenter.impl.home

import com.fenranex.mup004.blogic.impl.home.ActivityViewBlImpl
import com.fenranex.mup004.library.network.volley.ResponseCallback
import com.fenranex.mup004.presenter.dao.home.ActivityViewPre
import org.json.JSONException
import java.io.UnsupportedEncodingException

class ActivityViewPreImpl : ActivityViewPre {

    /**
     * One business-logic instance per presenter, so the callback set below and every request share
     * the same object.
     */
    private val activityViewBL = ActivityViewBlImpl()

    override fun setResponseCallback(callback: ResponseCallback?) {
        activityViewBL.setResponseCallback(callback)
    }

    /**
     * 点赞，评星评论方法
     */
    override fun onSendMark(UID: String, list: List<String>, categoryid: String?, productno: String?, score: String?, buyback: String?, evaluate: String?, content: String?, flag: String?, firstParentId: String, AtUsers: String) {
        // firstParentId and AtUsers are non-null here, unlike most other fields, and are passed on
        // as they are.
        activityViewBL.onSendMark(UID, list, categoryid, productno, score, buyback, evaluate, content, flag,firstParentId,AtUsers)
    }

    /**
     * 点赞，评星评论方法(新的)
     */
    override fun onSendMarkNew(UID: String, Token: String, list: List<String>, evaluate: String?, content: String?, score: Int?, flag: Int?, AtUsers: String) {
        // Unlike onSendMark, this takes a Token and sends score and flag as nullable Ints rather
        // than strings.
        activityViewBL.onSendMarkNew(UID, Token, list, evaluate, content, score, flag,AtUsers)
    }

    /**
     * The checked exceptions are declared so Java callers of the interface must handle them; this
     * method only forwards the call.
     */
    @Throws(UnsupportedEncodingException::class, JSONException::class)
    override fun getSendComment(uid: String?, token: String?, DNouid: String?, comment: String?, fileList: List<String>?, tag: Int, BackParentID: String, AtUsers: String, ToUsers: String) {
        activityViewBL.getSendComment(uid, token, DNouid, comment, fileList, tag, BackParentID, AtUsers, ToUsers)
    }

    /**
     * 评论（二级评论）
     */
    override fun getSendCommentNew(uid: String?, token: String?, DNouid: String?, comment: String?, parentId: Int?, fileList: List<String>?, tag: Int, AtUsers: String, ToUsers: String) {
        // The parent comment is given as a nullable Int parentId, where getSendComment takes a
        // non-null String BackParentID.
        activityViewBL.getSendCommentNew(uid, token, DNouid, comment, parentId, fileList, tag, AtUsers, ToUsers)
    }

    /**
     * 展示评论列表
     */
    override fun showCommentList(KeyNO: String, CurrentPage: String, PageSize: String, LoginUID: String, tag: String) {
        activityViewBL.showCommentList(KeyNO, CurrentPage, PageSize, LoginUID, tag)
    }

    override fun showCommentChildList(KeyNO: String, CurrentPage: String, PageSize: String, LoginUID: String, unpage: String) {
        // This takes unpage where showCommentList takes tag, and passes it on unchanged.
        activityViewBL.showCommentChildList(KeyNO, CurrentPage, PageSize, LoginUID, unpage)
    }

    /**
     * 显示关注粉丝列表
     */
    override fun onShowAttentionFans(pageSize: String, UID: String, loginUID: String, currentPage: String) {
        activityViewBL.onShowAttentionFans(pageSize, UID, loginUID, currentPage)
    }
}
