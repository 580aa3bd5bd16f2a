package com.fenranex.mup004.bean.fitting

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A makeup class of the colour makeup screen (lipstick, blush ...; -1 is the whole-look tab),
 * kept in makeup_class_data_table.
 */
@Entity(tableName = "makeup_class_data_table")
data class MakeupClassBean(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val name: String
)
