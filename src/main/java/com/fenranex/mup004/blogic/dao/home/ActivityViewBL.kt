/*
 * Every request method here returns Unit, so answers reach a caller only through the
 * ResponseCallback given to setResponseCallback. Page numbers, page sizes and user ids all travel
 * as Strings.
 */
package com.fenranex.mup004.blogic.dao.home

import com.fenranex.mup004.library.network.volley.ResponseCallback

/**
 * Logic contract for comments, marks and the followed-users list; results come back through the
 * callback set with setResponseCallback.
 */
interface ActivityViewBL {
    fun setResponseCallback(BL_ResponseCallback: ResponseCallback?)

    fun onShowAttentionFans(pageSize: String, UID: String, loginUID: String, currentPage: String)

    /**
     * Takes score, buyback and the parent ids as nullable Strings, with no token.
     */
    fun onSendMark(UID: String, list: List<String>, categoryid: String?, productno: String?, score: String?,
                   buyback: String?, evaluate: String?, parentId: String?, flag: String?, firstParentId: String,
                   AtUsers: String)

    /**
     * Unlike onSendMark, this takes a Token, and takes score and buyback as nullable Ints.
     */
    fun onSendMarkNew(UID: String, Token: String, list: List<String>, categoryid: String?, productno: String?,
                      score: Int?, buyback: Int?, AtUsers: String)

    /**
     * Takes CommentID as a nullable Int and BackParentID as an Int.
     */
    fun getSendCommentNew(KeyNO: String?, Comment: String?, UID: String?, DeviceToken: String?, CommentID: Int?,
                          fileList: List<String>?, BackParentID: Int, AtUsers: String, ToUsers: String)

    /**
     * Unlike getSendCommentNew, this takes CommentID and BackParentID as Strings, plus a Type, and
     * has no device token.
     */
    fun getSendComment(CampaignKeyNO: String?, Comment: String?, UID: String?, CommentID: String?,
                       fileList: List<String>?, Type: Int, BackParentID: String, AtUsers: String, ToUsers: String)

    fun showCommentList(KeyNO: String, CurrentPage: String, PageSize: String, LoginUID: String, tag: String)

    fun showCommentChildList(KeyNO: String, CurrentPage: String, PageSize: String, LoginUID: String, unpage: String)
}
