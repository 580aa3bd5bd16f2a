/*
 * Holds one product record: brand and category details, names in two forms, images, a numeric
 * score, a text price, and a tryMakeup flag.
 */
package com.fenranex.mup004.kt

data class ProductJsonData(
    val brandCName:String,
    val brandEName:String,
    val brandImg:String,
    val categoryename:String,
    val categoryid:Int,
    val categoryname:String,
    val id:Int,
    val productImg:String,
    val productcname:String,
    val productename:String,
    val productno:String,
    val score:Double,
    val tryMakeup:Boolean,
    val price:String,
    val brandno:String
)
