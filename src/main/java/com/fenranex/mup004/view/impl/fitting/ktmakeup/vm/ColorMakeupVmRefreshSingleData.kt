/*
 * Runs refreshSingleDataInner on Dispatchers.Default, so the caller suspends until the old color
 * makeup rows are replaced by data.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.vm

import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ColorMakeupVm.refreshSingleData(data: List<ColorMakeupBean>) = withContext(Dispatchers.Default) {
    refreshSingleDataInner(data)
}
