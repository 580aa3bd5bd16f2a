/*
 * Fills the top and sub menus from new data when their lists are still empty, taking at most
 * whole_pageSize items. Otherwise it refreshes the menus that are already filled.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.vm

import com.fenranex.mup004.util.LogUtil
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupBean
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupStyleDataBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.invoke

/*
* 用于刷新数据
* */

suspend fun ColorMakeupVm.refreshColorMakeupData(
    data: MutableList<ColorMakeupBean>,
    dataStyle: MutableList<ColorMakeupStyleDataBean>
) {
    // This test is true for both a null value and an empty list, so either one counts as not
    // loaded.
    if (_colorMakeup.value?.isEmpty() != false) {
        LogUtil.b_Log().d("数据库呀colorMakeup为null")
        val temp: MutableList<ColorMakeupBean> = mutableListOf()
        // Keeps only the first whole_pageSize entries. For example, 25 items with a page size of
        // 10 give indices 0–9.
        for (l in data.indices) {
            if (l < whole_pageSize) {
                temp.add(data[l])
            } else {
                break
            }
        }
        _colorMakeup.postValue(temp)
        //主线程更新ui
        Dispatchers.Main {
            setTopMenu(temp)
        }
    } else {
        LogUtil.b_Log().d("数据库呀colorMakeup为有值")
        Dispatchers.Main {
            setTopMenuData()
        }
    }
    if (_colorMakeupStyle.value?.isEmpty() != false) {
        val temp: MutableList<ColorMakeupStyleDataBean> = mutableListOf()
        for (l in dataStyle.indices) {
            if (l < whole_pageSize) {
                temp.add(dataStyle[l])
            } else {
                break
            }
        }
        _colorMakeupStyle.postValue(temp)
        Dispatchers.Main {
            setSubMenuData(temp)
        }
    } else {
        // An empty dataStyle leaves the stored styles as they are. Otherwise the stored rows are
        // deleted before the new list is applied.
        if (dataStyle.isNotEmpty()) {
            Dispatchers.Main {
                database.onDeleteStyleData()
                onRefreshStyleData(dataStyle)
            }
        }
    }
}
