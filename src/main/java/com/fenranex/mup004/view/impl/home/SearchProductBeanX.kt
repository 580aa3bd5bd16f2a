/*
 * Holds one searched product's fields as immutable, non-null values for reading or comparing, with
 * no logic of its own.
 */
package com.fenranex.mup004.view.impl.home

/**
 * As a data class, equals, hashCode and copy work across all twelve constructor properties.
 */
data class SearchProductBeanX(
    val brandCName: String,
    val brandEName: String,
    val categoryID: Int,
    val commentCount: Int,
    val createTime: String,
    val productCName: String,
    val productEName: String,
    val productID: String,
    val productImage: String,
    val productKeyNO: String,
    val ranks: Float,
    val tryMakeup: Boolean
)
