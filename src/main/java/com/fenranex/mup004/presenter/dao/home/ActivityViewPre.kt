package com.fenranex.mup004.presenter.dao.home

import com.fenranex.mup004.library.network.volley.ResponseCallback
import org.json.JSONException
import java.io.UnsupportedEncodingException

/**
 * Presenter contract for comments, marks and fans lists. Results come back through the callback,
 * since the methods return nothing.
 */
interface ActivityViewPre {
    /**
     * The callback is non-null here, unlike in the other presenters.
     */
    fun setResponseCallback(callback: ResponseCallback)

    /**
     * 获取评论列表
     */
    fun showCommentList(
        KeyNo: String?,
        CurrentPage: String?,
        PageSize: String?,
        LoginUID: String?,
        tag: String?
    )

    /**
     * 获取子评论列表
     */
    fun showCommentChildList(
        KeyNo: String?,
        CurrentPage: String?,
        PageSize: String?,
        LoginUID: String?,
        unpage: String?
    )

    /**
     * Of all the parameters, only firstParentId is non-null.
     */
    fun onSendMark(
        comment: String?,
        list: List<String>?,
        categoryid: String?,
        productno: String?,
        score: String?,
        buyback: String?,
        evaluate: String?,
        loginUID: String?,
        flag: String?,
        firstParentId: String,
        tag: String?
    )

    fun onSendMarkNew(
        content: String?,
        keyNo: String?,
        list: List<String>?,
        loginUID: String?,
        score: String?,
        typeID: Int?,
        source: Int?,
        flag: String?
    )

    fun onShowAttentionFans(
        pageSize: String?,
        UID: String?,
        loginUID: String?,
        currentPage: String?
    )

    /**
     * May throw UnsupportedEncodingException or JSONException. The declaration lets Java callers
     * catch them. Here fileList and source are non-null.
     */
    @Throws(UnsupportedEncodingException::class, JSONException::class)
    fun getSendComment(
        videoComment: String?,
        parentId: String?,
        keyNo: String?,
        loginUID: String?,
        fileList: List<String>,
        source: Int,
        showId: String?,
        replyUId: String?,
        replyName: String?
    )

    /**
     * Here fileList may be null, unlike in getSendComment. This variant also takes keyID.
     */
    fun getSendCommentNew(
        videoComment: String?,
        parentId: String?,
        keyNo: String?,
        loginUID: String?,
        keyID: Int?,
        fileList: List<String>?,
        source: Int,
        replyUId: String?,
        replyName: String?
    )
}
