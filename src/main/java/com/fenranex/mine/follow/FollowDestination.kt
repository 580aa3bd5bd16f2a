/*
 * Holds a navigation path plus extras, which default to an empty map.
 */
package com.fenranex.mine.follow

data class FollowDestination(
    val path: String,
    val extras: Map<String, Any?> = emptyMap()
)
