/*
 * Reads the current user's id, nickname and avatar from shared preferences.
 */
package com.fenranex.mine.message.home

import android.content.Context
import com.branetro.common.util.SharedPreferencesUtil

internal data class MessageUserIdentity(
    val uid: String,
    val nickname: String,
    val avatar: String
) {
    companion object {
        fun from(context: Context): MessageUserIdentity {
            val preferences = SharedPreferencesUtil(context)
            // Each value is read with a fallback and converted to a String: uid and avatar default
            // to empty, and nickname to a fixed preset text.
            return MessageUserIdentity(
                uid = preferences["UID", ""].toString(),
                nickname = preferences["NickName", "\u6e38\u5ba2"].toString(),
                avatar = preferences["Avatar", ""].toString()
            )
        }
    }
}
