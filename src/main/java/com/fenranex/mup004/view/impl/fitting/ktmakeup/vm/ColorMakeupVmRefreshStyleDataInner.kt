/*
 * Replaces stored style data for one style type: clears rows with the first bean's StyleTypeID,
 * then passes each bean to updateColorMakeupStyle.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.vm

import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupStyleDataBean

/**
 * 说明 ： 刷新风格数据
 */
internal suspend fun ColorMakeupVm.refreshStyleDataInner(dataStyle: List<ColorMakeupStyleDataBean>) {
    // Empty input skips the delete, and the loop below does nothing.
    if (!dataStyle.isNullOrEmpty()) {
        database.onDeleteStyleData(dataStyle[0].StyleTypeID)
    }
    for (i in dataStyle.indices) {
        updateColorMakeupStyle(dataStyle[i])
    }
}
