/*
 * Describes one row of the Room table color_makeup_data, keyed by a caller-supplied id, with the
 * Productcolor fields stored as columns of this same table.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.database

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because autoGenerate is false, each insert must carry its own id; RGB is stored in the column
 * child_rgb instead of a column named after the property.
 */
@Entity(tableName = "color_makeup_data")
data class ColorMakeupBean(

	val createtime: String,

	@PrimaryKey(autoGenerate = false)
	val id: Int,

	val imgurl: String,

	val isdeleted: Int,

	val productcateID: Int,

	@Embedded
	val productcolor: Productcolor?,


	val publishtime: String,

	val relateproid: Int,

	val styleID: Int,

	val title: String,

	@ColumnInfo(name = "child_rgb")
	val RGB: String?,

	val procount: Int
)
