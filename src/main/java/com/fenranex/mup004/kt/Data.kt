/*
 * Paged result whose Data list can be replaced after construction.
 */
package com.fenranex.mup004.kt

data class Data(
    val CurrentPage: String,
    var Data: List<DataX>,
    val InfoData: List<InfoDataX>,
    val TotalNum: Int,
    val TotalPage: Int
)
