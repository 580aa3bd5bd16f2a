package com.fenranex.mine.message.home

/**
 * The post an official message is about (type 1 with an infoId): the video or the article, or,
 * when the post was deleted, the page that says so for the current user.
 */
internal object LegacyMessagePostNavigation {

    private const val POST_MESSAGE = 1
    private const val VIDEO = 2

    fun forAuthority(item: AuthorityMessageItem, currentUser: MessageUserIdentity): MessagePostDestination? {
        if (item.type != POST_MESSAGE || item.infoId.isNullOrBlank()) {
            return null
        }
        return when {
            item.infoIsDelete == 1 -> MessagePostDestination.DeletedPost(
                currentUser.uid,
                currentUser.nickname,
                currentUser.avatar,
            )
            item.infoType == VIDEO -> MessagePostDestination.VideoPost(currentUser.uid, item.infoId, false)
            else -> MessagePostDestination.ArticlePost(item.infoId)
        }
    }
}
