/*
 * Holds one user's profile counts, avatar, nickname and uid; only followCount and follow can
 * change.
 */
package com.fenranex.mup004.view.impl.home

data class SearchUserBeanX(
    val attentionCount: Int,
    val avatar: String,
    val createTime: String,
    var followCount: Int,
    val infoCount: Int,
    val nickName: String,
    val uid: Int,
    var follow: Boolean
)
