/*
 * Response wrapper around a comment page, with a success flag and an error message.
 */
package com.fenranex.mup004.kt

data class CommentsVideoBeans(
    val `data`: CommentsVideoData,
    val errmsg: String,
    val isSuccess: Boolean
)
