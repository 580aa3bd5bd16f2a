/*
 * Maps a message item to a title and avatar resource pair. Only items whose old field equals 1 get
 * resources; every other item gets two nulls. For those items, resourceType picks one of four
 * pairs, tested in order, and any unlisted type falls to the official pair.
 */
package com.fenranex.mine.message.home

import com.fenranex.mine.R

internal object MessageHomeRowVisuals {
    fun forItem(item: MessageHomeItem): MessageHomeRowVisual {
        if (item.old != 1) return MessageHomeRowVisual(null, null)
        return when {
            item.resourceType == 4 -> MessageHomeRowVisual(
                R.string.mine_message_system_title,
                R.drawable.mine_message_legacy_system_avatar
            )
            item.resourceType in 16..18 -> MessageHomeRowVisual(
                R.string.mine_message_announcement_title,
                R.drawable.mine_message_legacy_announcement_avatar
            )
            // Example: resourceType 13 matches this list and gets the activity pair, while 15
            // matches no branch and gets the official pair.
            item.resourceType in intArrayOf(3, 13, 14, 19, 20, 21, 22) -> MessageHomeRowVisual(
                R.string.mine_message_activity_title,
                R.drawable.mine_message_legacy_activity_avatar
            )
            else -> MessageHomeRowVisual(
                R.string.mine_message_official_title,
                R.drawable.mine_message_legacy_official_avatar
            )
        }
    }
}
