/*
 * Shows a refreshable, pageable list of brands for a user, a "guess you follow" recommended list,
 * and lets the viewer follow or unfollow brands or open a brand's detail screen. onCreateView
 * builds the binding, starts the view model's first load, wires both adapters, the refresh layout
 * and the "change batch" button, then observes the view model's LiveData. Those observers end
 * refresh or load-more, switch between the empty layout and the list, and toast follow results.
 * Follow taps from both adapters come back through onClick: unfollowing goes through a
 * confirmation dialog, following calls the view model at once.
 */
package com.fenranex.mup004.view.impl.home.attention

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import com.fenranex.mup004.R
import com.fenranex.mup004.adapter.home.attention.AttentionBrandAdapter
import com.fenranex.mup004.adapter.home.attention.AttentionRecommendBrandAdapter
import com.fenranex.mup004.bean.attention.AttentionBrandBean
import com.fenranex.mup004.databinding.FragmentAttentionBrandBinding
import com.fenranex.mup004.decorator.UniversalItemDecoration
import com.fenranex.mup004.dialog.IosAlertDialog1
import com.fenranex.mup004.kt.BaseRecyclerViewAdpater
import com.fenranex.mup004.util.CusToastUtil
import com.fenranex.mup004.util.LogUtil
import com.fenranex.mup004.view.impl.home.attention.vm.AttentionBrandViewModel
import com.fenranex.mup004.view.impl.home.attention.vm.AttentionBrandViewModelFactory
import com.fenranex.mup004.view.impl.myprofile.newmy.ModuleBrandDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 关注-品牌
 */
