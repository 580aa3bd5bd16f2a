/*
 * Pages topic data in and out of a presenter and publishes it as LiveData for the view. getData,
 * onLoadMoreData and onRefresh request topic pages, and onChangeRecommendData requests recommended
 * pages. The presenter reports back through getResponse, which updates the LiveData and the page
 * counters. _totalPager, currentPage, position and isFollow are shared between the request methods
 * and the callback that answers them.
 */
package com.fenranex.mup004.view.impl.home.attention.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.fenranex.mup004.bean.attention.AttentionTopicBean
import com.fenranex.mup004.library.network.volley.ResponseCallback
import com.fenranex.mup004.presenter.dao.attention.AttentionPre
import com.fenranex.mup004.presenter.impl.attention.AttentionPreImpl

class AttentionTopicViewModel(val uid: String, val loginUid: String) : ViewModel(), ResponseCallback{

    /**
     * The constructor registers this object as the presenter's callback in init, so swapping this
     * field later leaves any new presenter without one.
     */
    var attentionPre: AttentionPre = AttentionPreImpl()

    /**每页个数*/
    private val pagerSize = 15

    /**当前页*/
    private var currentPage = 1

    /**总页数*/
    private var _totalPager = 0

    /**换一换的页数大小*/
    private val recommendPagerSize = 3

    /**换一换当前页*/
    private var recommendCurrentPager = 1

    /**数据*/
    private  val _properties = MutableLiveData<List<AttentionTopicBean>>()

    /**是否可加载更多*/
    private val _isLoadMore = MutableLiveData<Boolean>()

    /**是否还有下一页*/
    private val _isFresh = MutableLiveData<Boolean>()

    /**是否为第一页*/
    private val _isFreshFlag = MutableLiveData<Boolean>()
    /**结果*/
    private val _actionResult = MutableLiveData<Int>()


    private val actionResult: LiveData<Int>
        get() = this@AttentionTopicViewModel._actionResult

    /**
     * Combines each action result with the row position read when the result arrives, e.g. result
     * 1 at position 4 emits "1,4".
     */
    val repoResult: LiveData<String> = MediatorLiveData<String>().apply { addSource(actionResult) {
        value = "$it,$position"
    } }

    /**操作的条目位置*/
    private var position = -1

    /**是否关注*/
    private var isFollow = false

    /**是否为空*/
    private val _isEmpty = MutableLiveData<Boolean>()

    /**
     * Values go through postValue, so observers see these defaults only after the main thread runs
     * them.
     */
    init {
        attentionPre.setResponseCallback(this)
        _isLoadMore.postValue(true)
        _isFresh.postValue(true)
        _actionResult.postValue(-2)
        _isEmpty.postValue(false)

    }

    fun getData() {
        attentionPre.getAttentionTopicList(pagerSize.toString(),uid, loginUid, currentPage.toString())
    }

    fun getProperties(): LiveData<List<AttentionTopicBean>> {
        return _properties
    }

    override fun getResponse(result: Any?, tag: String?) {
        // The tag names the presenter call being answered; a tag not listed here is ignored.
        when(tag){
            "getAttentionTopicList" -> {
                val map = result as MutableMap<String, Any>
                _totalPager = map["totalPager"] as Int
                // With 3 pages in total, pages 1 and 2 allow loading more and page 3 does not.
                _isLoadMore.postValue(_totalPager > currentPage )
                    _isFresh.postValue(_totalPager > currentPage)
                    _isFreshFlag.postValue(currentPage == 1)
                val empty = _totalPager == 0
                _isEmpty.postValue(empty)
                // A total of 0 fetches recommendations; since _totalPager is 0 here, the first
                // request asks for recommendation page 1.
                if (empty){
                    onChangeRecommendData()
                }
                _properties.postValue(map["dataList"] as? MutableList<AttentionTopicBean>)
            }
            "onAttentionUserAndTopicAction" ->{
                //附带判断状态
                if (isFollow) {
                    //取消关注
                    _actionResult.postValue((result as Int) + 3)
                } else {
                    //关注
                    _actionResult.postValue(result as Int)
                }
            }
            "getAttentionRecommendTopicList" -> {
                val map = result as MutableMap<String, Any>
                // The recommendation total overwrites the topic total, which then bounds
                // onLoadMoreData and the next recommendation rotation.
                _totalPager = map["totalPager"] as Int
                _properties.postValue(map["dataList"] as? MutableList<AttentionTopicBean>)
            }
        }
    }

    fun isEmpty(): LiveData<Boolean> {
        return _isEmpty
    }

    fun isLoadMore(): LiveData<Boolean> {
        return _isLoadMore
    }

    fun isFreshFlag(): LiveData<Boolean> {
        return _isFreshFlag
    }

    fun isFresh(): LiveData<Boolean> {
        return _isFresh
    }

    /**
     * 上拉加载
     * */
    fun onLoadMoreData(){
        // Does nothing on the last page or before any response has set the total.
        if (currentPage < _totalPager){
            currentPage += 1
            getData()
        }
    }
    /**
     * 下拉刷新
     * */
     fun onRefresh() {
        // Resets only the topic page; the recommendation page keeps rotating from where it was.
        currentPage = 1
        getData()
    }

    /**
     * 换一换
     * */

    fun onChangeRecommendData() {
        // The recommendation page rotates and wraps to 1. With _totalPager 5, successive calls
        // request pages 2, 3, 4, 5, 1.
        if (_totalPager > recommendCurrentPager){
            recommendCurrentPager += 1
        }
        else{
            recommendCurrentPager = 1
        }
        attentionPre.getAttentionRecommendTopicList(recommendPagerSize.toString(),recommendCurrentPager.toString(),uid)
    }

    fun onAttentionAction(operateVal: String, keyNo: String, position: Int, isFollow: Boolean) {
        /**确定状态改变的数据*/
        this.position = position
        // Stored before the request so the callback can use them; a second action before the first
        // answer overwrites both.
        this.isFollow = isFollow
        attentionPre.onAttentionUserAndTopicAction(operateVal, keyNo, "17", loginUid)
    }



}
