/*
 * Replaces stored color makeup for one product category: deletes that category's rows, then
 * inserts each bean in order.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.vm

import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupBean

/**
 * description: 刷新彩妆数据
 */

internal suspend fun ColorMakeupVm.refreshSingleDataInner(data: List<ColorMakeupBean>) {
    // Empty input deletes nothing and inserts nothing.
    if (data.isNotEmpty()) {
        // Only the first bean's productcateID is cleared, so rows of any other category in data
        // are added without a delete.
        database.onDeleteColorData(data[0].productcateID)
    }
    for (i in data.indices) {
        insertColorMakeup(data[i])
    }
}
