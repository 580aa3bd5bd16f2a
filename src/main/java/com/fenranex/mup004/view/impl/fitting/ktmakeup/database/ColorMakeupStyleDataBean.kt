package com.fenranex.mup004.view.impl.fitting.ktmakeup.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by the supplied ID rather than a generated one, so equal IDs name the same row.
 */
@Entity(tableName = "color_style_data")
data class ColorMakeupStyleDataBean(
    val AppIsShow: Int,
    val Color: String?,
    val CreateTime: String?,
    val Description: String?,
    @PrimaryKey(autoGenerate = false)
    val ID: Int,
    val MaskImageUrl: String?,
    val RelatedID: String? = "",
    val StyleParam: String?,
    val StyleTypeID: Int = -1,
    val StyleMaskShowImg: String?
)
