/*
 * Wraps one search-article page with a success flag and untyped errorMessage.
 */
package com.fenranex.mup004.kt

data class SearchArticleBean(
    val data: SearchArticleBeanData,
    val errorMessage: Any,
    val success: Boolean
)
