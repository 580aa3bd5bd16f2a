/*
 * Pairs a comma-separated resource type list, chosen from an integer type, with the noReadMsg
 * string passed through unchanged; type 2 gives "2" and any other type gives "3,13,14".
 */
package com.fenranex.mine.message.home

data class OfficialMessageUnreadPolicy(
    val resourceTypes: String,
    val noReadMsg: String,
) {
    companion object {
        fun fromIntent(type: Int, noReadMsg: String): OfficialMessageUnreadPolicy = OfficialMessageUnreadPolicy(
            resourceTypes = when (type) {
                2 -> "2"
                else -> "3,13,14"
            },
            noReadMsg = noReadMsg,
        )
    }
}
