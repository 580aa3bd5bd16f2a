package com.fenranex.mup004.kt

/**
 * One comment record. FakeLikeCount and Zan are var, so they can be changed in place on an
 * existing record.
 */
data class CommentsVideoDataX(
    val Back: List<Any>,
    val BackCount: Int,
    val Comment: String,
    val CommentTypeID: Int,
    val CreateTime: String,
    var FakeLikeCount: Int,
    val ID: Int,
    val ImgUrls: List<String>,
    val IsSystem: Int,
    val KeyNO: String,
    val NickName: String,
    val ParentID: Int,
    val ProductNO: String,
    val RealUser: Any,
    val Score: Int,
    val UID: Int,
    val UserImage: String,
    var Zan: Int,
    val test: String
)
