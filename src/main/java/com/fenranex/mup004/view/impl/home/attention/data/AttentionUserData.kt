/*
 * Room entity holding one player's id, name, avatar and follow flag, with a start time taken when
 * the object is built.
 */
package com.fenranex.mup004.view.impl.home.attention.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An indexId of 0 lets Room assign the key on insert, so rows that share a uid still get separate
 * keys.
 */
@Entity(tableName = "attention_user_table")
 data class AttentionUserData(

    @PrimaryKey(autoGenerate = true)
    var indexId:Long=0L,
  //开始计时的毫秒数
    val startTimeMilli:Long=System.currentTimeMillis(),

    //玩家id
    val uid:Long,
    val niceName:String,
    //是否关注玩家
    val isFollow:Boolean,
    //玩家的头像
    val avatarUrl:String
)
