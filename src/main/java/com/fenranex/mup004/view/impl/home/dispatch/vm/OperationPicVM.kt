package com.fenranex.mup004.view.impl.home.dispatch.vm

import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenranex.mup004.R
import java.io.File

/**
 * State of the picture editor that the picker opens with the chosen paths ("next_data"): the
 * pictures, the filters to put on them and which picture of how many is shown.
 */
class OperationPicVM(paths: Array<String>) : ViewModel() {

    private val _picShowPic = MutableLiveData<List<DispatchShowPicBean>>()
    val picShowPic: LiveData<List<DispatchShowPicBean>>
        get() = _picShowPic

    private val _filterImage = MutableLiveData<List<DispatchFilterBean>>()
    val filterImage: LiveData<List<DispatchFilterBean>>
        get() = _filterImage

    /** The picture shown, counted from 1. */
    private val _picIndex = MutableLiveData<Int>()
    val picIndex: LiveData<Int>
        get() = _picIndex

    private val _picCount = MutableLiveData<Int>()
    val picCount: LiveData<Int>
        get() = _picCount

    init {
        val pics = ArrayList<DispatchShowPicBean>()
        for (path in paths) {
            // the picker keeps its paths with a trailing separator
            val file = path.trimEnd(File.separatorChar)
            val bitmap = BitmapFactory.decodeFile(file) ?: continue
            pics.add(DispatchShowPicBean(file, bitmap))
        }
        _picShowPic.value = pics
        _picCount.value = pics.size
        _picIndex.value = if (pics.isEmpty()) 0 else 1
        val names = arrayOf("原图", "甜美", "斑比", "爱丽丝", "微风", "粉嫩", "日系", "仙踪", "小森林", "唯美")
        val images = intArrayOf(
            R.mipmap.filter_10, R.mipmap.filter_1, R.mipmap.filter_2, R.mipmap.filter_3,
            R.mipmap.filter_4, R.mipmap.filter_5, R.mipmap.filter_6, R.mipmap.filter_7,
            R.mipmap.filter_8, R.mipmap.filter_9
        )
        _filterImage.value = names.indices.map { DispatchFilterBean(names[it], images[it]) }
    }
}
