/*
 * Data record whose fields include a nested FirstPicture, a ProductJsonData list and a list of Tag
 * records beside plain text and number fields.
 */
package com.fenranex.mup004.kt

data class VideoDataX(
    var AppCollectCount: Int,
    var AppLikeCount: Int,
    val Avatar: String,
    val CommentCount: Int,
    val Content: String,
    val CreatorID: Int,
    val CreatorName: String,
    val FirstPicture: FirstPicture,
    val ID: Int,
    val ImageUrls: String,
    var IsFollow: Boolean,
    val KeyNo: String,
    val ProductIDs: String,
    val ProductJson: List<ProductJsonData>,
    var Save: Int,
    val Tag: String,
    val TagList: List<Tag>,
    val Title: String,
    val Type: Int,
    val Video: String,
    var Zan: Int,
    val InfoImg: String,
    val ShareImg: String,
    val IsFixTag: Int,
    val CampaignID: Int
)
