/*
 * Holds a single constant resource type list, "4", with no selection logic.
 */
package com.fenranex.mine.message.home

object SystemMessageUnreadPolicy {
    const val resourceTypes: String = "4"
}
