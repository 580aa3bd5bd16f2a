/*
 * Requests a paged user list from the presenter and publishes each page, along with paging flags,
 * as LiveData. onShowData must run first because it stores the uid that onLoadMoreData and
 * onRefresh reuse. Responses arrive in getResponse, which reads totalPager to update the page
 * state.
 */
package com.fenranex.mup004.view.impl.home.keyboard.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenranex.mup004.bean.attention.AttentionUserBean
import com.fenranex.mup004.library.network.volley.ResponseCallback
import com.fenranex.mup004.presenter.dao.home.ActivityViewPre
import com.fenranex.mup004.presenter.impl.home.ActivityViewPreImpl

/**
 * 关注Vm
 */
class AttentionPersonVm : ViewModel(), ResponseCallback {

    private lateinit var uid: String
    private val attentionPre: ActivityViewPre = ActivityViewPreImpl()
    private val pagerSize = 15
    private var currentPage = 1
    /**
     * Stays 0 until a response arrives, so onLoadMoreData does nothing before then.
     */
    private var _totalPager = 0

    private val _isLoadMore = MutableLiveData<Boolean>()
    val isLoadMore: LiveData<Boolean> = _isLoadMore
    private val _isFresh = MutableLiveData<Boolean>()
    val isFresh: LiveData<Boolean> = _isFresh
    private val _isFreshFlag = MutableLiveData<Boolean>()
    val isFreshFlag: LiveData<Boolean> = _isFreshFlag
    private val _isEmpty = MutableLiveData<Boolean>()
    val isEmpty: LiveData<Boolean> = _isEmpty

    private val _properties = MutableLiveData<List<AttentionUserBean>>()
    val properties: LiveData<List<AttentionUserBean>> = _properties

    init {
        attentionPre.setResponseCallback(this)
        _isLoadMore.value = true
        _isFresh.value = true
        _isEmpty.value = false
    }

    fun onShowData(uid: String) {
        this.uid = uid
        // Passes uid as both the second and third arguments, with the page size and page number as
        // strings.
        attentionPre.onShowAttentionFans(pagerSize.toString(), uid, uid, currentPage.toString())
    }

    override fun getResponse(result: Any?, tag: String?) {
        if (tag.equals("getAttentionUserList")) {
            val map = result as MutableMap<String, Any>
            val list: MutableList<AttentionUserBean>? = map.get("dataList") as? MutableList<AttentionUserBean>
            _totalPager = map.get("totalPager") as Int

            // For example, with totalPager 3 and currentPage 3 this is false, so both flags drop
            // on the last page.
            _isLoadMore.value = _totalPager > currentPage
            _isFresh.value = _totalPager > currentPage

            _isFreshFlag.value = currentPage == 1
            _isEmpty.value = _totalPager == 0

            // Posts only this page, not an accumulated list; null if dataList is missing or not a
            // list.
            _properties.value = list
        }
    }


    fun onLoadMoreData() {
        if (currentPage < _totalPager) {
            currentPage++
            onShowData(uid)
        }
    }

    fun onRefresh() {
        // Fails with an uninitialized uid if onShowData has not run yet.
        currentPage = 1
        onShowData(uid)
    }

}
