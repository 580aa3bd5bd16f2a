package com.fenranex.mup004.view.impl.fitting.ktmakeup.database

import androidx.room.ColumnInfo

/**
 * The product colour a colour look uses, embedded in its color_makeup_data row (the columns
 * that clash with the row's own take a child_ prefix).
 */
data class Productcolor(
    val Apply: Int?,
    val BigImgs: String?,
    val BlendMode: String?,
    val ColorJson: String?,
    val ColorNO: String?,
    @ColumnInfo(name = "child_createTime")
    val CreateTime: String?,
    @ColumnInfo(name = "child_id")
    val ID: Int?,
    @ColumnInfo(name = "child_isDeleted")
    val IsDeleted: Int?,
    val IsRec: Int?,
    val IsRelatedStyle: Int?,
    val IsSave: String?,
    val ProductNO: String?,
    val RGB: String?,
    val RelatedID: String?,
    @ColumnInfo(name = "child_style_id")
    val StyleID: Int?,
    val TypeID: Int?
)
