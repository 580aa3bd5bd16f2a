package com.fenranex.mup004.view.impl.home

/**
 * The product search answer (SearchApi/Product): one page of products and the page count.
 */
data class SearchProductBean(
    val success: Boolean,
    val data: SearchProductData
)

data class SearchProductData(
    val totalPage: Int,
    val data: List<SearchProductBeanX>
)
