/*
 * Backs a screen listing the users a given user follows, 15 per page, and falls back to
 * recommended users, 5 per page, when that list is empty. Requests go out through the presenter,
 * and each reply returns through getResponse, which branches on the tag and updates the LiveData
 * fields. Followed and recommended pages share the properties stream, and both reply branches
 * overwrite the same _totalPager. An action stores its row position before the request so the
 * reply can be paired with that row.
 */
package com.fenranex.mup004.view.impl.home.attention.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.fenranex.mup004.bean.attention.AttentionUserBean
import com.fenranex.mup004.library.network.volley.ResponseCallback
import com.fenranex.mup004.presenter.dao.attention.AttentionPre
import com.fenranex.mup004.presenter.impl.attention.AttentionPreImpl

class AttentionUserViewModel
    constructor(val uid: String, val loginUid: String)
    : ViewModel(), ResponseCallback {


    // Its callback is set only in init, so replies reach getResponse only from the presenter
    // created here.
    var attentionPre:AttentionPre =AttentionPreImpl()
    private val pagerSize=15
    private var currentPage=1
    private val recommendPagerSize=5
    private var recommendCurrentPager=1

    private val _properties = MutableLiveData<List<AttentionUserBean>>()
    val properties: LiveData<List<AttentionUserBean>>
        get() = _properties

    private val _isLoadMore = MutableLiveData<Boolean>()
    val isLoadMore: LiveData<Boolean>
        get() = _isLoadMore

    private val _isFresh = MutableLiveData<Boolean>()
    val isFresh: LiveData<Boolean>
        get() = _isFresh

    private val _isFreshFlag = MutableLiveData<Boolean>()
    val isFreshFlag: LiveData<Boolean>
        get() = _isFreshFlag

    private val _actionResult = MutableLiveData<Int>()
    private val actionResult: LiveData<Int>
        get() = _actionResult

    // Each actionResult change is emitted as "result,position", with position read when the lambda
    // runs; a follow answered with 1 on row 7 gives "4,7".
    val repoResult:LiveData<String> = MediatorLiveData<String>().apply { addSource(actionResult) { value = "$it,$position" } }

    private var position=-1
    private var _totalPager=0
    private var isFollow=false//是否是关注操作，不是则取消

    private val _isEmpty=MutableLiveData<Boolean>()
    val isEmpty:LiveData<Boolean>
        get() = _isEmpty

    init {
        attentionPre.setResponseCallback(this)
        // Load-more and refresh start enabled and empty starts false; -2 is the action value
        // before any action reply arrives.
        _isLoadMore.value=true
        _isFresh.value=true
        _actionResult.value=-2
        _isEmpty.value=false
    }

    /**
     * 刷新数据
     */
    fun onRefresh(){
        currentPage=1
        getData()
    }

    /**
     * 加载更多数据
     */
    fun onLoadMoreData(){
        // The page advances before the request, so with 3 total pages a call made on page 3 sends
        // nothing.
        if (currentPage<_totalPager){
            currentPage++
            attentionPre.getAttentionUserList(pagerSize.toString(),uid,loginUid,currentPage.toString())

        }
    }

    /**
     * 获取特定用户关注的用户列表
     */
    fun getData(){
        attentionPre.getAttentionUserList(pagerSize.toString(),uid,loginUid,currentPage.toString())
    }

    /**
     * 关注用户、话题操作
     */
    fun onAttentionAction(operateVal:String,keyNo:String,position:Int,isFollow:Boolean){
        // Stored before the request because getResponse reads them when the reply arrives.
        this.position=position
        this.isFollow=isFollow
        attentionPre.onAttentionUserAndTopicAction(operateVal,keyNo,"7",loginUid)
    }

    /**
     * 加载下一页推荐用户，超出总页数则回到第一页
     */
    fun onChangeRecommendData(){
        // This advances while the next page is not above the total. With 4 pages it goes 2, 3, 4,
        // then back to 1.
        if (_totalPager>recommendCurrentPager){
            recommendCurrentPager++
            attentionPre.getAttentionRecommendUserList(recommendPagerSize.toString(),recommendCurrentPager.toString())
        }else{
            recommendCurrentPager=1
            attentionPre.getAttentionRecommendUserList(recommendPagerSize.toString(),recommendCurrentPager.toString())
        }
    }


    override fun getResponse(result: Any?, tag: String?) {
        when(tag){

            "getAttentionUserList"->{
                // totalPager must be a non-null Int or the cast throws; a dataList of another type
                // becomes null and is posted as null.
                val map = result as MutableMap<String, Any?>
                val dataList = map["dataList"] as? List<AttentionUserBean>
                val totalPager = map["totalPager"] as Int
                this._totalPager=totalPager
                // 加载更多，没到最后一页就显示
                _isLoadMore.value =_totalPager > currentPage
                //刷新，到最后一页就不要了
                _isFresh.value =_totalPager > currentPage
                //是否为第一页
                _isFreshFlag.value =currentPage==1
                //如果列表为空
                _isEmpty.value=_totalPager==0
                // With no followed users _totalPager is 0, so onChangeRecommendData falls to its
                // else branch and loads recommendation page 1.
                if (_isEmpty.value!!){
                    onChangeRecommendData()
                }
                _properties.value = dataList

            }

            "getAttentionRecommendUserList"->{
                val map = result as MutableMap<String, Any?>
                val dataList = map["dataList"] as? List<AttentionUserBean>
                val totalPager = map["totalPager"] as Int
                // This replaces the followed list's page count, so later load-more checks and
                // recommendation paging compare against this recommendation total.
                this._totalPager=totalPager
                _properties.value = dataList
            }

            "onAttentionUserAndTopicAction"->{
                val index=position/pagerSize
                if (isFollow){
                    // Parsed as 3 + (result as Int), so a follow reply of 1 becomes 4 while an
                    // unfollow reply of 1 stays 1.
                    _actionResult.value = 3 + result as Int
                }else{
                    _actionResult.value = result as Int
                }
            }
        }
    }
}
