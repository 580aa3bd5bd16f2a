/*
 * Declares the presenter calls for a web detail screen: loading an item by id in two variants,
 * paging its comments, and deleting comments.
 */
package com.fenranex.mup004.presenter.dao.home

import com.fenranex.mup004.library.network.volley.ResponseCallback

interface WebViewPre {
    fun setResponseCallback(callback: ResponseCallback?)

    fun getInfo(id: String)
    fun getInfoTu(id: String)


    fun showCommentList(
            KeyNO: String,
            CurrentPage: String,
            PageSize: String,
            LoginUID: String,
            tag: String
    )

    /**
     * Comments and product comments are deleted through separate calls, each by id.
     */
    fun onDeleteComment(id: String)

    fun onDeleteProductComment(id: String)
}
