/*
 * Holds one brand's identifiers, names, logo and product count; only follow can change after
 * construction.
 */
package com.fenranex.mup004.bean.attention

data class AttentionBrandBean(
    val brandID: Int,
    val brandno: String,
    val cname: String,
    val ename: String,
    var follow: Boolean,
    val logoImageUrl: String,
    val proCount: Int
)
