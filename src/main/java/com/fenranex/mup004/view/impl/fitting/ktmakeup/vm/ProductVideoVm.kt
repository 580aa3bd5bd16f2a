/*
 * Holds the data behind a makeup video screen: a product list and a video URL, both exposed as
 * LiveData. When isWhole is true, construction reads a stored product JSON string from the DAO on
 * the IO dispatcher, maps it to MakeupVideoProductBean items and posts them, then requests the
 * video URL through ActivityViewPreImpl. Replies from ActivityViewPreImpl come back through
 * getResponse, keyed by a string, because init registers this object as its callback. The
 * coroutine scope hangs off a Job that onCleared cancels.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.reflect.TypeToken
import com.fenranex.mup004.bean.fitting.ModuleBeautyGirlTopBean
import com.fenranex.mup004.bean.home.MakeupProductBean
import com.fenranex.mup004.bean.home.makeup.product.ProductJsonBean
import com.fenranex.mup004.decorator.UniversalItemDecoration
import com.fenranex.mup004.library.network.volley.GsonUtil
import com.fenranex.mup004.library.network.volley.ResponseCallback
import com.fenranex.mup004.presenter.impl.home.ActivityViewPreImpl
import com.fenranex.mup004.util.LogUtil
import com.fenranex.mup004.util.NewLogUtils
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeupDatabaseDao
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeupVideoProductBean
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import org.json.JSONArray

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductVideoVm(val database : MakeupDatabaseDao,ID : String,typeID : String,UID: String,isWhole : Boolean) : ViewModel(), ResponseCallback {

    val actPre = ActivityViewPreImpl()
    private val _makeupProduct = MutableLiveData<List<MakeupVideoProductBean>>()
    private var viewModelJob = Job()
    /**
     * Children of this Main scope are cancelled with viewModelJob, so a DAO read still running
     * when the ViewModel is cleared stops too.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val _videoUrl = MutableLiveData<String>()
    /**
     * Assigned just before the video URL is posted, so it is already set when that URL reaches
     * observers.
     */
    var videoImg = ""
    lateinit var productJson : String

    init {
        _videoUrl.value = ""
        // Registering before the getVideoUrl request below ensures its reply is delivered here.
        actPre.setResponseCallback(this)
        if (isWhole){
            uiScope.launch {
                withContext(Dispatchers.IO) {
                    if (database != null){
                        try {
                            // A non-numeric ID throws NumberFormatException here; the catch logs
                            // it and productJson stays uninitialized, which the isInitialized
                            // check below handles.
                            productJson = database.getProductInfo(ID.toInt())
                        }catch (E: Exception){
                            NewLogUtils.getNewLogUtils().e("ProductVideoVm","produJson返回为空")
                        }
                    }
                    if (::productJson.isInitialized && productJson.isNotEmpty()){
                        val jsonArray = JSONArray(productJson)
                        // The array is turned back into text so GsonUtil can map every element to
                        // ProductJsonBean in one pass.
                        val tempProductList = GsonUtil.GsonToList<ProductJsonBean>(
                            jsonArray.toString(),
                            object : TypeToken<List<ProductJsonBean>>() {}.type
                        )
                        val realDataList = ArrayList<MakeupVideoProductBean>()
                        for (i in 0 until jsonArray.length()){
                            val temp = MakeupVideoProductBean()
                            temp.id = tempProductList[i].ID
                            // Names are joined with no separator, so brandEName "Abc" and
                            // brandCName "X" give "AbcX".
                            temp.brandName = tempProductList[i].brandEName+tempProductList[i].brandCName
                            temp.imgurl = tempProductList[i].imageUrl

                            // The Chinese product name wins; the English one is used only when the
                            // Chinese one is empty.
                            if (tempProductList[i].productCName.isNotEmpty()){
                                temp.productName = tempProductList[i].productCName
                            }else{
                                temp.productName = tempProductList[i].productEName
                            }
                            temp.productNo = tempProductList[i].productNO
                            temp.socore = tempProductList[i].score.toString()
                            realDataList.add(temp)
                        }
                        // postValue is needed because this runs on an IO thread.
                        _makeupProduct.postValue(realDataList)
                    }

                }
            }
            // Issued outside the coroutine, so it goes out at once without waiting for the
            // database read.
            actPre.getVideoUrl(ID)
        }

    }

    /**
     * The key s names which ActivityViewPreImpl request produced the map in o.
     */
    override fun getResponse(o: Any?, s: String?) {
        when(s){
            "getMakeupProduct" -> {
                var jsonData = (o as MutableMap<String, Any>)["dataList"] as MutableList<MakeupProductBean>
                val realDataList = ArrayList<MakeupVideoProductBean>()
                // 用第一个产品填充两项
                for (i in 0..1) {
                    var temp = MakeupVideoProductBean()
                    temp.id = jsonData.get(0).id
                    temp.brandName = jsonData.get(0).brandName
                    temp.imgurl = jsonData.get(0).imageUrl

                    temp.productName = jsonData.get(0).productName
                    temp.productNo = jsonData.get(0).productNo
                    temp.socore = jsonData.get(0).rank.toString()
                    realDataList.add(temp)
                }
                _makeupProduct.postValue(realDataList)
            }
            "getVideoUrl" -> {
                // Only the first entry is used; an empty list leaves the URL and videoImg
                // unchanged.
                var jsonData = (o as Map<String, Any>)["getVideoUrl"] as List<ModuleBeautyGirlTopBean?>?
                if (jsonData!!.isNotEmpty()){
                    LogUtil.b_Log().d("视频S护具"+jsonData[0]!!.videoUrl + "  "+jsonData[0]!!.videoImageUrl)
                    videoImg = jsonData[0]!!.videoImageUrl
                    _videoUrl.postValue(jsonData[0]!!.videoUrl)
                }
            }

        }
    }



    val makeupProduct : LiveData<List<MakeupVideoProductBean>>
        get() = _makeupProduct

    val videoUrl : LiveData<String>
        get() = _videoUrl

    /**
     * The reply arrives in getResponse under "getMakeupProduct" and replaces whatever list was
     * posted before.
     */
    fun getMakeupProduct(ID : String,typeID : String,UID: String) {
        actPre.getMakeupProduct(ID,typeID,UID)
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }


    /**
     * Each read of this property builds a new decoration object.
     */
    val recycleViewDecoration: UniversalItemDecoration
        get() = object : UniversalItemDecoration() {
            override fun getItemOffsets(position: Int): Decoration {
                val decoration = ColorDecoration()
                // Gives every item a 10dp bottom gap; colour 0 is fully transparent in ARGB, so
                // the gap shows the background.
                decoration.bottom = QMUIDisplayHelper.dpToPx(10)
                decoration.decorationColor = 0
                return decoration
            }
        }

}
