/*
 * Holds one user entry; only IsFollow can change, and followCount may be null or of any type.
 */
package com.fenranex.mup004.bean.attention

data class AttentionUserBean(
    val Avatar: String,
    var IsFollow: Boolean,
    val NickName: String,
    val UID: Int,
    val UserName: String,
    val followCount: Any?,
    val InfoCounts: Int
)
