/*
 * Holds a parsed response: a payload, an error message and a success flag.
 */
package com.fenranex.mup004.kt

data class VideoIDBean(
    val data: Data,
    val errmsg: String,
    val isSuccess: Boolean
)
