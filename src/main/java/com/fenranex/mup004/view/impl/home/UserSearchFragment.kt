/*
 * Shows a paged list of users matching a search tag, and lets the user follow or unfollow them or
 * open their profile. A search arrives as a SearchBeanEvent on the main thread: onMessageEvent
 * resets page to 1, stores the tag and asks the presenter for the first ten results. Replies come
 * back through getResponse tagged "UserSearch", which replace or extend the adapter's data.
 * onLoadMore then steps page against pageAmount. Follow taps store followID and operateval, which
 * the confirm dialog or a direct call passes to the presenter; the presenter's "Follow" reply
 * updates the adapter.
 */
package com.fenranex.mup004.view.impl.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.cunoraz.gifview.library.GifView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.components.SimpleImmersionFragment
import com.fenranex.mup004.R
import com.fenranex.mup004.dialog.AttentionDialog
import com.fenranex.mup004.event.SearchBeanEvent
import com.fenranex.mup004.kt.BaseRecyclerViewAdpater
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew
import com.fenranex.mup004.library.network.volley.VolleyHelper
import com.fenranex.mup004.util.LogUtil
import com.fenranex.mup004.util.ToastUtil
import com.fenranex.mup004.view.impl.myprofile.newmy.MyselfActivity
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPImpl
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPre
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * @describe 用户搜索
 */
