/*
 * Runs the color-data delete before passing the list to onRefreshSingleData, so the refresh always
 * comes after the delete.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.vm

import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupBean

/**
 * 清空颜色数据后刷新单条数据
 *
 */
//UI更新扩展方法
suspend fun ColorMakeupVm.ColorMakeupVmGetResponse3Refresh( data: MutableList<ColorMakeupBean>) {
    database.onDeleteColorData()
    onRefreshSingleData(data)
}
