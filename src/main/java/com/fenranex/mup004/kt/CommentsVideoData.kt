/*
 * One page of comments with total and page counts.
 */
package com.fenranex.mup004.kt

data class CommentsVideoData(
    val Data: List<CommentsVideoDataX>,
    val Total: Int,
    val TotalPage: Int
)
