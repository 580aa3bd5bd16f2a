/*
 * Implements AttentionPre by passing every call to one AttentionBImpl that is created together
 * with the presenter. Each call forwards its arguments in the order it received them. The callback
 * set here goes to that same instance, so the callback and the requests act on one object. The
 * presenter holds no other state and does not check its arguments before forwarding them.
 */
package com.fenranex.mup004.presenter.impl.attention

import com.fenranex.mup004.blogic.impl.attention.AttentionBImpl
import com.fenranex.mup004.library.network.volley.ResponseCallback
import com.fenranex.mup004.presenter.dao.attention.AttentionPre

class AttentionPreImpl : AttentionPre {
    /**
     * Declared val and built at construction, so each presenter owns one business object that is
     * never replaced.
     */
    private val attentionBImpl: AttentionBImpl = AttentionBImpl()

    override fun setResponseCallback(callback: ResponseCallback?) {
        // Null is passed on unchanged. AttentionBImpl decides what a missing callback means.
        attentionBImpl.setResponseCallback(callback)
    }

    override fun getAttentionTopicList(
        pageSize: String,
        UID: String,
        loginUID: String,
        currentPage: String
    ) {
        // UID comes second here and in getAttentionUserList, before loginUID and currentPage.
        attentionBImpl.getAttentionTopicList(pageSize, UID, loginUID, currentPage)
    }

    override fun getAttentionUserList(
        pageSize: String,
        UID: String,
        loginUID: String,
        currentPage: String
    ) {
        attentionBImpl.getAttentionUserList(pageSize, UID, loginUID, currentPage)
    }

    override fun getAttentionRecommendUserList(pageSize: String, currentPage: String) {
        // Takes no user id, unlike the recommended-topic call below.
        attentionBImpl.getAttentionRecommendUserList(pageSize, currentPage)
    }

    override fun getAttentionRecommendTopicList(
        pageSize: String,
        currentPage: String,
        UID: String
    ) {
        // Here the order is pageSize, currentPage, UID, which differs from the followed lists
        // where pageSize comes first and UID second.
        attentionBImpl.getAttentionRecommendTopicList(pageSize, currentPage, UID)
    }

    override fun onAttentionUserAndTopicAction(
        operateVal: String,
        keyNo: String,
        typeID: String,
        UID: String
    ) {
        // operateVal is the first argument here, but OperateVal is third in
        // onAttentionBrandAction. Callers must follow each signature separately.
        attentionBImpl.onAttentionUserAndTopicAction(operateVal, keyNo, typeID, UID)
    }

    override fun getAttentionBrandList(
        otherUid: String,
        pageIndex: String,
        pageSize: String,
        UID: String
    ) {
        // The brand list and the recommended-brand call share the order otherUid, pageIndex,
        // pageSize, UID.
        attentionBImpl.getAttentionBrandList(otherUid, pageIndex, pageSize, UID)
    }

    override fun getAttentionRecommendBrand(
        otherUid: String,
        pageIndex: String,
        pageSize: String,
        UID: String
    ) {
        attentionBImpl.getAttentionRecommendBrand(otherUid, pageIndex, pageSize, UID)
    }

    override fun onAttentionBrandAction(
        key: String,
        keyNumber: String,
        OperateVal: String,
        UID: String
    ) {
        // The brand action passes key, keyNumber, OperateVal, UID, the same order it received.
        attentionBImpl.onAttentionBrandAction(key, keyNumber, OperateVal, UID)
    }
}
