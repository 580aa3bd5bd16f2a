/*
 * Shows a paged list of system notifications with pull-to-refresh and load-more, and opens a post
 * or an image when an item is tapped. initData, refresh and loadMore record the requested page
 * before asking the view model. The observer then stops both spinners and passes the state to
 * render, which uses requestedPage to decide whether to replace or append rows. loadedPage only
 * advances when content arrives, so a failed page is requested again next time.
 */
package com.fenranex.mine.message.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.fenranex.mine.R
import com.fenranex.mine.activity.ShowPicActivity
import com.fenranex.mine.common.MineUiState
import com.fenranex.mine.databinding.MineMessageActivityAuthorityBinding
import com.fenranex.post.details.PostDeleteActivity
import com.branetro.common.activity.mvvm.BaseViewModelActivity
import com.branetro.common.util.ToastUtil

class SystemOfficialMsgActivity : BaseViewModelActivity<SystemOfficialMsgViewModel>() {

    private lateinit var binding: MineMessageActivityAuthorityBinding
    private lateinit var adapter: SystemMessageAdapter
    /**
     * Holds every page shown so far; the adapter receives a fresh copy each time, so later appends
     * never change a list it already holds.
     */
    private val rows = mutableListOf<SystemMessageItem>()
    /**
     * Last page whose content was rendered. loadMore asks for the page after it.
     */
    private var loadedPage = FIRST_PAGE
    /**
     * Page of the latest request, read by render. Example: with loadedPage 2, loadMore sets this
     * to 3; on ERROR loadedPage stays 2, so the next loadMore asks for 3 again.
     */
    private var requestedPage = FIRST_PAGE
    private var hasMore = false

    override fun initLayout(): Int {
        return R.layout.mine_message_activity_authority
    }

    override fun initView() {
        // Binds to the first child of the content frame instead of inflating a second copy of the
        // layout.
        binding = MineMessageActivityAuthorityBinding.bind(
            findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0),
        )
        onNotShowBarNew(android.R.color.transparent)
        binding.mineMessageDetailTitle.text = "系统通知"
        adapter = SystemMessageAdapter(
            ::openPost,
            ::openImagePreview,
        )
        binding.mineMessageDetailRecycler.layoutManager = LinearLayoutManager(this)
        binding.mineMessageDetailRecycler.adapter = adapter
        binding.mineMessageDetailBack.setOnClickListener {
            finish()
        }
        binding.mineMessageDetailRefresh.setOnRefreshListener {
            refresh()
        }
        binding.mineMessageDetailRefresh.setOnLoadMoreListener {
            loadMore()
        }
    }

    override fun initData() {
        // Set before the request so render treats the answer as page one and clears old rows.
        requestedPage = FIRST_PAGE
        mViewModel.openSystemMessages(FIRST_PAGE)
    }

    override fun observe() {
        super.observe()
        mViewModel.systemState().observe(this) { state ->
            state?.let {
                // Both are finished because the observer cannot tell whether a refresh or a
                // load-more produced this state.
                binding.mineMessageDetailRefresh.finishRefresh()
                binding.mineMessageDetailRefresh.finishLoadMore()
                render(it)
            }
        }
    }

    private fun refresh() {
        // Clears an earlier no-more-data mark so load-more works again after the list restarts.
        binding.mineMessageDetailRefresh.setNoMoreData(false)
        loadPage(FIRST_PAGE)
    }

    private fun loadMore() {
        if (hasMore) {
            loadPage(loadedPage + 1)
        } else {
            binding.mineMessageDetailRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    private fun loadPage(page: Int) {
        requestedPage = page
        mViewModel.loadSystemMessages(page)
    }

    private fun render(state: MineUiState<List<SystemMessageItem>>) {
        when (state.status) {
            MineUiState.Status.CONTENT -> {
                // Page one replaces the list; later pages append, e.g. 20 rows plus a page of 10
                // gives 30.
                if (requestedPage == FIRST_PAGE) rows.clear()
                rows.addAll(state.data.orEmpty())
                adapter.submitList(rows.toList())
                loadedPage = requestedPage
                hasMore = state.hasMore()
                binding.mineMessageDetailRecycler.visibility = View.VISIBLE
                binding.mineMessageDetailEmpty.visibility = View.GONE
                binding.mineMessageDetailRefresh.setNoMoreData(!hasMore)
            }
            MineUiState.Status.EMPTY -> {
                // On a later page the rows already shown stay visible; only paging is marked as
                // finished.
                hasMore = false
                if (requestedPage == FIRST_PAGE) {
                    rows.clear()
                    adapter.submitList(emptyList())
                    binding.mineMessageDetailRecycler.visibility = View.GONE
                    binding.mineMessageDetailEmpty.visibility = View.VISIBLE
                }
                binding.mineMessageDetailRefresh.setNoMoreData(true)
            }
            MineUiState.Status.ERROR -> {
                // Error leaves rows, loadedPage and hasMore unchanged and only shows the message
                // if there is one.
                binding.mineMessageDetailRecycler.visibility = View.VISIBLE
                binding.mineMessageDetailEmpty.visibility = View.GONE
                state.message?.let(ToastUtil::toastWarning)
            }
            else -> Unit
        }
    }

    private fun openPost(destination: MessagePostDestination) {
        // Video posts and articles open by route with their ids; deleted posts open a local screen
        // with the author's details instead.
        when (destination) {
            is MessagePostDestination.VideoPost -> ARouter.getInstance().build("/post/VideoViewActivity").withString("creatorID", destination.creatorId).withString("id", destination.postId).withBoolean("mIsEnabled", destination.disableInteraction).navigation()
            is MessagePostDestination.ArticlePost -> ARouter.getInstance().build("/post/PostInfoActivity").withString("ROUTER_INFO_ID", destination.postId).navigation()
            is MessagePostDestination.DeletedPost -> startActivity(Intent(this, PostDeleteActivity::class.java).putExtra("userId", destination.userId).putExtra("userName", destination.userName).putExtra("userAvatar", destination.userAvatar))
        }
    }

    private fun openImagePreview(image: String) {
        startActivity(
            Intent(this, ShowPicActivity::class.java)
                .putExtra("type", "2")
                .putExtra("path", image)
                .putExtra("mState", "0"),
        )
    }

    /**
     * Inside this class, this private helper is used in place of the standard emptyList and simply
     * delegates to it.
     */
    private fun <T> emptyList(): List<T> = kotlin.collections.emptyList()

    override fun viewModelClass(): Class<SystemOfficialMsgViewModel> {
        return SystemOfficialMsgViewModel::class.java
    }

    private companion object {
        const val FIRST_PAGE = 1
    }
}
