/*
 * Lists the users the current user follows and lets one be picked as a target. Picking a user
 * hands it back to the calling screen with result code 101, posts it on EventBus with code 32, and
 * then closes the screen. The view model's isEmpty, isLoadMore and isFresh LiveData drive the
 * empty view, the refresh layout's finish states and adapter redraws. Pull-to-refresh and
 * load-more gestures call back into the view model.
 */
package com.fenranex.mup004.view.impl.home.keyboard

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.fenranex.mup004.R
import com.fenranex.mup004.decorator.UniversalItemDecoration
import com.fenranex.mup004.adapter.home.mark.AttentionFansAdapter
import com.fenranex.mup004.bean.attention.AttentionUserBean
import com.fenranex.mup004.bean.attention.UserBean
import com.fenranex.mup004.databinding.ActivityMyAttentionPersionBinding
import com.fenranex.mup004.kt.BaseRecyclerViewAdpater
import com.fenranex.mup004.library.view.BaseActivity
import com.fenranex.mup004.view.impl.home.keyboard.vm.AttentionPersonVm
import com.branetro.common.eventbus.MessageEvent
import com.branetro.common.util.SharedPreferencesUtil
import org.greenrobot.eventbus.EventBus

class MyAttentionPersonActivity : BaseActivity() {
    private lateinit var binding: ActivityMyAttentionPersionBinding
    private val viewMode: AttentionPersonVm by lazy {
        ViewModelProvider(this).get(AttentionPersonVm::class.java)
    }
    private val backIv
        get() = binding.includeTitle.backIv
    private val tvTitle
        get() = binding.includeTitle.tvTitle
    private lateinit var attentionFansAdapter: AttentionFansAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_my_attention_persion)
        binding.viewModel = viewMode
        binding.lifecycleOwner = this
        // The order matters: initUI creates the lateinit adapter that addListeners attaches to, so
        // swapping those two calls throws on first access.
        setFresh()
        initUI()
        addListeners()
        loadDatas()
    }

    override fun loadDatas() {
        // The stored UID falls back to "-1" when none is saved, and that value is passed to the
        // view model unchanged.
        val uid = SharedPreferencesUtil(this)["UID", "-1"] as String
        viewMode.onShowData(uid)
    }

    override fun addListeners() {
        attentionFansAdapter.setOnItemClickListener(object :
            BaseRecyclerViewAdpater.OnItemClickListener<AttentionUserBean> {
            override fun onItemClick(item: AttentionUserBean, position: Int) {
                val intent = Intent()
                val bundle = Bundle()
                // The name extra carries a trailing space after the nickname, while the EventBus
                // map below sends the bare nickname.
                intent.putExtra("name", item.NickName + " ")
                intent.putExtra("uid", item.UID)
                // The same user is also wrapped as a Parcelable inside a nested bundle, so callers
                // can read it either from the flat extras or from the "bundle" extra.
                val userBean = UserBean(item.NickName, item.UID.toString())
                bundle.putParcelable("UserBean", userBean)
                intent.putExtra("bundle", bundle)
                // The result must be set before finish() so the caller receives code 101 with this
                // intent.
                setResult(101, intent)

                // Also broadcast the picked user to other screens
                val map = HashMap<String, String>()
                map["name"] = item.NickName
                map["uid"] = item.UID.toString()
                EventBus.getDefault()
                    .post(MessageEvent(32, map))
                this@MyAttentionPersonActivity.finish()
            }

        })
    }

    override fun initUI() {
        val immersionBar =
            ImmersionBar.with(this).statusBarColor(R.color.color_1A1A1F)
                .statusBarDarkFont(false)
        immersionBar.statusBarView(binding.includeTitle.spaceStatusBar).init()
        backIv.visibility = View.GONE
        tvTitle.text = "@我的关注"
        // The adapter has to exist before any LiveData observer below calls notifyDataSetChanged
        // on it.
        attentionFansAdapter = AttentionFansAdapter(this)
        binding.recyclerView.adapter = attentionFansAdapter
        viewMode.isEmpty.observe(this) { empty: Boolean ->
            if (empty) {
                binding.llEmpty.visibility = View.VISIBLE
                binding.smartRefresh.visibility = View.GONE
            } else {
                binding.llEmpty.visibility = View.GONE
                binding.smartRefresh.visibility = View.VISIBLE
            }
        }
        viewMode.isLoadMore.observe(this, Observer
        { data: Boolean ->
            if (data) {
                binding.smartRefresh.finishLoadMore()
            } else {
                // A false value means the last page was reached, so the footer shows its
                // no-more-data state and stops offering load-more on short lists.
                binding.smartRefresh.finishLoadMoreWithNoMoreData()
                binding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false)
            }
        })
        // Refresh is finished only when the value is true. The adapter is redrawn in either case
        // so that newly loaded items appear.
        viewMode.isFresh.observe(this, {data: Boolean ->
            if (data) {
                binding.smartRefresh.finishRefresh()
            } else {
                binding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false)
            }
            attentionFansAdapter.notifyDataSetChanged()
        })
        binding.recyclerView.addItemDecoration(object : UniversalItemDecoration(){
            // Every row gets the same bottom divider of 2 in the given colour, whatever its
            // position.
            override fun getItemOffsets(position: Int): Decoration {
                val decoration =
                    ColorDecoration()
                decoration.bottom = 2
                decoration.decorationColor = Color.parseColor("#252526")
                return decoration
            }
        })
    }
    private fun setFresh() {
        binding.footer.setTextSizeTitle(8f)
        // Both gestures only delegate to the view model, and its LiveData reports back through the
        // observers set up in initUI.
        binding.smartRefresh.setOnRefreshListener { viewMode.onRefresh() }
        binding.smartRefresh.setOnLoadMoreListener { viewMode.onLoadMoreData() }
    }
}
