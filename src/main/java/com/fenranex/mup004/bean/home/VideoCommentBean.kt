/*
 * Holds one video comment as plain data, with its own fields plus a nested list of replies whose
 * fields mostly share the same names; several fields are var, so holders can change them in place.
 */
package com.fenranex.mup004.bean.home

import com.branetro.common.entity.post.AtUserBean

/**
 * AtUsersNickName, Imgarr and back are nullable, so readers must handle null as well as empty
 * lists; generated equals and copy cover every field, mutable ones included.
 */
data class VideoCommentBean(
        val AtUsers: String,
        val AtUsersNickName: List<AtUsersNickName>?,
        val Comment: String,
        var FakeLikeCount: Int,
        var ID: Int,
        val Imgarr: List<String>?,
        var IsLike: Int,
        var LikeCount: Int,
        var NickName: String,
        val ToUsers: String,
        val ToUsersNickName: String,
        var UID: Int,
        val UserImage: String,
        val IsProbation: Long,
        var back: List<BackBean>?,
        var backcount: Int,
        var showFlag: Int
) {
    /**
     * Unlike the parent, a reply's lists are non-null, its at-user names use AtUserBean, and only
     * IsLike and LikeCount can change.
     */
    data class BackBean(
            val AtUsers: String,
            val AtUsersNickName: List<AtUserBean>,
            val Comment: String,
            val FakeLikeCount: Int,
            val ID: Int,
            val Imgarr: List<String>,
            var IsLike: Int,
            var LikeCount: Int,
            val NickName: String?,
            val ToUsers: String,
            val ToUsersNickName: String,
            val UID: Int,
            val UserImage: String,
            val IsProbation: Long
    )
}
