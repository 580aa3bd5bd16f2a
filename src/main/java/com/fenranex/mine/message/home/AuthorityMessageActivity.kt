/*
 * Shows a paged list of messages from one sender, whose uid and title come from intent extras, and
 * opens a target screen when a row is tapped. initView binds the layout and wires the adapter and
 * the pull-to-refresh and load-more callbacks. initData reads the extras and asks for page 1. Each
 * request records its page in requestedPage before the view model is called, so render can tell a
 * fresh first page from an appended one when the state arrives. A tap is first offered to
 * LegacyMessagePostNavigation for post screens; if it returns null, the item's type codes pick the
 * route.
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

class AuthorityMessageActivity : BaseViewModelActivity<AuthorityMessageViewModel>() {
    private lateinit var binding: MineMessageActivityAuthorityBinding
    private lateinit var adapter: AuthorityMessageAdapter
    /**
     * Rows gathered across pages; the adapter gets a fresh copy each time so ListAdapter diffs
     * against a separate list.
     */
    private val rows = mutableListOf<AuthorityMessageItem>()
    /**
     * loadedPage only advances on CONTENT. For example, with loadedPage 2, load-more asks for 3;
     * if that returns ERROR, loadedPage stays 2 and the next load-more asks for 3 again.
     */
    private var loadedPage = FIRST_PAGE
    private var requestedPage = FIRST_PAGE
    /**
     * Taken from the last CONTENT state and forced false by EMPTY; it gates loadMore.
     */
    private var hasMore = false
    private var senderUid = ""

    override fun initLayout(): Int = R.layout.mine_message_activity_authority

    override fun initView() {
        // Binds to the first child of the window's content frame instead of inflating a new view,
        // so the layout must already be set when initView runs.
        val contentView = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        binding = MineMessageActivityAuthorityBinding.bind(contentView)
        onNotShowBarNew(android.R.color.transparent)
        adapter = AuthorityMessageAdapter(::openAuthorityMessage)
        binding.mineMessageDetailRecycler.layoutManager = LinearLayoutManager(this)
        binding.mineMessageDetailRecycler.adapter = adapter
        binding.mineMessageDetailBack.setOnClickListener { finish() }
        binding.mineMessageDetailRefresh.setOnRefreshListener { refresh() }
        binding.mineMessageDetailRefresh.setOnLoadMoreListener { loadMore() }
    }

    override fun initData() {
        // A missing uid becomes an empty string and is still sent with every request.
        senderUid = intent.getStringExtra(EXTRA_UID).orEmpty()
        // A missing or blank nickname falls back to the fixed title.
        binding.mineMessageDetailTitle.text = intent.getStringExtra(EXTRA_NICKNAME).orEmpty()
            .ifBlank { "官方消息" }
        loadPage(FIRST_PAGE)
    }

    override fun observe() {
        super.observe()
        mViewModel.officialState().observe(this) { state ->
            if (state == null) return@observe
            // Both indicators are finished whichever gesture started the request.
            binding.mineMessageDetailRefresh.finishRefresh()
            binding.mineMessageDetailRefresh.finishLoadMore()
            render(state)
        }
    }

    override fun viewModelClass(): Class<AuthorityMessageViewModel> = AuthorityMessageViewModel::class.java

    private fun refresh() {
        // Clears a previous no-more-data mark so load-more works again after a refresh.
        binding.mineMessageDetailRefresh.setNoMoreData(false)
        loadPage(FIRST_PAGE)
    }

    private fun loadMore() {
        // With hasMore false no request is made; the footer just shows the end.
        if (hasMore) {
            loadPage(loadedPage + 1)
        } else {
            binding.mineMessageDetailRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    private fun loadPage(page: Int) {
        requestedPage = page
        mViewModel.loadOfficialMessages(senderUid, page, PAGE_SIZE)
    }

    private fun render(state: MineUiState<List<AuthorityMessageItem>>) {
        when (state.status) {
            MineUiState.Status.CONTENT -> {
                // Rows with campaignType 4 are dropped after paging, so a page may add fewer than
                // PAGE_SIZE rows, even none, while hasMore stays true.
                val incoming = state.data
                    .orEmpty()
                    .filterNot { it.campaignType == 4 }
                // Page 1 replaces the list (a refresh); any later page appends.
                if (requestedPage == FIRST_PAGE) {
                    rows.clear()
                }
                rows += incoming
                adapter.submitList(rows.toList())
                loadedPage = requestedPage
                hasMore = state.hasMore()
                binding.mineMessageDetailRecycler.visibility = View.VISIBLE
                binding.mineMessageDetailEmpty.visibility = View.GONE
                binding.mineMessageDetailRefresh.setNoMoreData(!hasMore)
            }

            MineUiState.Status.EMPTY -> {
                hasMore = false
                // An empty later page keeps the rows already shown and only marks the end of data.
                if (requestedPage == FIRST_PAGE) {
                    rows.clear()
                    adapter.submitList(emptyList())
                    binding.mineMessageDetailRecycler.visibility = View.GONE
                    binding.mineMessageDetailEmpty.visibility = View.VISIBLE
                }
                binding.mineMessageDetailRefresh.setNoMoreData(true)
            }

            MineUiState.Status.ERROR -> {
                // ERROR leaves rows, paging state and hasMore as they were; the toast shows only
                // when a message is present.
                binding.mineMessageDetailRecycler.visibility = View.VISIBLE
                binding.mineMessageDetailEmpty.visibility = View.GONE
                state.message?.let { ToastUtil.toastWarning(it) }
            }

            else -> Unit
        }
    }

    private fun openAuthorityMessage(item: AuthorityMessageItem) {
        // Post targets are decided first; the type-based routes below are reached only for a null
        // destination.
        val postDestination = LegacyMessagePostNavigation.forAuthority(
            item = item,
            currentUser = MessageUserIdentity.from(this)
        )
        if (postDestination != null) {
            openPost(postDestination)
        } else {
            openAuthorityMessageLegacyNonPost(item)
        }
    }

    private fun openPost(destination: MessagePostDestination) {
        when (destination) {
            is MessagePostDestination.VideoPost -> {
                val postcard = ARouter.getInstance().build("/post/VideoViewActivity")
                postcard.withString("creatorID", destination.creatorId)
                    .withString("id", destination.postId)
                    .withBoolean("mIsEnabled", destination.disableInteraction)
                    .navigation()
            }

            is MessagePostDestination.ArticlePost -> {
                ARouter.getInstance().build("/post/PostInfoActivity")
                    .withString("ROUTER_INFO_ID", destination.postId)
                    .navigation()
            }

            is MessagePostDestination.DeletedPost -> {
                // A deleted post opens a local screen with the author's id, name and avatar.
                val intent = Intent(this, PostDeleteActivity::class.java)
                startActivity(
                    intent.putExtra("userId", destination.userId)
                        .putExtra("userName", destination.userName)
                        .putExtra("userAvatar", destination.userAvatar)
                )
            }
        }
    }

    private fun openAuthorityMessageLegacyNonPost(item: AuthorityMessageItem) {
        when (item.type) {
            // Type 2 branches on relatedType: 0 and 1 pass infoId as an Int, a non-numeric infoId
            // does nothing, and other values do nothing.
            2 -> {
                when (item.relatedType) {
                    0 -> {
                        val id = item.infoId.toIntOrNull() ?: return
                        ARouter.getInstance().build("/zaldevia/WelfarePointsExchangeActivity")
                            .withInt("campaignId", id)
                            .navigation()
                    }

                    1 -> {
                        val id = item.infoId.toIntOrNull() ?: return
                        ARouter.getInstance().build("/zaldevia/WelfareBoxActivity")
                            .withInt("boxId", id)
                            .navigation()
                    }
                }
            }

            // Type 3 opens the image viewer on the item's img with fixed string extras.
            3 -> {
                startActivity(
                    Intent(this, ShowPicActivity::class.java)
                        .putExtra("type", "2")
                        .putExtra("path", item.img)
                        .putExtra("mState", "0")
                )
            }

            4 -> {
                // A null or blank link opens nothing.
                if (!item.link.isNullOrBlank()) {
                    ARouter.getInstance().build("/zaldevia/LimitHtmlActivity")
                        .withString("Param", item.link)
                        .navigation()
                }
            }

            5 -> {
                // Type 5 acts only when notifyType is 3; types not listed fall through with no
                // action.
                if (item.notifyType == 3) {
                    ARouter.getInstance().build("/zaldevia/MyJFActivity").navigation()
                }
            }
        }
    }

    private companion object {
        const val EXTRA_UID = "uid"
        const val EXTRA_NICKNAME = "nickName"
        /**
         * Sent with every request; page numbers start at FIRST_PAGE.
         */
        const val PAGE_SIZE = 10
        const val FIRST_PAGE = 1
    }
}
