package com.fenranex.mup004.view.impl.fitting.ktmakeup.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenranex.mup004.bean.fitting.MobuleMakeupProductBean
import com.fenranex.mup004.decorator.UniversalItemDecoration
import com.fenranex.mup004.library.network.volley.ResponseCallback
import com.fenranex.mup004.presenter.impl.fitting.ModuleMakeupCameraPreImpl
import com.fenranex.mup004.util.LogUtil
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import jp.co.cyberagent.android.gpuimage.Encryption.EncryptionTools

/**
 * The single-product try-on: the products of one category (the one that was opened, picked out of
 * the list when it is there), the product chosen and its colour, and the shader key that the
 * makeup filters need.
 */
class ProductMakeupVm(val context: Context) : ViewModel(), ResponseCallback {

    private val pre = ModuleMakeupCameraPreImpl(context)

    private val _dataProduct = MutableLiveData<List<MobuleMakeupProductBean>>()
    private val _isFirstShow = MutableLiveData(1)
    private var singlePosition = 0

    /** The position of the product that was opened in the list, -1 when it is not in it. */
    val makeupPosition = MutableLiveData(-1)

    private val _selectProduct = MutableLiveData<MobuleMakeupProductBean>()
    val selectProduct: LiveData<MobuleMakeupProductBean> get() = _selectProduct

    /** The colour chosen of the chosen product, -1 before one is. */
    private val _selectColor = MutableLiveData(-1)
    val selectColor: LiveData<Int> get() = _selectColor

    /** Whether the shader key has arrived, so makeup filters can be built. */
    private val _hasKey = MutableLiveData(false)
    val hasKey: LiveData<Boolean> get() = _hasKey

    private var categoryID = ""
    private var productID = ""

    init {
        pre.setResponseCallback(this)
    }

    fun getDataProduct(): LiveData<List<MobuleMakeupProductBean>> = _dataProduct

    fun isFirstShow(): LiveData<Int> = _isFirstShow

    fun getSinglePosition(): Int = singlePosition

    fun setSinglePosition(position: Int) {
        singlePosition = position
    }

    /** Asks for the key and the first page of the category's products; productID is the one to choose first. */
    fun start(categoryID: String, productID: String) {
        this.categoryID = categoryID
        this.productID = productID
        pre.getCameraKey()
        pre.getMakeupsData("1", categoryID)
    }

    /** A product was chosen: its first colour is tried on. */
    fun onSelectProduct(bean: MobuleMakeupProductBean, index: Int) {
        LogUtil.b_Log().d("onSelectProduct $index ${bean.id}")
        _isFirstShow.value = 0
        _selectProduct.value = bean
        _selectColor.value = if (bean.productColors.isNullOrEmpty()) -1 else 0
    }

    fun onSelectColor(position: Int) {
        _selectColor.value = position
    }

    override fun getResponse(o: Any?, s: String?) {
        when (s) {
            "getCameraKey" -> {
                EncryptionTools.getInstance().setmContext(context.applicationContext)
                EncryptionTools.getInstance().setShaderInfo(o as String)
                _hasKey.value = true
            }
            "getMakeupsData" -> {
                @Suppress("UNCHECKED_CAST")
                val list = (o as Map<String, Any>)["List"] as List<MobuleMakeupProductBean>
                var position = -1
                for (i in list.indices) {
                    if (("" + list[i].id) == productID) {
                        position = i
                    }
                }
                // The position is set before the list, which its observer reads on arrival.
                makeupPosition.value = position
                singlePosition = if (position > -1) position else 0
                _dataProduct.value = list
            }
        }
    }

    fun getRecycleViewDecoration(): UniversalItemDecoration = object : UniversalItemDecoration() {
        override fun getItemOffsets(position: Int): Decoration {
            val decoration = ColorDecoration()
            decoration.right = QMUIDisplayHelper.dpToPx(10)
            decoration.decorationColor = 0
            return decoration
        }
    }
}
