/*
 * Holds only an ID, which can be changed in place.
 */
package com.fenranex.mup004.kt

data class DataX(
    var ID: Int
)
