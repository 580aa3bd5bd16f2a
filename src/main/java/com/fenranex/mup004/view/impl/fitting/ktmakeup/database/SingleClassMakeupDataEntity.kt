package com.fenranex.mup004.view.impl.fitting.ktmakeup.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One single-product colour of a makeup class, kept in single_class_makeup_data under a row id
 * of its own (idSingle); ID is the colour's id on the server.
 */
@Entity(tableName = "single_class_makeup_data")
data class SingleClassMakeupDataEntity(
    @PrimaryKey(autoGenerate = true)
    val idSingle: Long,
    val ID: Int,
    val title: String,
    val productcateID: Int,
    val styleID: Int,
    val relateproid: Int,
    val createtime: String,
    val imgurl: String,
    val publishtime: String,
    val Apply: Int,
    val BlendMode: String,
    val ColorJson: String,
    val ColorNO: String,
    val productcolorid: Int,
    val IsDeleted: Int,
    val IsRec: Int,
    val IsRelatedStyle: Int,
    val IsSave: Int,
    val ProductNO: String,
    val RGB: String,
    val RelatedID: Int,
    val TypeID: Int
)
