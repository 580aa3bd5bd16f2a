/*
 * Holds one page of search-article entries with current-page, size and total counters.
 */
package com.fenranex.mup004.kt

data class SearchArticleBeanData(
    val currentPage: Int,
    val `data`: List<SearchArticleBeanX>,
    val objects: Any,
    val pageSize: Int,
    val totalNumber: Int,
    val totalPage: Int
)
