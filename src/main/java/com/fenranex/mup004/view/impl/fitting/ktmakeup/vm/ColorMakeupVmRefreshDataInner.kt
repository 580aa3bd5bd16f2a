/*
 * Replaces the stored makeup list with the given beans, inserting them one at a time in list
 * order.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.vm

import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeUpListBean

/**
 * 说明 ： 刷新化妆列表
 */
internal suspend fun ColorMakeupVm.refreshDataInner(data: List<MakeUpListBean>) {
    // Runs even for an empty list, which leaves nothing stored.
    database.onDeleteWholeData()
    for (i in data.indices) {
        insert(data[i])
    }
}
