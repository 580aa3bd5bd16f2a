/*
 * Holds one product's display fields, each with a default, so an instance can be created empty and
 * filled later.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.database

data class MakeupVideoProductBean (
    var id: Int = 0,
    var imgurl: String = "",
    var productName: String = "",
    var brandName: String = "",
    var socore: String = "0",
    var productNo: String = "",
    var collected: Boolean = false
)
