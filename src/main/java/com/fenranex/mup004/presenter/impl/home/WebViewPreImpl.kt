/*
 * Implements WebViewPre by forwarding each call to a WebViewBImpl created with the presenter.
 * getInfo and getInfoTu are routed to getTieInfo and getTieInfoTu. The other calls keep their
 * names and argument order.
 */
package com.fenranex.mup004.presenter.impl.home

import com.fenranex.mup004.blogic.impl.home.WebViewBImpl
import com.fenranex.mup004.library.network.volley.ResponseCallback
import com.fenranex.mup004.presenter.dao.home.WebViewPre

class WebViewPreImpl : WebViewPre {
    /**
     * Declared var, but this class assigns it only at construction.
     */
    private var webViewB: WebViewBImpl = WebViewBImpl()

    override fun setResponseCallback(callback: ResponseCallback?) {
        webViewB.setResponseCallback(callback)
    }

    override fun getInfo(id: String) {
        webViewB.getTieInfo(id)
    }

    override fun getInfoTu(id: String) {
        webViewB.getTieInfoTu(id)
    }

    override fun showCommentList(
        KeyNO: String,
        CurrentPage: String,
        PageSize: String,
        LoginUID: String,
        tag: String
    ) {
        webViewB.showCommentList(KeyNO, CurrentPage, PageSize, LoginUID, tag)
    }

    override fun onDeleteComment(id: String) {
        webViewB.onDeleteComment(id)
    }

    override fun onDeleteProductComment(id: String) {
        webViewB.onDeleteProductComment(id)

    }
}
