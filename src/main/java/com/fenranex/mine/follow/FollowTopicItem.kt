/*
 * Holds one topic row as Gson parses it. Each field accepts several JSON key spellings and falls
 * back to a default when the key is missing. followed is the only var, so a row's follow state can
 * be changed in place after a toggle.
 */
package com.fenranex.mine.follow

import com.google.gson.annotations.SerializedName

/**
 * In requestKeyNo, id 12 gives "12". An id of 0 or below gives keyNo instead.
 */
data class FollowTopicItem(
    @SerializedName(value = "ID", alternate = ["id"])
    val id: Int = 0,
    @SerializedName(value = "KeyNO", alternate = ["keyNo", "KeyNo"])
    val keyNo: String = "",
    @SerializedName(value = "Tag", alternate = ["tag"])
    val tag: String = "",
    @SerializedName(value = "IsFollow", alternate = ["isFollow", "followed"])
    var followed: Boolean = false,
    @SerializedName(value = "FollowCount", alternate = ["followCount"])
    val followCount: Int = 0,
    @SerializedName(value = "InfoCount", alternate = ["infoCount"])
    val infoCount: Int = 0,
    @SerializedName(value = "img", alternate = ["Img", "image"])
    val imageUrl: String = ""
) {
    // Prefer the numeric id when present, otherwise fall back to the key number
    val requestKeyNo: String get() = if (id > 0) id.toString() else keyNo
}
