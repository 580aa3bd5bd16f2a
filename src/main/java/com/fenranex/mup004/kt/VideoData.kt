/*
 * Holds the video entry list under a capitalised Data field.
 */
package com.fenranex.mup004.kt

data class VideoData(
    val Data: List<VideoDataX>
)
