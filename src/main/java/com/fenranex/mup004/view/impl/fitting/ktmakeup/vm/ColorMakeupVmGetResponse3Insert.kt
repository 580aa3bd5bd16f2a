/*
 * Runs the color-data delete, then inserts each item in list order; even an empty list triggers
 * the delete.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.vm

import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupBean

/**
 * 请求颜色数据时 一次性全部拉取
 */
suspend fun ColorMakeupVm.ColorMakeupVmGetResponse3Insert(data: List<ColorMakeupBean>) {
    database.onDeleteColorData()
    for (i in data){
        insertColorMakeup(i)
    }
}
