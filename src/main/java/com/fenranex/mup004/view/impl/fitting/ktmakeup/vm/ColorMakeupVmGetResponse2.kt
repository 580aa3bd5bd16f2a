/*
 * Stores fetched makeup categories: refreshes existing ones when categories are already held,
 * otherwise inserts them and publishes the list.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.vm

import com.fenranex.mup004.bean.fitting.MakeupClassBean
import kotlinx.coroutines.launch

/**
 * 加载妆容分类数据并写入数据库
 *
 */
//UI更新扩展方法
suspend fun ColorMakeupVm.ColorMakeupVmGetResponse2(data: MutableList<MakeupClassBean>) {
   if (_makeupClass.value!=null&&_makeupClass.value?.isNotEmpty()==true){
        //如果曾经请求过数据，则后续请求只更新数据即可
       uiScope.launch {
            for (i in data.indices){
                // Each update runs in its own launched coroutine, so this function returns without
                // waiting for any update to finish.
                uiScope.launch {
                    updateClass(data[i])
                }
            }
       }
   }else {
       //第一次请求数据
       val _data = mutableListOf<MakeupClassBean>()
       // Index -1 first adds an entry with id -1, so three fetched items publish four.
       for (i in -1 until data.size){
            if (i==-1){
                val item =MakeupClassBean(-1,"主题妆容")
                //数据库插入
                insertClass(item)
                _data.add(item)
            }else{
                //数据库插入
                insertClass(data[i])
                _data.add(data[i])
            }
       }
       _makeupClass.value = _data
   }
}
