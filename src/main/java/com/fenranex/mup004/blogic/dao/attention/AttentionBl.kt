package com.fenranex.mup004.blogic.dao.attention

import com.fenranex.mup004.library.network.volley.ResponseCallback

/**
 * Business contract for follow lists and follow actions, to which AttentionPre hands each call.
 * Every argument is a String, so callers must format page numbers and sizes themselves.
 */
interface AttentionBl {
    /**
     * Request methods return nothing, so results arrive only through the callback set here.
     */
    fun setResponseCallback(callback: ResponseCallback?)

    /**
     * 关注话题列表
     */
    fun getAttentionTopicList(pageSize: String, UID: String, loginUID: String, currentPage: String)

    /**
     * 关注人列表
     */
    fun getAttentionUserList(pageSize: String, UID: String, loginUID: String, currentPage: String)

    /**
     * 推荐关注列表
     */
    fun getAttentionRecommendUserList(pageSize: String, currentPage: String)

    /**
     * 推荐关注话题列表
     */
    fun getAttentionRecommendTopicList(pageSize: String, currentPage: String, UID: String)

    /**
     * 用户关注话题
     */
    fun onAttentionUserAndTopicAction(
        operateVal: String,
        keyNo: String,
        typeID: String,
        UID: String
    )

    //获取关注界面Brand接口
    fun getAttentionBrandList(otherUid: String, pageIndex: String, pageSize: String, UID: String)

    //获取关注界面推荐Brand接口
    fun getAttentionRecommendBrand(
        otherUid: String,
        pageIndex: String,
        pageSize: String,
        UID: String
    )

    //关注界面Brand关注操作
    fun onAttentionBrandAction(key: String, keyNumber: String, OperateVal: String, UID: String)
}
