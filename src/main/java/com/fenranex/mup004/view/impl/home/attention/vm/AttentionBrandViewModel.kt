/*
 * Pages a user's followed brands and falls back to recommended brands when that list is empty.
 * Requests go out through the presenter, and its replies come back to getResponse, tagged with the
 * request name. getResponse then updates the LiveData fields the UI observes. Both lists share one
 * page total and publish into the same properties stream. A follow action saves its position and
 * direction first, so that the reply can be labelled.
 */
package com.fenranex.mup004.view.impl.home.attention.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.fenranex.mup004.bean.attention.AttentionBrandBean
import com.fenranex.mup004.library.network.volley.ResponseCallback
import com.fenranex.mup004.presenter.dao.attention.AttentionPre
import com.fenranex.mup004.presenter.impl.attention.AttentionPreImpl

class AttentionBrandViewModel(val uid: String,val loginUid: String) : ViewModel(),ResponseCallback{
    var attentionPre: AttentionPre = AttentionPreImpl()

    private val pagerSize=15//每页数量
    private var currentPage=1//当前页
    private var _totalPager=0//总页数

    private val recommendPagerSize=3//每页数量
    private var recommendCurrentPager=1//当前页

    fun getData(){
        attentionPre.getAttentionBrandList(uid,currentPage.toString(),pagerSize.toString(),loginUid)
    }

    private val _properties = MutableLiveData<List<AttentionBrandBean>>()
    val properties: LiveData<List<AttentionBrandBean>>
        get() = _properties

    private val _isEmpty= MutableLiveData<Boolean>()
    val isEmpty: LiveData<Boolean>
        get() = _isEmpty

    private val _isFresh=MutableLiveData<Boolean>()
    val isFresh: LiveData<Boolean>
        get() = _isFresh

    private val _isFreshFlag=MutableLiveData<Boolean>()
    val isFreshFlag: LiveData<Boolean>
        get() = _isFreshFlag

    private val _isLoadMore = MutableLiveData<Boolean>()
    val isLoadMore: LiveData<Boolean>
        get() = _isLoadMore

    override fun getResponse(response: Any?, className: String?) {
        when(className){
            "getAttentionBrandList"->{
                response as MutableMap<String,Any?>
                val list=response["dataList"] as? MutableList<AttentionBrandBean>
                // The total from this reply also limits onLoadMoreData and the recommendation
                // cycling.
                _totalPager=response["totalPager"] as Int
                // More pages remain only while the total exceeds the current page: with a total of
                // 3, page 2 gives true and page 3 gives false.
                _isLoadMore.value=_totalPager>currentPage
                _isFresh.value=_totalPager>currentPage
                // This flag is true only for page 1, which onRefresh always requests.
                _isFreshFlag.value=currentPage==1
                _isEmpty.value=_totalPager==0
                // A total of 0 means nothing is followed. The recommendation request then starts
                // at page 1, since the total is not above the recommendation page.
                if(_isEmpty.value!!){
                    //推荐品牌
                    onChangeRecommendData()
                }
                _properties.value=list
            }
            "getAttentionRecommendBrand"->{
                response as MutableMap<String,Any?>
                val list=response["dataList"] as? MutableList<AttentionBrandBean>
                // The recommendation total replaces the followed-list total, so later cycling and
                // load-more checks use this number.
                _totalPager=response["totalPager"] as Int
               _properties.value=list

            }
            "onAttentionBrandAction"->{
                // Adding 3 when following lets one stream tell follow from unfollow: a reply of 1
                // becomes 4.
                if(isFollow){
                    _actionResult.value= response as Int+3
                }else{
                    _actionResult.value= response as Int
                }
            }
        }
    }

    private val _actionResult=MutableLiveData<Int>()
    private val actionResult: LiveData<Int>
        get() = _actionResult
    /**
     * Joins the latest action code with the stored position: code 4 at position 2 emits "4,2".
     */
    val repoResult: LiveData<String> =MediatorLiveData<String>().apply { addSource(actionResult){
        value = it.toString()+","+position.toString()
    } }
    private var position=-1
    private var isFollow=false

    /**
     * The callback is registered here, before any request, so every reply reaches getResponse. The
     * action code starts at -2.
     */
    init {
        attentionPre.setResponseCallback(this)
        _isLoadMore.value=true
        _isFresh.value=true
        _actionResult.value=-2
        _isEmpty.value=false
    }

    /**
     * Position and direction must be stored before the request, because getResponse reads them
     * when the reply arrives.
     */
    fun onAttentionAction(operateVal:String, keyNo: String,position:Int,isFollow:Boolean){
        this@AttentionBrandViewModel.position=position
        this@AttentionBrandViewModel.isFollow=isFollow
        attentionPre.onAttentionBrandAction("brandCollection",keyNo,operateVal,loginUid)
    }
    fun onChangeRecommendData(){
        // Recommend pages cycle on the last total: with total 4 the pages go 2, 3, 4, then back to 1.
        // After an empty brand list the total is 0, so page 1 is asked.
        if(_totalPager>recommendCurrentPager){
            recommendCurrentPager++
            attentionPre.getAttentionRecommendBrand(uid,recommendCurrentPager.toString(),recommendPagerSize.toString(),loginUid)
        }else{
            recommendCurrentPager=1
            attentionPre.getAttentionRecommendBrand(uid,recommendCurrentPager.toString(),recommendPagerSize.toString(),loginUid)
        }

    }
    fun onLoadMoreData(){
        // Nothing is requested at the last page: page 3 of 3 stays put.
        if(currentPage<_totalPager){
            currentPage++
            getData()
        }
    }
    fun onRefresh(){
        // Going back to page 1 makes the reply set the refresh flag to true.
        currentPage=1
        getData()
    }
}
