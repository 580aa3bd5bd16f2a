/*
 * Runs refreshDataInner on Dispatchers.Default, so the caller suspends while the whole stored
 * makeup list is replaced with data.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.vm

import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeUpListBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * description: 刷新数据
 */

internal suspend fun ColorMakeupVm.refreshData(data: List<MakeUpListBean>) = withContext(Dispatchers.Default) {
    refreshDataInner(data)
}
