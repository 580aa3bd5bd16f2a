/*
 * Holds a single KeyNo string as a mutable Kotlin data class.
 */
package com.fenranex.mup004.kt

data class InfoDataX(
    var KeyNo: String)
