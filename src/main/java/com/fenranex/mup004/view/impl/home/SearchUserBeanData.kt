/*
 * Holds one page of user-search results with its page number, page size and total counts.
 */
package com.fenranex.mup004.view.impl.home

data class SearchUserBeanData(
    val currentPage: Int,
    val data: List<SearchUserBeanX>,
    val objects: Any,
    val pageSize: Int,
    val totalNumber: Int,
    val totalPage: Int
)
