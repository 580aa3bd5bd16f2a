/*
 * Chooses the adapter row layout from the item type: 1 is TEXT, 4 is CONTENT, and any other type
 * is IMAGE_LINK.
 */
package com.fenranex.mine.message.home

enum class SystemMessageRowType {
    TEXT,
    IMAGE_LINK,
    CONTENT,
    ;

    companion object {
        fun forItem(item: SystemMessageItem): SystemMessageRowType = when (item.type) {
            1 -> TEXT
            4 -> CONTENT
            else -> IMAGE_LINK
        }
    }
}
