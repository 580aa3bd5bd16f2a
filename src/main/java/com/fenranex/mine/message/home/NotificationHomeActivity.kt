package com.fenranex.mine.message.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.fenranex.mine.R
import com.fenranex.mine.activity.MineContainerActivity
import com.fenranex.mine.common.MineUiState
import com.fenranex.mine.databinding.MineMessageActivityHomeBinding
import com.branetro.common.activity.mvvm.BaseViewModelActivity
import com.branetro.common.eventbus.MessageEvent
import com.branetro.common.util.ToastUtil

open class NotificationHomeActivity : BaseViewModelActivity<MessageHomeViewModel>() {

    private lateinit var binding: MineMessageActivityHomeBinding
    private lateinit var adapter: MessageHomeAdapter

    override fun initLayout(): Int = R.layout.mine_message_activity_home

    override fun initView() {
        // Bind to the first child of the content frame because the layout is already set from
        // initLayout, so nothing is inflated a second time.
        binding = MineMessageActivityHomeBinding.bind(
            findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0),
        )
        onNotShowBarNew(android.R.color.transparent)
        adapter = MessageHomeAdapter(::openSummary)
        binding.mineMessageHomeRecycler.layoutManager = LinearLayoutManager(this)
        binding.mineMessageHomeRecycler.adapter = adapter
        binding.mineMessageHomeBack.setOnClickListener { finish() }
        binding.mineMessageHomeLikes.setOnClickListener { openRoute(MessageHomeNavigation.forRelateId(1)) }
        binding.mineMessageHomeFans.setOnClickListener { openRoute(MessageHomeNavigation.forRelateId(6)) }
        binding.mineMessageHomeComments.setOnClickListener { openRoute(MessageHomeNavigation.forRelateId(3)) }
        binding.mineMessageHomeRefresh.setOnRefreshListener { mViewModel.refresh() }
        binding.mineMessageHomeRefresh.setOnLoadMoreListener { mViewModel.loadMore() }
        binding.mineMessageHomeRetry.setOnClickListener { mViewModel.refresh() }
    }

    override fun initData() {
        mViewModel.refresh()
        // A missing extra reads as 0, and a route that is null or has an unlisted path opens
        // nothing.
        openPushDestination(intent.getIntExtra(EXTRA_RELATE_ID, 0))
    }

    override fun observe() {
        super.observe()
        mViewModel.state().observe(this) { state ->
            state ?: return@observe
            when (state.status) {
                // Rows in a loading state are kept on screen during refresh or load-more. The
                // loading layout is used only when there is no data yet.
                MineUiState.Status.LOADING -> {
                    state.data?.let {
                        adapter.submitList(it)
                        showContent(state)
                    } ?: showLoading()
                }

                MineUiState.Status.CONTENT -> {
                    finishRefreshControls()
                    adapter.submitList(state.data.orEmpty())
                    showContent(state)
                    // Load-more is turned off once hasMore() is false, so the footer stops asking
                    // for further pages.
                    binding.mineMessageHomeRefresh.setNoMoreData(!state.hasMore())
                }

                MineUiState.Status.EMPTY -> {
                    finishRefreshControls()
                    adapter.submitList(emptyList())
                    showContent(state)
                    binding.mineMessageHomeRefresh.setNoMoreData(true)
                }

                MineUiState.Status.ERROR -> {
                    finishRefreshControls()
                    val rows = state.data.orEmpty()
                    adapter.submitList(rows)
                    showContent(state)
                    // A toast is shown only when rows are still listed. With no rows, showContent
                    // decides what is visible.
                    if (rows.isNotEmpty()) {
                        state.message?.let { ToastUtil.toastWarning(it) }
                    }
                }

                // IDLE leaves the list, views and refresh controls as they are.
                MineUiState.Status.IDLE -> Unit
            }
        }

        mViewModel.messageCount().observe(this) { counts ->
            counts ?: return@observe
            bindBadge(binding.mineMessageHomeLikeBadge, counts.likeAndCollectCount)
            bindBadge(binding.mineMessageHomeFansBadge, counts.followCount)
            bindBadge(binding.mineMessageHomeCommentsBadge, counts.commentCount)
        }
    }

    /**
     * This runs when the running activity gets a new intent. setIntent keeps getIntent() in step,
     * and the relateId is routed again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        setIntent(intent)
        openPushDestination(intent.getIntExtra(EXTRA_RELATE_ID, 0))
    }

    override fun dealEvent(messageEvent: MessageEvent) {
        super.dealEvent(messageEvent)
        // Event code 1544 reloads the list.
        if (messageEvent.code == 1544) {
            mViewModel.refresh()
        }
    }

    private fun openPushDestination(relateId: Int) {
        openRoute(MessageHomeNavigation.forRelateId(relateId))
    }

    private fun openSummary(item: MessageHomeItem) {
        openRoute(MessageHomeNavigation.forRow(item))
    }

    /**
     * A null route or an unlisted path does nothing. The extras read here must be non-null
     * Strings, or the cast throws.
     */
    private fun openRoute(route: MessageHomeRoute?) {
        when (route?.path) {
            "com.fenranex.mine.activity.MineContainerActivity" -> {
                MineContainerActivity.startActivity(
                    this,
                    route.extras[EXTRA_TITLE] as String,
                    route.extras[EXTRA_FRAGMENT] as String,
                    null,
                )
            }

            "com.fenranex.mine.message.home.OfficialMessageActivity" -> {
                startActivity(MessageHomeDetailIntentFactory.create(this, route))
            }

            "com.fenranex.mine.message.home.AuthorityMessageActivity" -> {
                startActivity(MessageHomeDetailIntentFactory.create(this, route))
            }

            "com.fenranex.mine.message.home.SystemOfficialMsgActivity" -> {
                startActivity(MessageHomeDetailIntentFactory.create(this, route))
            }

            "/zaldevia/LimitHtmlActivity" -> {
                ARouter.getInstance()
                    .build("/zaldevia/LimitHtmlActivity")
                    .withString(EXTRA_WEB_PARAM, route.extras[EXTRA_WEB_PARAM] as String)
                    .navigation()
            }
        }
    }

    /**
     * Both are finished because either a pull-to-refresh or a load-more may be the one in
     * progress.
     */
    private fun finishRefreshControls() {
        binding.mineMessageHomeRefresh.finishRefresh()
        binding.mineMessageHomeRefresh.finishLoadMore()
    }

    private fun showContent(state: MineUiState<List<MessageHomeItem>>) {
        when (MessageHomeContentState.forState(state)) {
            MessageHomeContentState.ROWS -> {
                binding.mineMessageHomeRecycler.visibility = View.VISIBLE
                binding.mineMessageHomeEmpty.visibility = View.GONE
                binding.mineMessageHomeError.visibility = View.GONE
            }

            MessageHomeContentState.EMPTY -> {
                binding.mineMessageHomeRecycler.visibility = View.GONE
                binding.mineMessageHomeEmpty.visibility = View.VISIBLE
                binding.mineMessageHomeError.visibility = View.GONE
            }

            MessageHomeContentState.ERROR -> {
                binding.mineMessageHomeRecycler.visibility = View.GONE
                binding.mineMessageHomeEmpty.visibility = View.GONE
                binding.mineMessageHomeError.visibility = View.VISIBLE
            }

            else -> Unit
        }
    }

    private fun showLoading() {
        binding.mineMessageHomeRecycler.visibility = View.VISIBLE
        binding.mineMessageHomeEmpty.visibility = View.GONE
        binding.mineMessageHomeError.visibility = View.GONE
    }

    /**
     * A count of zero or less hides the badge and leaves its text untouched. Above 99 it is
     * capped, so 150 shows "99+" and 7 shows "7".
     */
    private fun bindBadge(view: TextView, count: Int) {
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
        if (count > 0) {
            view.text = if (count > 99) "99+" else count.toString()
        }
    }

    override fun viewModelClass(): Class<MessageHomeViewModel> = MessageHomeViewModel::class.java

    private companion object {
        @Deprecated("兼容参数键。")
        const val EXTRA_NICKNAME = "nickName"
        @Deprecated("兼容参数键。")
        const val EXTRA_UID = "uid"
        @Deprecated("兼容参数键。")
        const val EXTRA_TYPE = "type"
        @Deprecated("兼容参数键。")
        const val EXTRA_RELATE_ID = "relateId"
        @Deprecated("兼容参数键。")
        const val EXTRA_NO_READ_MESSAGE = "noReadMsg"
        @Deprecated("兼容参数键。")
        const val EXTRA_TITLE = "title"
        @Deprecated("兼容参数键。")
        const val EXTRA_FRAGMENT = "fragment"
        @Deprecated("兼容参数键。")
        const val EXTRA_WEB_PARAM = "Param"
    }
}
