/*
 * Holds optional title string and avatar drawable resource ids for a message row.
 */
package com.fenranex.mine.message.home

internal data class MessageHomeRowVisual(
    val titleResId: Int?,
    val avatarResId: Int?
)
