package com.fenranex.mup004.kt

/**
 * The first picture of a video post (VideoDataX.FirstPicture): its address.
 */
data class FirstPicture(
    val ImageUrl: String?
)
