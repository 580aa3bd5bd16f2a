package com.fenranex.mup004.blogic.dao.home

import com.fenranex.mup004.library.network.volley.ResponseCallback

/**
 * Logic contract of the article and comment pages: delete a comment or a product comment, read an
 * article and its pictures, list the comments; results come back through the callback.
 */
interface WebViewBl {
    fun onDeleteComment(id: String)

    fun onDeleteProductComment(id: String)

    fun getTieInfo(id: String)

    fun getTieInfoTu(id: String)

    fun showCommentList(KeyNO: String, CurrentPage: String, PageSize: String, LoginUID: String, tag: String)

    fun setResponseCallback(callback: ResponseCallback?)
}
