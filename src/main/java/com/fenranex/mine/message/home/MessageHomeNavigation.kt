package com.fenranex.mine.message.home

import com.fenranex.mine.MineConfig

/**
 * The routes of the message centre. A push or a header button names a message kind by its relateId
 * (1 likes and favourites, 3 comments and replies, 6 new followers); a row of the home list leads to
 * the system notices or to the messages of its official sender, or to its link.
 */
object MessageHomeNavigation {

    const val CONTAINER = "com.fenranex.mine.activity.MineContainerActivity"
    const val AUTHORITY = "com.fenranex.mine.message.home.AuthorityMessageActivity"
    const val SYSTEM = "com.fenranex.mine.message.home.SystemOfficialMsgActivity"
    const val WEB = "/zaldevia/LimitHtmlActivity"

    /** The legacy resource type of the system notices' row. */
    private const val SYSTEM_RESOURCE_TYPE = 4

    fun forRelateId(relateId: Int): MessageHomeRoute? = when (relateId) {
        1 -> container("赞和收藏", MineConfig.CONTAINER_MESSAGE_LIKE_AND_COLLECTION_FRAGMENT)
        3 -> container("评论和回复", MineConfig.CONTAINER_MESSAGE_COMMENT_FRAGMENT)
        6 -> container("新增粉丝", MineConfig.CONTAINER_MESSAGE_FANS_FRAGMENT)
        else -> null
    }

    fun forRow(item: MessageHomeItem): MessageHomeRoute? {
        if (item.old == 1 && item.resourceType == SYSTEM_RESOURCE_TYPE) {
            return MessageHomeRoute(SYSTEM, mapOf("type" to item.type, "noReadMsg" to item.noReadCount.toString()))
        }
        if (!item.uid.isNullOrBlank()) {
            return MessageHomeRoute(
                AUTHORITY,
                mapOf(
                    "uid" to item.uid.orEmpty(),
                    "nickName" to (item.nickName ?: item.title).orEmpty(),
                    "type" to item.type,
                    "noReadMsg" to item.noReadCount.toString(),
                ),
            )
        }
        if (!item.link.isNullOrBlank()) {
            return MessageHomeRoute(WEB, mapOf("Param" to item.link.orEmpty()))
        }
        return null
    }

    private fun container(title: String, fragment: String) =
        MessageHomeRoute(CONTAINER, mapOf("title" to title, "fragment" to fragment))
}
