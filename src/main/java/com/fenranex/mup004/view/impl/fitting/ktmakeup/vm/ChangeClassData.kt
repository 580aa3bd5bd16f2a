/*
 * Reloads the makeup list and the style panel when the user switches category, doing the database
 * reads and LiveData posts inside a Dispatchers.Main block.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.vm

import com.fenranex.mup004.util.LogUtil
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupBean
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupStyleDataBean
import kotlinx.coroutines.Dispatchers

/*
*切换化妆分类刷新数据
*
* */

suspend fun ColorMakeupVm.changeClassData(id: Int?) {
    //主线程更新 UI
    Dispatchers.Main {
        // A count of zero or less means nothing is stored for this category, so the shown list is
        // cleared first. Either way getColorMakeupData runs, and id must be non-null because id!!
        // throws otherwise.
        if (database.getColorMakeupCount(id) <= 0) {
            _colorMakeup.value?.clear()
            getColorMakeupData(id!!.toString())
        } else {
            _colorMakeup.postValue(database.getColorMakeupList(id) as MutableList<ColorMakeupBean>)
            getColorMakeupData(id!!.toString())
        }
        // Only categories 1 and 2 show the style panel, each with a fixed style id (13 for 1, 2
        // for 2). Any other id, including null, hides it.
        when (id) {
            1 -> {
                _isShowStyle.postValue(true)
                LogUtil.b_Log().d("单种类:口红")
                _colorMakeupStyle.postValue(database.getColorStyleMakeup(13) as MutableList<ColorMakeupStyleDataBean>)//默认单买口红
            }

            2 -> {
                _isShowStyle.postValue(true)
                LogUtil.b_Log().d("单种类:腮红")
                _colorMakeupStyle.postValue(database.getColorStyleMakeup(2) as MutableList<ColorMakeupStyleDataBean>)//默认单买腮红
            }

            else -> {
                LogUtil.b_Log().d("单种类:else")
                _isShowStyle.postValue(false)
            }

        }
    }
}
