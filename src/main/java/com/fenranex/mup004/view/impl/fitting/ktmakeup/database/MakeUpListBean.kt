package com.fenranex.mup004.view.impl.fitting.ktmakeup.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One whole makeup look (a "整妆" scheme) as the server lists it, kept in whole_makeup_data_table
 * under its id.
 */
@Entity(tableName = "whole_makeup_data_table")
data class MakeUpListBean(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id_title")
    val ID: Long,
    val title: String?,
    val ModelImageUrl: String?,
    val VideoUrl: String?,
    val CourseUrl: String?,
    val PublishTime: String?,
    val IsPublished: String?,
    val CreateTime: String?,
    val EffectJSON2: String?,
    val ProductJSON: String?,
    val CourseContent: String?,
    val Try: Int,
    val autotry: Int,
    val EffectJSON: String?,
    val VideoImageUrl: String?
)
