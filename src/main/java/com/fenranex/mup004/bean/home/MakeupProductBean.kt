/*
 * Immutable data class carrying one makeup product record, with value-based equals, hashCode,
 * toString and copy over all eighteen properties.
 */
package com.fenranex.mup004.bean.home

data class MakeupProductBean(
        val brandEName : String,
        val brandName : String,
        val brandNo : String,
        val canTryMakeup : Boolean,
        val categoryID : Int,
        val categoryName : String,
        val collected : Boolean,
        val createTime : String,
        val id : Int,
        val imageUrl : String,
        val newCategoryID : Int,
        val productEName : String,
        val productName : String,
        val productNo : String,
        val publishTime : String,
        val rank : Double,
        val rankCount : Int,
        val viewCount : Int
)
