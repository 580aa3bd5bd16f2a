/*
 * Holds the picture picker's state as LiveData for a screen to observe. On creation it loads album
 * folders through AlbumActPImpl in a coroutine on the main dispatcher, and opens the first album
 * when any are found. onSelectAlbum turns an album's folders into DispatchPicBean rows sorted
 * newest first. Chosen paths live in _aimDate, with their selection numbers at the same positions
 * in aimDataIndex, and onAimData keeps both lists aligned. selectNum and isPicFlag are derived
 * from _aimDate, and the coroutine job is cancelled in onCleared.
 */
package com.fenranex.mup004.view.impl.home.dispatch.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.fenranex.mup004.R
import com.fenranex.mup004.application.MyApplication
import com.fenranex.mup004.bean.fitting.ImageFloderBean
import com.fenranex.mup004.presenter.impl.fitting.AlbumActPImpl
import com.fenranex.mup004.util.LogUtil
import java.io.File
import java.io.FileFilter
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.apache.commons.lang.ArrayUtils
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

class SelectPicViewModel : ViewModel() {
    private var lastClickTime: Long = 0
    private val _titleName = MutableLiveData<String>()
    private var flagTo: String? = ""
    private val _isArrowsFlag = MutableLiveData<Boolean>()
    private val viewModelJob = Job()
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    val mAlbumActPre: AlbumActPImpl
    private val _albumList = MutableLiveData<List<ImageFloderBean>?>()
    private val _albumPicList = MutableLiveData<List<DispatchPicBean>?>()
    private val _aimDate = MutableLiveData<MutableList<String>>()
    private val aimDataIndex = MutableLiveData<MutableList<Int>>()
    val selectNum: LiveData<Int>
    val failMsg = MutableLiveData<Boolean>()
    val isPicFlag: LiveData<Int>
    private val _isClickFlag = MutableLiveData<Boolean>()

    /**
     * The album list is set on the main thread; an empty or null result leaves the picture list
     * unset.
     */
    private fun getPicList() {
        coroutineScope.launch {
            _albumList.value = mAlbumActPre.getPictureVideoList()
            if (!_albumList.value.isNullOrEmpty()) {
                this@SelectPicViewModel.onSelectAlbum(0)
            }
        }

    }

    fun checkDoubleClick1(): Boolean {
        val currentTime = System.currentTimeMillis()
        //6秒内不允许重复点击,单位毫秒
        if (lastClickTime >= currentTime - 6 * 1000) {
            return true
        } else {
            lastClickTime = currentTime
            return false
        }
    }


    val aimData: LiveData<MutableList<String>>
        get() = _aimDate
    val albumList: LiveData<List<ImageFloderBean>?>
        get() = _albumList
    val albumPicList: LiveData<List<DispatchPicBean>?>
        get() = _albumPicList
    val titleName: LiveData<String>
        get() = _titleName
    val isArrowsFlag: LiveData<Boolean>
        get() = _isArrowsFlag
    val isClickFlag: LiveData<Boolean>
        get() = _isClickFlag

    /**
     * A path whose file no longer exists sets failMsg false and changes nothing else. For removal,
     * index is the item's selection number, and the list position is index minus one minus
     * MyApplication.imageSize: index 3 with imageSize 1 removes position 1. Values in aimDataIndex
     * after that position drop by one.
     */
    fun onAimData(path: String, index: Int, isAdd: Boolean, flag: String?) {
        flagTo = flag
        var file = File(path)
        if (!file.exists()) {
            failMsg.value = false
            return
        } else {
            failMsg.value = true
        }
        if (isAdd) {
            _aimDate.value?.add(path)
            aimDataIndex.value?.add(index)
            LogUtil.b_Log().d("保存图片+$path")
        } else {
            _aimDate.value?.removeAt(index - 1 - MyApplication.getInstance().imageSize)
            for (i in aimDataIndex.value!!.indices) {
                if (i > index - 1 - MyApplication.getInstance().imageSize) {
                    aimDataIndex.value?.set(i, aimDataIndex.value!![i] - 1)
                }
            }
            aimDataIndex.value?.removeAt(index - 1 - MyApplication.getInstance().imageSize)
        }
        _isClickFlag.value = _aimDate.value!!.size > 0
        // The lists were changed in place, which LiveData does not detect, so the same list is
        // posted again to notify observers and refresh selectNum and isPicFlag.
        _aimDate.postValue(_aimDate.getValue())
        aimDataIndex.postValue(aimDataIndex.value)
        LogUtil.b_Log().d("选择的数据zzz:" + _aimDate.value!!.size)
    }

    fun onButtonClickable() {
        _isClickFlag.value = true
    }