class AttentionBrandFragment(var uid: String, var loginUid: String) : Fragment(),
    BaseRecyclerViewAdpater.OnItemClickListener<AttentionBrandBean>, OnLoadMoreListener, OnRefreshListener, AttentionBrandAdapter.OnAttentionActionListener, AttentionRecommendBrandAdapter.OnAttentionActionListener {
    private lateinit var binding: FragmentAttentionBrandBinding


    /**
     * 需要关注的品牌
     */
    private lateinit var attentionUserAdapter: AttentionBrandAdapter
    /**
     * 推荐的品牌
     */
    private lateinit var attentionRecommendUserAdapter: AttentionRecommendBrandAdapter

    /**
     * Built on first access in onCreateView, after onCreate has restored uid and loginUid, so the
     * factory gets the restored ids. Scoping to the fragment keeps one instance across view
     * recreation.
     */
    private val viewModel: AttentionBrandViewModel by lazy {
        ViewModelProvider(this, AttentionBrandViewModelFactory(uid, loginUid)).get(
            AttentionBrandViewModel::class.java
        )
    }
    private lateinit var iosAlertDialog: IosAlertDialog1
    /**
     * Constructor the framework uses when recreating the fragment. The ids start empty and are
     * refilled in onCreate from the saved bundle.
     */
    constructor() : this("", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getString with a default keeps the current value when a key is absent.
        if (savedInstanceState != null) {
            uid = savedInstanceState.getString("uid", uid)
            loginUid = savedInstanceState.getString("loginUid", loginUid)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("uid", uid)
        outState.putString("loginUid", loginUid)
    }
    /**
     * 关注操作返回数据的提示
     */
    private fun onShowActionResult() {
        // A value already held when the view is created was handled by an earlier view.
        var skipHeld = viewModel.repoResult.value != null
        viewModel.repoResult.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(t: String) {
                if (skipHeld) {
                    skipHeld = false
                    return
                }
                LogUtil.b_Log().d("接受的数据 $t")
                // The result is "code,position", e.g. "3,5" shows the unfollow toast and updates
                // row 5 of the first list; "1,-1" shows follow success and skips the row update.
                val code = t.split(",")[0].toInt()
                val outPositon = t.split(",")[1].toInt()
                // Codes 0 and 1 both mean a successful follow and 3 or 4 a successful unfollow. -1
                // and 2 are the failures. Any other code shows no toast but still updates the
                // lists below.
                when (code) {
                    1 -> {
                        CusToastUtil.success(
                            activity,
                            R.drawable.success,
                            getString(R.string.attention_success)
                        )
                    }
                    0 -> {
                        CusToastUtil.success(
                            activity,
                            R.drawable.success,
                            getString(R.string.attention_success)
                        )
                    }
                    3, 4 -> {
                        CusToastUtil.success(activity, R.drawable.success, "已取消关注")
                    }
                    -1 -> {
                        CusToastUtil.success(
                            activity,
                            R.drawable.error,
                            getString(R.string.attention_fail)
                        )
                    }
                    2 -> {
                        CusToastUtil.success(activity, R.drawable.error, "取关失败")
                    }
                }
                // A negative position means no row in the first list to update; the recommended
                // list is redrawn for every result.
                if (outPositon > -1) attentionUserAdapter.showAttentionState(outPositon)
                attentionRecommendUserAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * AttentionBrand的需要显示对话框的
     */
    private fun onShowDialog(
        operateVal: String, keyNo: String, position: Int, isFollow: Boolean
    ) {
        // The single dialog from onCreateView is reused, so each call replaces the yes listener
        // with one bound to this brand and position. Nothing happens unless yes is pressed.
        iosAlertDialog.setTitle(getString(R.string.fans_ios_dialog_msg))
        iosAlertDialog.setYesOnclickListener(object : IosAlertDialog1.onYesOnclickListener {
            override fun onYesClick() {
                viewModel.onAttentionAction(operateVal, keyNo, position, isFollow)
                iosAlertDialog.dismiss()
            }
        })
        iosAlertDialog.show()
    }

    /**
     * 設置適配器的點擊到另外界面
     */
    private fun setAdapter() {
        attentionUserAdapter.setOnItemClickListener(this)
        attentionRecommendUserAdapter.setOnItemClickListener(this)
        // The same decoration object, a bottom gap of 2 in #EEEEEE under every row, is added to
        // both lists.
        val item = object : UniversalItemDecoration() {
            override fun getItemOffsets(position: Int): Decoration {
                val decoration = ColorDecoration()
                decoration.bottom = 2
                decoration.decorationColor = Color.parseColor("#EEEEEE")
                return decoration
            }
        }
        // Both adapters send follow-button taps to this fragment's onClick, so recommended brands
        // take the same follow path.
        attentionUserAdapter.setAttentionButtonListener(this)
        attentionRecommendUserAdapter.setAttentionButtonListener(this)
        binding.rvEmpty.addItemDecoration(item)
        binding.recyclerView.addItemDecoration(item)
    }

    /**
     * 设置刷新与加载更多
     */
    private fun setFresh() {
        binding.smartRefresh.autoRefresh()
        binding.footer.setTextSizeTitle(8f)
        // Pull-to-refresh and load-more gestures are routed to onRefresh and onLoadMore.
        binding.smartRefresh.setOnRefreshListener(this)
        binding.smartRefresh.setOnLoadMoreListener(this)

    }

    /**
     * 设置UI
     */
    private fun setUi() {
        //        点击换一批的话
        binding.tvChange.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Asks the view model for another batch of recommended brands.
                viewModel.onChangeRecommendData()
            }
        })

    }

    /**
     * 设置关注的点击事件
     */
    override fun onClick(attentionUserBean: AttentionBrandBean, position: Int) {
        // follow true means the brand is already followed, so operate value "0" needs confirmation
        // first. Otherwise "1" is sent immediately. Both pass brandno as the key.
        if (attentionUserBean.follow) {
            onShowDialog("0", attentionUserBean.brandno, position, attentionUserBean.follow)
        } else {
            viewModel.onAttentionAction("1", attentionUserBean.brandno, position, attentionUserBean.follow)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAttentionBrandBinding.inflate(inflater)
        // The view lifecycle owner lets data-binding expressions on the view model update while
        // the view exists.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        // Runs on every view creation, so returning to this fragment reloads its data.
        viewModel.getData()
        // Requires the fragment to be attached to an activity.
        attentionUserAdapter = AttentionBrandAdapter(activity!!)
        attentionRecommendUserAdapter = AttentionRecommendBrandAdapter(activity!!)

        binding.recyclerView.adapter = attentionUserAdapter
        binding.rvEmpty.adapter = attentionRecommendUserAdapter
        setAdapter()
        setFresh()
        setUi()
        // Created before any item can be tapped, since onShowDialog depends on it.
        iosAlertDialog = IosAlertDialog1(activity)
//        监听加载更多就停止刷新
        viewModel.isLoadMore.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // true just ends the load-more animation. false marks no more data and disables
                // load-more until onRefresh turns it back on.
                if (t) {
                    binding.smartRefresh.finishLoadMore()
                }else{
                    binding.smartRefresh.finishLoadMoreWithNoMoreData()
                    binding.smartRefresh.setEnableLoadMore(false)
                }
            }
        })
        //监听刷新的操作
        viewModel.isFresh.observe(viewLifecycleOwner, object : Observer<Boolean> {
            // The first list is redrawn for each value, whether the refresh succeeded or reported
            // no more data.
            override fun onChanged(t: Boolean) {
                if (t) {
                    binding.smartRefresh.finishRefresh()
                } else {
                    binding.smartRefresh.finishRefreshWithNoMoreData()
                    binding.smartRefresh.setEnableLoadMore(false)
                }
                attentionUserAdapter.notifyDataSetChanged()
            }
        })

        //       猜你关注的界面的
        viewModel.isEmpty.observe(viewLifecycleOwner, object : Observer<Boolean> {
            // true hides the refresh layout and list and shows llEmpty; false does the reverse.
            override fun onChanged(t: Boolean) {
                if (t) {
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.smartRefresh.visibility = View.GONE
                } else {
                    binding.llEmpty.visibility = View.GONE
                    binding.smartRefresh.visibility = View.VISIBLE
                }
            }
        })
        // Registered last; its skipHeld check ignores a result left over from an earlier view.
        onShowActionResult()

        return binding.root
    }

    /**
     * 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.onLoadMoreData()
    }

    override fun onPause() {

        super.onPause()
        LogUtil.b_Log().d("brand onpause")

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clears the disabled and no-more-data states that the observers may have set, before the
        // view model reloads from the start.
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setNoMoreData(false)
        viewModel.onRefresh()
    }

    override fun onResume() {
        super.onResume()
        LogUtil.b_Log().d("brand onResume")

    }

    override fun onItemClick(item: AttentionBrandBean, position: Int) {
//        进入品牌主页
        val intent = Intent(activity, ModuleBrandDetailActivity::class.java)
        // The detail screen receives the brand's number under the key "brandno".
        intent.putExtra("brandno", item.brandno)
        startActivity(intent)
    }
}
