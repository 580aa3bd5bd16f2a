/*
 * Closed set of post targets: a video post with its creator and an interaction flag, an article by
 * id, or a deleted post.
 */
package com.fenranex.mine.message.home

sealed class MessagePostDestination {
    data class VideoPost(
        val creatorId: String,
        val postId: String,
        val disableInteraction: Boolean
    ) : MessagePostDestination()

    data class ArticlePost(val postId: String) : MessagePostDestination()

    data class DeletedPost(
        val userId: String,
        val userName: String,
        val userAvatar: String
    ) : MessagePostDestination()
}