    /**
     * For each listed file that is gone, clears its number and moves higher numbers down by one:
     * 1,2,3 with the second missing becomes 1,0,2. A missing unselected file shifts nothing, and
     * any missing file sets failMsg false.
     */
    fun onCheckIsExist() {
        if (_albumPicList.value.isNullOrEmpty()) return
        var flag = 1
        for (i in _albumPicList.value!!.indices) {
            var file = File(_albumPicList.value!![i].path)
            if (!file.exists()) {
                var index = _albumPicList.value!![i].num
                _albumPicList.value!![i].num = 0
                for (j in _albumPicList.value!!.indices) {
                    if (index > 0 && _albumPicList.value!![j].num > index) {
                        _albumPicList.value!![j].num = _albumPicList.value!![j].num - 1
                    }
                }
                flag = 2
            }
        }
        if (flag == 2) {
            failMsg.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()

    }

    init {
        _titleName.value = MyApplication.mContext.getString(R.string.all_pic)
        _isArrowsFlag.value = false
        mAlbumActPre = AlbumActPImpl(MyApplication.mContext)
        _albumList.value = null
        // Both selection lists must exist before getPicList, because onSelectAlbum reads them with
        // non-null assertions.
        _aimDate.value = mutableListOf<String>()
        aimDataIndex.value = mutableListOf<Int>()
        getPicList()
        // Selected entries plus MyApplication.imageSize: 2 picks with imageSize 3 gives 5.
        selectNum = _aimDate.map {
            it.size + MyApplication.getInstance().imageSize
        }
        // 0 when nothing is selected, 2 when the first selected path contains .mp4, otherwise 1.
        isPicFlag = _aimDate.map { trigger ->
            if (_aimDate.value!!.isNotEmpty()) {
                 if(_aimDate.value!![0].contains(".mp4")){
                    return@map 2
                 }else{
                    return@map 1
                 }

            } else {
                return@map 0
            }
        }
        _isClickFlag.value = false
        failMsg.value = true
    }

    fun onSelectAlbum(position: Int) {
        _titleName.value = _albumList.value?.get(position)?.name
        _isArrowsFlag.value = false
        var listImg: Array<File>? = null
        // An album's dir field may list several folders separated by commas. Each folder's regular
        // files are appended into one array, which stays null if no folder yields a listing.
        val directories = _albumList.value?.get(position)?.dir?.split(",".toRegex())?.toTypedArray()
        for (i in directories!!.indices) {
            val fileAll = File(directories[i])
            val img: Array<File>? = fileAll.listFiles(FileFilter { file ->
                file.isFile
            })
            listImg = ArrayUtils.addAll(listImg, img) as Array<File>?
        }
        if (listImg != null) {
            // 图片按日期排序，最新的在最前面
            val fitting_postDate = ArrayList<File>()
            for (i in listImg.indices) {
                fitting_postDate.add(i, listImg[i])
            }
            Collections.sort(fitting_postDate, FileComparator())
            val list: MutableList<DispatchPicBean> = ArrayList()
            for (i in fitting_postDate.indices) {
                // Paths get a trailing separator. A row gets its earlier number back only when
                // _aimDate holds that exact string, so picks stay visible when switching albums.
                var bean = DispatchPicBean(fitting_postDate[i].absolutePath + File.separatorChar, 0, false)
                for (j in 0..(_aimDate.value!!.size - 1)) {
                    if(_aimDate.value!![j]==fitting_postDate[i].absolutePath + File.separatorChar){
                        bean.num=aimDataIndex.value!![j]
                        break
                    }
                }
                list.add(i, bean)
            }
            _albumPicList.value = list
        } else {
            // 没有图片文件夹
            LogUtil.b_Log().i("setPhotoData: 数据为null")
        }
    }

    fun onSelectTitle() {
        _isArrowsFlag.value = !_isArrowsFlag.value!!
    }

    /**
     * Orders by lastModified descending, so newer files come first; files with equal times keep
     * their relative order under Collections.sort.
     */
    private class FileComparator : Comparator<File> {
        override fun compare(lhs: File, rhs: File): Int {
            return if (lhs.lastModified() < rhs.lastModified()) {
                1
            } else if (lhs.lastModified() == rhs.lastModified()) {
                0
            } else {
                -1
            }
        }
    }

    /**
     * Copies the selected paths into a new array for passing in an Intent.
     */
    fun setData(): Array<String> {
        return _aimDate!!.value!!.toTypedArray()
    }
}

// Keeps the view disabled while the animation runs
public fun ObjectAnimator.disableViewDuringAnimation(view: View) {
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.isEnabled = true
            animation.cancel()
        }

        override fun onAnimationStart(animation: Animator) {
            view.isEnabled = false
        }
    })
}