@SuppressLint("ValidFragment")
class UserSearchFragment(s: String) : SimpleImmersionFragment(), BaseRecyclerViewAdpater.OnItemClickListener<SearchUserBeanX>, OnLoadMoreListener, ResponseCallbackNew, UserSearchAdapter.OnFollowClickListner {
    /**
     * Total pages from the latest successful search reply. It stays 0 until one arrives, so a
     * load-more before that takes the no-more-data branch, since page 2 > 0.
     */
    var pageAmount = 0
    lateinit var mAttentionDialog: AttentionDialog
    lateinit var newWelfareFragmentPre: NewWelfareFragmentPre
    var userSearchAdpater: UserSearchAdapter? = null
    var userList: List<UserDataX> = arrayListOf()
    /**
     * Current search tag. It starts as the constructor argument, each accepted search event
     * replaces it, and onLoadMore reuses it for later pages.
     */
    var tagID = s
    /**
     * Last page requested. It starts at 1, onLoadMore raises it before checking, a new search
     * resets it, and a failed later page steps it back.
     */
    var page = 1
    var gson = Gson()
    /**
     * followID and operateval hold the tapped user's request between the tap and the dialog's
     * confirm, because the dialog listener reads them only when pressed.
     */
    var followID = ""
    var operateval = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    fun initUI() {
        // The presenter is given this fragment as its callback, so its network replies arrive in
        // getResponse.
        newWelfareFragmentPre = NewWelfareFragmentPImpl(activity, this)
        userSearchAdpater = UserSearchAdapter(requireContext())
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.user_rec)!!.layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.user_rec)!!.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        (requireView().findViewById<RecyclerView>(R.id.user_rec)!!.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        requireView().findViewById<RecyclerView>(R.id.user_rec)!!.adapter = userSearchAdpater
        userSearchAdpater!!.setOnItemClickListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh)!!.setOnLoadMoreListener(this)
        userSearchAdpater!!.setOnFollowClickListner(this)
        mAttentionDialog = AttentionDialog(requireContext())
        // Confirming sends the followID and operateval stored by the last follow tap, then closes
        // the dialog.
        mAttentionDialog!!.setOnSureClickListener(object : AttentionDialog.OnSureClickListener {
            override fun onClick() {
                newWelfareFragmentPre!!.getFollow(followID, operateval)
                mAttentionDialog!!.dismiss()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates through the activity's inflater with no parent, so the layout is not attached
        // to the container here.
        return activity!!.layoutInflater.inflate(R.layout.fragment_user_search, null, false)
    }

    /** 关注回调
     *
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onClick(searchUserBeanX: SearchUserBeanX, position: Int) {
        followID = searchUserBeanX.uid.toString()
        // "0" is sent for a user already followed and "1" for one not followed.
        operateval = if (searchUserBeanX.follow) {
            "0"
        } else {
            "1"
        }
        // Only the "0" case asks for confirmation through the dialog; the "1" case goes to the
        // presenter at once.
        if(operateval.equals("0")) {
            mAttentionDialog!!.show()
            mAttentionDialog!!.addColor()
        }else{
            newWelfareFragmentPre!!.getFollow(followID, operateval)
        }
    }

    /** item 点击回调
     *
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onItemClick(item: SearchUserBeanX, position: Int) {
        // The profile screen receives the user's uid as a string under the "UserUID" extra.
        val intent = Intent(getActivity(), MyselfActivity::class.java).putExtra("UserUID", item.uid.toString())
        startActivity(intent)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isShow = isVisibleToUser
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending Volley requests are cancelled with the view, because getResponse looks up views
        // with requireView().
        VolleyHelper.getInstance(activity).cancelRequest()
    }

    override fun initImmersionBar() {
    }

    override fun getResponse(result: String?, tag: String?) {
        var jb: JSONObject? = null
        when (tag) {
            "UserSearch" -> {
                if (requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh) == null) return
                // The same reply ends both indicators, since a page may have been started by
                // autoRefresh or by a load-more.
                requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh)!!.finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh)!!.finishLoadMore()
                val searchUserBean = gson.fromJson<SearchUserBean>(result, object : TypeToken<SearchUserBean>() {}.type)
                // On failure the current list and pageAmount are left as they are. A failed first
                // page shows the empty view; a failed later page is stepped back so the next
                // load-more asks for it again.
                if (!searchUserBean.success){
                    if (page > 1) {
                        --page
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.empty_layout)!!.visibility = View.VISIBLE
                    }
                    return
                }
                // pageAmount is updated only on success. For example, totalPage 3 lets load-more
                // ask for pages 2 and 3; the next attempt reaches page 4 and shows no more data.
                pageAmount = searchUserBean.data.totalPage
                // Page 1 replaces the adapter's list, so a new search drops the previous results;
                // later pages are appended.
                if (page == 1) {
                    userSearchAdpater!!.setData(searchUserBean.data.data as MutableList<SearchUserBeanX>)
                } else {
                    userSearchAdpater!!.addData(searchUserBean.data.data as MutableList<SearchUserBeanX>)
                }
                // The empty view follows the adapter's count after the merge, so it also hides
                // again once a later search returns rows.
                if (userSearchAdpater!!.itemCount <= 0) {
                    requireView().findViewById<LinearLayout>(R.id.empty_layout)!!.visibility = View.VISIBLE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.empty_layout)!!.visibility = View.GONE
                }
            }
            "Follow" -> {
                jb = JSONObject(result)
                // Success is read from the "isSuccess" field. On failure a toast is shown and the
                // adapter is left unchanged.
                if (jb.getBoolean("isSuccess")) {
                    userSearchAdpater!!.setFollow()
                } else {
                    ToastUtil.showToast("操作失败")

                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The footer is reset to its text state before the page check, so each branch starts from
        // the same view state.
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh)!!.setNoMoreData(false)
        requireView().findViewById<GifView>(R.id.footer_gif)!!.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.footer_text)!!.visibility = View.VISIBLE

        // Pre-increment means page already holds the new number here. With page 3 and pageAmount
        // 3, page becomes 4, so no request is sent.
        if (++page <= pageAmount) {
            requireView().findViewById<GifView>(R.id.footer_gif)!!.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.footer_text)!!.visibility = View.GONE
            // Results are always requested ten per page, using the stored tagID.
            newWelfareFragmentPre!!.getUserSearch(tagID, "10", page.toString())
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh)!!.setNoMoreData(true)
            requireView().findViewById<GifView>(R.id.footer_gif)!!.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.footer_text)!!.visibility = View.VISIBLE
        }
    }
    var isShow = false
     @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(searchEvent: SearchBeanEvent) {
        LogUtil.b_Log().d("产品收到来11111")
        // Only events with isSucess true start a search. The event posted at the end has it false,
        // so this handler ignores it and the post cannot loop back into another search.
        if (searchEvent.isSucess ){
            page = 1
            tagID = searchEvent.tag
            // autoRefresh shows the refresh header; the first page itself is requested on the next
            // line.
            requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh)!!.autoRefresh()
            newWelfareFragmentPre!!.getUserSearch(searchEvent.tag, "10", page.toString())
            EventBus.getDefault().post(SearchBeanEvent(false,""))
        }
    }

    override fun onStart() {
        super.onStart()
        // The check avoids registering twice, because EventBus refuses a second registration of
        // the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here means search events posted while the fragment is stopped are not
        // received.
        EventBus.getDefault().unregister(this)
    }
}
