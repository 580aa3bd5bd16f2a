package com.fenranex.mup004.bean.home

/**
 * A user @mentioned in a comment, as the comment list gives it: the UID and the nickname.
 */
data class AtUsersNickName(
        val NickName: String?,
        val UID: Int
)
