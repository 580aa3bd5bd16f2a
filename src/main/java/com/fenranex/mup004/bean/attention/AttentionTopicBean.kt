package com.fenranex.mup004.bean.attention

/**
 * A topic in the follow lists, under the server's field names; only IsFollow changes after
 * construction. ID is the key a follow or unfollow names.
 */
data class AttentionTopicBean(
    val ID: Int,
    val KeyNO: String?,
    val Tag: String?,
    var IsFollow: Boolean,
    val FollowCount: Int,
    val InfoCount: Int,
    val img: String?
)
