/*
 * Runs the style-data delete, then inserts each style item in list order; even an empty list
 * triggers the delete.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.vm

import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupStyleDataBean

/**
 * 请求颜色数据时 一次性全部拉取
 */
suspend fun ColorMakeupVm.ColorMakeupVmGetResponse3InsertStyle(dataStyle: List<ColorMakeupStyleDataBean>) {
    database.onDeleteStyleData()
    for (i in dataStyle){
        insertColorMakeupStyle(i)
    }
}
