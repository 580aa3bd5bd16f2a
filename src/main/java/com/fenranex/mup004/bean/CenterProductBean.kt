/*
 * Holds one product's identifiers, names, brand names, average, count and image URL.
 */
package com.fenranex.mup004.bean

/**
 * Every property has a default, so an instance can be built empty and filled in later.
 */
data class CenterProductBean(
        var id: Int=0,
        var productno: String="",
        var brandno: String="",
        var categoryid: Int=0,
        var productcname: String="",
        var productename: String="",
        var average: Double=0.0,
        var brandEName: String="",
        var brandCName: String="",
        var count: Int=0,
        var tryMakeup: Boolean = false,
        var imgUrl: String ="",
        var name: String =""
)
