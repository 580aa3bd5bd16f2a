/*
 * Holds one article search result for display: its text, author, image size and URLs, and like
 * state.
 */
package com.fenranex.mup004.kt

/**
 * isliked and likeCount are var so a like toggle can update them in place, while every other field
 * is fixed at construction.
 */
data class SearchArticleBeanX(
            val content: String,
            val description: String,
            val favCount: Int,
            val id: Int,
            var isliked: Boolean,
            val imageHeight: Int,
            val imageWidth: Int,
            val infoImgUrl: String,
            val infoType: Int,
            val keyNO: String,
            val lastInfoID: String,
            val lastTime: String,
            var likeCount: Int,
            val publishTime: String,
            val title: String,
            val userAvatar: String,
            val userID: Int,
            val userName: String,
            val infoWebpImgUrl: String,
            val webp: Boolean
)
