/*
 * Wraps video data with an error message and success flag.
 */
package com.fenranex.mup004.kt

data class VideoDetailBean(
    val data: VideoData,
    val errmsg: String,
    val isSuccess: Boolean
)
