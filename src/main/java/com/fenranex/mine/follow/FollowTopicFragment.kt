/*
 * Shows a user's followed topics in a pull-to-refresh, load-more list, with a second list of
 * recommended topics, both fed by LiveData from FollowTopicViewModel. Instances come from
 * newInstance, which stores the owner and login UIDs as arguments, and the view model is built
 * lazily from those arguments. onViewCreated gives both adapters the same open and follow
 * callbacks, registers observers, and only then starts the first refresh. Unfollowing an
 * already-followed topic needs confirmation in a dialog, and the follow result code from the view
 * model picks the toast text. Tapping a topic navigates with ARouter to the path that
 * destinationForTopic builds.
 */
package com.fenranex.mine.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.fenranex.mine.common.MineUiState
import com.fenranex.mine.databinding.MineFollowFragmentTopicBinding
import com.fenranex.mine.follow.di.FollowTopicViewModelFactory
import com.branetro.common.dialog.CancelTopicDialog
import com.branetro.common.util.ToastUtil

class FollowTopicFragment : Fragment() {

    private lateinit var binding: MineFollowFragmentTopicBinding
    private lateinit var topicAdapter: FollowTopicAdapter
    private lateinit var recommendationAdapter: RecommendTopicAdapter

    /**
     * Reads the arguments on every access, and a missing key gives an empty string.
     * requireArguments throws if the fragment has no arguments, so it must be created through
     * newInstance.
     */
    private val ownerUid: String
        get() = requireArguments().getString(ARG_OWNER_UID).orEmpty()

    private val loginUid: String
        get() = requireArguments().getString(ARG_LOGIN_UID).orEmpty()

    /**
     * Built on first access, which comes after onViewCreated when the arguments are available.
     * ViewModelProvider keeps one instance per fragment owner, so the factory's UIDs only matter
     * the first time.
     */
    private val viewModel: FollowTopicViewModel by lazy {
        ViewModelProvider(this, FollowTopicViewModelFactory(ownerUid, loginUid)).get(FollowTopicViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MineFollowFragmentTopicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lists share openTopic and changeFollow, so a follow toggled from either list goes
        // through the same confirmation and view model path.
        topicAdapter = FollowTopicAdapter(this::openTopic, this::changeFollow)
        recommendationAdapter = RecommendTopicAdapter(this::openTopic, this::changeFollow)
        binding.mineFollowTopicRows.layoutManager = LinearLayoutManager(requireContext())
        binding.mineFollowTopicRows.adapter = topicAdapter
        binding.mineFollowTopicRecommendations.layoutManager = LinearLayoutManager(requireContext())
        binding.mineFollowTopicRecommendations.adapter = recommendationAdapter
        binding.mineFollowTopicRefresh.setOnRefreshListener { viewModel.refresh() }
        binding.mineFollowTopicRefresh.setOnLoadMoreListener { viewModel.loadMore() }
        binding.mineFollowTopicChange.setOnClickListener { viewModel.changeRecommendations() }
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and re-registered on the next onViewCreated.
        viewModel.getRows().observe(viewLifecycleOwner, { renderRows(it) })
        viewModel.getRecommendations().observe(viewLifecycleOwner, { renderRecommendations(it) })
        viewModel.getFollowResult().observe(viewLifecycleOwner, {
            // Result codes 3 or 4 show the unfollowed toast, and any other value shows the
            // followed toast.
            ToastUtil.toastSuccess(if (it == 3 || it == 4) "已取消关注" else "关注成功")
        })
        // Runs after the observers are registered, so the first state the view model emits is
        // rendered.
        viewModel.refresh()
    }

    /**
     * Every terminal status ends the spinners. Other statuses fall to the else branch and change
     * nothing.
     */
    private fun renderRows(state: MineUiState<List<FollowTopicItem>?>) {
        when (state.status) {
            MineUiState.Status.CONTENT -> {
                finishRefresh()
                topicAdapter.submit(state.data ?: emptyList())
                binding.mineFollowTopicRefresh.visibility = View.VISIBLE
                binding.mineFollowTopicEmpty.visibility = View.GONE
                // For example, hasMore() returning false sets noMoreData to true, which stops
                // further load-more gestures.
                binding.mineFollowTopicRefresh.setNoMoreData(!state.hasMore())
            }
            MineUiState.Status.EMPTY -> {
                finishRefresh()
                topicAdapter.submit(emptyList())
                binding.mineFollowTopicRefresh.visibility = View.GONE
                binding.mineFollowTopicEmpty.visibility = View.VISIBLE
            }
            MineUiState.Status.ERROR -> {
                finishRefresh()
                // On error, any previously loaded rows stay on screen. The empty view replaces the
                // list only when there are no rows at all; otherwise the current visibility is
                // left as it was.
                val stale = state.data
                topicAdapter.submit(stale ?: emptyList())
                if (stale.isNullOrEmpty()) {
                    binding.mineFollowTopicRefresh.visibility = View.GONE
                    binding.mineFollowTopicEmpty.visibility = View.VISIBLE
                }
                state.message?.let(ToastUtil::toastWarning)
            }
            else -> Unit
        }
    }

    private fun renderRecommendations(state: MineUiState<List<FollowTopicItem>?>) {
        when (state.status) {
            MineUiState.Status.CONTENT -> recommendationAdapter.submit(state.data ?: emptyList())
            MineUiState.Status.EMPTY -> recommendationAdapter.submit(emptyList())
            MineUiState.Status.ERROR -> {
                recommendationAdapter.submit(state.data ?: emptyList())
                state.message?.let(ToastUtil::toastWarning)
            }
            else -> Unit
        }
    }

    /**
     * Both are finished because either a pull-to-refresh or a load-more may have started the
     * request that just ended.
     */
    private fun finishRefresh() {
        binding.mineFollowTopicRefresh.finishRefresh()
        binding.mineFollowTopicRefresh.finishLoadMore()
    }

    /**
     * Only an unfollow asks for confirmation. The view model call runs only when the dialog's
     * callback fires, while a follow is applied at once.
     */
    private fun changeFollow(item: FollowTopicItem, position: Int) {
        if (item.followed) {
            CancelTopicDialog { viewModel.changeFollow(item, position) }.show(childFragmentManager, "mine-follow-topic-cancel")
        } else {
            viewModel.changeFollow(item, position)
        }
    }

    private fun openTopic(item: FollowTopicItem) {
        val destination = destinationForTopic(item.id)
        // The cast holds because destinationForTopic always stores an Int under tag_ID.
        ARouter.getInstance().build(destination.path).withInt("tag_ID", destination.extras["tag_ID"] as Int).navigation()
    }

    companion object {
        private const val ARG_OWNER_UID = "owner_uid"
        private const val ARG_LOGIN_UID = "login_uid"

        @JvmStatic
        fun newInstance(ownerUid: String, loginUid: String): FollowTopicFragment {
            return FollowTopicFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_OWNER_UID, ownerUid)
                    putString(ARG_LOGIN_UID, loginUid)
                }
            }
        }

        /**
         * For example, id 12 gives "/zaldevia/ModuleNewTagActivity" with tag_ID = 12.
         */
        @JvmStatic
        fun destinationForTopic(id: Int): FollowDestination = FollowDestination(
            "/zaldevia/ModuleNewTagActivity",
            mapOf("tag_ID" to id)
        )
    }
}
