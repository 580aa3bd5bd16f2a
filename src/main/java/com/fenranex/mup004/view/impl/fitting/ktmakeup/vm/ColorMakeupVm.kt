package com.fenranex.mup004.view.impl.fitting.ktmakeup.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenranex.mup004.bean.fitting.MakeupClassBean
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupBean
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupStyleDataBean
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeUpListBean
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeupDatabaseDao
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.SaveMakeupBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * State of the colour makeup screen. The looks, makeup classes, colours and styles the server
 * sends are kept in the makeup database (database) and shown from there: the whole looks a page
 * of whole_pageSize at a time, the colours of the chosen class, the styles of its style type.
 * The screen reads the LiveData below through its data binding.
 */
class ColorMakeupVm(val database: MakeupDatabaseDao) : ViewModel() {

    private val viewModelJob = Job()
    val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    val whole_pageSize = 10
    var whole_currentPage = 1

    val _makeupClass = MutableLiveData<List<MakeupClassBean>>()
    val makeupClass: LiveData<List<MakeupClassBean>> get() = _makeupClass

    val _dataWhole = MutableLiveData<List<MakeUpListBean>>()
    val dataWhole: LiveData<List<MakeUpListBean>> get() = _dataWhole

    val _colorMakeup = MutableLiveData<List<ColorMakeupBean>>()
    val colorMakeup: LiveData<List<ColorMakeupBean>> get() = _colorMakeup

    val _colorMakeupStyle = MutableLiveData<List<ColorMakeupStyleDataBean>>()
    val colorMakeupStyle: LiveData<List<ColorMakeupStyleDataBean>> get() = _colorMakeupStyle

    val _isWhole = MutableLiveData(true)
    val isWhole: LiveData<Boolean> get() = _isWhole

    val _isShowMore = MutableLiveData(false)
    val isShowMore: LiveData<Boolean> get() = _isShowMore

    val _isShowStyle = MutableLiveData(false)
    val isShowStyle: LiveData<Boolean> get() = _isShowStyle

    val _isShowLoading = MutableLiveData(false)

    val _wholeSelect = MutableLiveData(-1)
    val wholeSelect: LiveData<Int> get() = _wholeSelect

    val _singleSelect = MutableLiveData(-1)
    val singleSelect: LiveData<Int> get() = _singleSelect

    val _bottomPositionID = MutableLiveData(-1)
    val bottomPositionID: LiveData<Int> get() = _bottomPositionID

    val _productNum = MutableLiveData(0)
    val productNum: LiveData<Int> get() = _productNum

    /**
     * The colour chosen in each makeup class, by class name.
     */
    val mapMakeupData: MutableMap<String, SaveMakeupBean> = LinkedHashMap()
    val _mapMakeupDataNum = MutableLiveData(0)
    val mapMakeupDataNum: LiveData<Int> get() = _mapMakeupDataNum

    suspend fun insert(data: MakeUpListBean) = withContext(Dispatchers.IO) {
        if (database.getWholeMakeup(data.ID) > 0) {
            database.updateWholeData(data)
        } else {
            database.insertWholeMakeupData(data)
        }
    }

    suspend fun insertClass(data: MakeupClassBean) = withContext(Dispatchers.IO) {
        if (database.getMakeupClassCount(data.id) > 0) {
            database.updateData(data)
        } else {
            database.insertMakeupClass(data)
        }
    }

    suspend fun updateClass(data: MakeupClassBean) = insertClass(data)

    suspend fun insertColorMakeup(data: ColorMakeupBean) = withContext(Dispatchers.IO) {
        if (database.getColorMakeupInfo(data.id) > 0) {
            database.updateColorMakeupData(data)
        } else {
            database.insertColorMakeup(data)
        }
    }

    suspend fun insertColorMakeupStyle(data: ColorMakeupStyleDataBean) = withContext(Dispatchers.IO) {
        if (database.getColorStyleMakeupInfo(data.ID) > 0) {
            database.updateColorStyleMakeupData(data)
        } else {
            database.insertColorStyleMakeup(data)
        }
    }

    suspend fun updateColorMakeupStyle(data: ColorMakeupStyleDataBean) = insertColorMakeupStyle(data)

    /**
     * Replaces the stored colours of the classes in data and shows the first page of them.
     */
    suspend fun onRefreshSingleData(data: List<ColorMakeupBean>) {
        refreshSingleData(data)
        _colorMakeup.postValue(data.take(whole_pageSize))
    }

    /**
     * The next page of stored whole looks is added to those shown; when none is left, the "more"
     * row goes away.
     */
    suspend fun loadMoreInner() {
        whole_currentPage++
        val page = database.getWholeMakeupLimit(whole_currentPage, whole_pageSize)
        val shown = (_dataWhole.value ?: emptyList()) + page
        _dataWhole.postValue(shown)
        _isShowMore.postValue(shown.size < database.getWholeMakeupCount())
        _isShowLoading.postValue(false)
    }

    /**
     * Stores the whole looks from the server in place of those kept, and shows the first page.
     */
    suspend fun onRefreshWholeData(data: List<MakeUpListBean>) {
        refreshData(data)
        whole_currentPage = 1
        withContext(Dispatchers.IO) {
            val page = database.getWholeMakeupLimit(whole_currentPage, whole_pageSize)
            _dataWhole.postValue(page)
            _isShowMore.postValue(page.size < database.getWholeMakeupCount())
        }
    }

    /**
     * Shows the given colours in the top menu.
     */
    fun setTopMenu(data: List<ColorMakeupBean>) {
        _colorMakeup.value = data
    }

    /**
     * Shows the stored colours of the chosen makeup class again.
     */
    fun setTopMenuData() {
        val classId = _bottomPositionID.value ?: return
        _colorMakeup.value = database.getColorMakeupList(classId)
    }

    /**
     * Shows the given styles in the sub menu.
     */
    fun setSubMenuData(data: List<ColorMakeupStyleDataBean>) {
        _colorMakeupStyle.value = data
    }

    /**
     * Replaces the stored styles of the style type in dataStyle and shows them.
     */
    suspend fun onRefreshStyleData(dataStyle: List<ColorMakeupStyleDataBean>) {
        refreshStyleDataInner(dataStyle)
        _colorMakeupStyle.postValue(dataStyle)
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
