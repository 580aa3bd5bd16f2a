/*
 * Posts the whole-set page selected by whole_currentPage, which is read here but not advanced,
 * then shows the more control and hides loading.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.vm

import com.fenranex.mup004.util.LogUtil

/*
* 加载下一页 整套的数据
* */
fun ColorMakeupVm.loadMoreWholeData() {
    _dataWhole.postValue(database.getWholeMakeupLimit(whole_currentPage, whole_pageSize))
    _isShowMore.postValue(true)
    _isShowLoading.postValue(false)
    LogUtil.b_Log().d("post 整套2")
}
