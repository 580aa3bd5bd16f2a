/*
 * Maps a system message to a post destination: only type 2 with non-null info yields one, a video
 * post when info.type is 2, otherwise an article.
 */
package com.fenranex.mine.message.home

object SystemMessageNavigation {
    fun forItem(item: SystemMessageItem): MessagePostDestination? = when (item.type) {
        2 -> item.info?.let { info ->
            if (info.type == 2) {
                MessagePostDestination.VideoPost("", info.id.toString(), false)
            } else {
                MessagePostDestination.ArticlePost(info.id.toString())
            }
        }
        else -> null
    }
}
