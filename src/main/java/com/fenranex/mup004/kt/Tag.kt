/*
 * Immutable data record holding an ID, tag text and description.
 */
package com.fenranex.mup004.kt

data class Tag(
    val Description: String,
    val ID: Int,
    val Tag: String
)
