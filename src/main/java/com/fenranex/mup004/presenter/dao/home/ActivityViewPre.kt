/*
 * Declares the presenter calls for a content detail view. It covers likes and star ratings with
 * comments, top-level and reply comments with attached file lists, paging through comment and
 * child-comment lists, and listing followers. No method returns a value, so results reach the
 * caller through the callback given to setResponseCallback. The older and newer variants differ in
 * their types. The New methods take scores, flags and parent ids as nullable Ints. onSendMark
 * takes them as nullable strings.
 */
package com.fenranex.mup004.presenter.dao.home

import com.fenranex.mup004.library.network.volley.ResponseCallback
import org.json.JSONException
import java.io.UnsupportedEncodingException

/**
 * Only getSendComment declares checked exceptions. A caller of the other methods gets no such
 * contract.
 */
interface ActivityViewPre {
    /**
     * Takes a nullable callback, so null can be passed to clear it.
     */
    fun setResponseCallback(callback: ResponseCallback?)

    /**
     * 点赞，评星评论方法
     */
    fun onSendMark(UID: String, list: List<String>, categoryid: String?, productno: String?, score: String?, buyback: String?, evaluate: String?, content: String?, flag: String?, firstParentId: String, AtUsers: String)

    /**
     * 点赞，评星评论方法(新的)
     */
    fun onSendMarkNew(UID: String, Token: String, list: List<String>, evaluate: String?, content: String?, score: Int?, flag: Int?, AtUsers: String)

    /**
     * May throw UnsupportedEncodingException or JSONException. The declaration lets Java callers
     * catch them.
     */
    @Throws(UnsupportedEncodingException::class, JSONException::class)
    fun getSendComment(uid: String?, token: String?, DNouid: String?, comment: String?, fileList: List<String>?, tag: Int, BackParentID: String, AtUsers: String, ToUsers: String)

    /**
     * 评论（二级评论）
     */
    fun getSendCommentNew(uid: String?, token: String?, DNouid: String?, comment: String?, parentId: Int?, fileList: List<String>?, tag: Int, AtUsers: String, ToUsers: String)

    /**
     * 获取评论列表
     */
    fun showCommentList(KeyNO: String, CurrentPage: String, PageSize: String, LoginUID: String, tag: String)

    /**
     * 获取子评论列表
     */
    fun showCommentChildList(KeyNO: String, CurrentPage: String, PageSize: String, LoginUID: String, unpage: String)

    /**
     * 显示关注粉丝列表
     */
    fun onShowAttentionFans(pageSize: String, UID: String, loginUID: String, currentPage: String)
}
