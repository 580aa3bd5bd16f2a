package com.fenranex.mine.message.home

/**
 * Where a tap in the message centre leads: a screen's class name or an ARouter path, with the
 * extras it reads.
 */
data class MessageHomeRoute(
    val path: String,
    val extras: Map<String, Any> = emptyMap(),
)
