/*
 * Runs loadMoreInner on Dispatchers.Default, suspending the caller until that work finishes.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 说明 ： 加载更多数据
 */
internal suspend fun ColorMakeupVm.loadMore() = withContext(Dispatchers.Default) {
    loadMoreInner()
}
