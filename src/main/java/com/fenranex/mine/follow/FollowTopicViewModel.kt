/*
 * Drives a screen that pages through followed topics and, when the first page comes back empty,
 * shows a small rotating set of recommended topics instead. Both lists live in mutable ArrayLists,
 * and observers only ever receive copies wrapped in MineUiState. Topic loads are guarded by an
 * in-flight flag. Recommendation loads use a generation counter, so a newer request or a refresh
 * cancels older responses and makes them be ignored. Follow toggles flip items locally, publish at
 * once, and then call the server, restoring the old values if the call fails; all callbacks run on
 * the main thread.
 */
package com.fenranex.mine.follow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenranex.mine.common.MinePage
import com.fenranex.mine.common.MineUiState
import com.branetro.common.activity.mvvm.BaseViewModel
import com.branetro.common.base.BaseBean
import com.branetro.common.bean.UserMsgBean
import com.branetro.common.net.RetrofitUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * ownerUid is sent with both list requests; loginUid is sent with the topic list request and with
 * every follow change.
 */
class FollowTopicViewModel(
    private val followApi: FollowTopicDataSource,
    private val ownerUid: String,
    private val loginUid: String
) : BaseViewModel(false) {

    /**
     * The no-argument form reads the same current uid for both owner and login, so both identities
     * are the same user.
     */
    constructor() : this(
        followApi = RetrofitUtil.getInstance().getApi(MineFollowServiceApi::class.java) as FollowTopicDataSource,
        ownerUid = currentUid(),
        loginUid = currentUid()
    )

    /**
     * Starts idle; the list payload is null whenever there are no rows, because snapshot maps
     * empty to null.
     */
    private val rows = MutableLiveData<MineUiState<List<FollowTopicItem>?>>(MineUiState.idle())
    private val recommendations = MutableLiveData<MineUiState<List<FollowTopicItem>?>>(MineUiState.idle())
    /**
     * Receives the server's data field only after a successful follow change whose data is
     * non-null.
     */
    private val followResult = MutableLiveData<Int>()
    private val disposables = CompositeDisposable()
    /**
     * Source of truth for the topic list; rows only ever gets copies, so mutating this list never
     * changes a state already delivered.
     */
    private val topicRows = ArrayList<FollowTopicItem>()
    private val recommendationRows = ArrayList<FollowTopicItem>()
    /**
     * Last page that loaded successfully with items; loadMore asks for the page after it.
     */
    private var topicPage = FIRST_PAGE
    private var topicHasMore = false
    private var recommendationPage = FIRST_PAGE
    /**
     * Zero means no further page is known, which makes changeRecommendations start again at
     * FIRST_PAGE.
     */
    private var recommendationTotalPage = 0
    private var topicRequestInFlight = false
    private var recommendationRequestInFlight = false
    /**
     * Bumped by every start or cancel of a recommendation request; a callback whose captured value
     * differs is stale and does nothing.
     */
    private var recommendationRequestGeneration = 0
    private var recommendationDisposable: Disposable? = null

    fun getRows(): LiveData<MineUiState<List<FollowTopicItem>?>> = rows
    fun getRecommendations(): LiveData<MineUiState<List<FollowTopicItem>?>> = recommendations
    fun getFollowResult(): LiveData<Int> = followResult

    fun refresh() {
        requestTopics(FIRST_PAGE, replacingRows = true)
    }

    fun loadMore() {
        // Skips the call while a page is loading or once the last response reported no further
        // pages.
        if (!topicRequestInFlight && topicHasMore) {
            requestTopics(topicPage + 1, replacingRows = false)
        }
    }

    fun changeRecommendations() {
        if (recommendationRequestInFlight) {
            return
        }
        // Cycles through the pages, for example with a total of 4, page 2 leads to 3 and page 4
        // wraps back to 1.
        val requestedPage = if (recommendationTotalPage > recommendationPage) {
            recommendationPage + 1
        } else {
            FIRST_PAGE
        }
        requestRecommendations(requestedPage)
    }

    /**
     * The same key can appear in both lists, and every matching copy is flipped so both views
     * agree; an item found in neither list is inserted into topicRows at the clamped position
     * (position 20 with 5 rows inserts at index 5).
     */
    fun changeFollow(item: FollowTopicItem, position: Int) {
        val listItem = resolveTarget(topicRows, item, position)
        val recommendedItem = resolveTarget(recommendationRows, item, position)

        val newListItem = if (listItem == null && recommendedItem == null) {
            topicRows.add(position.coerceIn(0, topicRows.size), item)
            item
        } else {
            null
        }
        val targets = ArrayList<FollowTopicItem>()
        targets.addTarget(listItem)
        targets.addTarget(recommendedItem)
        targets.addTarget(newListItem)
        // Captured before flipping so rollbackFollow can restore each exact object.
        val previousFollowed = targets.map { it to it.followed }

        targets.forEach { target -> target.followed = !target.followed }
        publishRowsState(
            updateTopics = listItem != null || newListItem != null,
            updateRecommendations = recommendedItem != null
        )

        // targets is never empty, because when neither lookup matches, the new item is added; the
        // first target's new value sets the direction sent to the server.
        val isFollow = if (targets.first().followed) "1" else "0"
        val call = followApi.changeFollow(isFollow, targets.first().requestKeyNo, TOPIC_TYPE_ID, loginUid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        disposables.add(
            call.subscribe(
                { response ->
                    if (response != null && response.isSuccess) {
                        response.data?.let { followResult.setValue(it) }
                    } else {
                        // Covers both an explicit failure and a null response; the rows are
                        // republished in an error state.
                        rollbackFollow(
                            previousFollowed = previousFollowed,
                            message = response?.errorMessage.orEmpty(),
                            updateTopics = listItem != null || newListItem != null,
                            updateRecommendations = recommendedItem != null
                        )
                    }
                },
                { throwable ->
                    rollbackFollow(
                        previousFollowed = previousFollowed,
                        message = throwable?.message.orEmpty(),
                        updateTopics = listItem != null || newListItem != null,
                        updateRecommendations = recommendedItem != null
                    )
                }
            )
        )
    }

    private fun requestTopics(requestedPage: Int, replacingRows: Boolean) {
        // A second refresh or loadMore while a page is loading is dropped rather than queued.
        if (topicRequestInFlight) {
            return
        }
        topicRequestInFlight = true
        // Loading carries the current rows so the list stays visible during the request.
        rows.setValue(MineUiState.loading(snapshot(topicRows)))
        val call = followApi.getFollowTopics(requestedPage, TOPIC_PAGE_SIZE, TOPIC_TYPE_ID, ownerUid, loginUid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        disposables.add(
            call.subscribe(
                { response -> onTopicsResponse(response, requestedPage, replacingRows) },
                { throwable -> onTopicsError(throwable) }
            )
        )
    }

    private fun onTopicsResponse(
        response: BaseBean<MinePage<FollowTopicItem>>?,
        requestedPage: Int,
        replacingRows: Boolean
    ) {
        topicRequestInFlight = false
        // Only an explicit failure reports an error; a null response falls through and is treated
        // like an empty page.
        if (response != null && !response.isSuccess) {
            rows.setValue(
                MineUiState.error(snapshot(topicRows), response.errorMessage.orEmpty().ifBlank { "Network request failed" })
            )
            return
        }
        val page = if (response != null && response.isSuccess) response.data else null
        val pageItems = page?.items.orEmpty()
        if (page != null && pageItems.isNotEmpty()) {
            // On refresh the recommendations are cleared and any pending recommendation request is
            // cancelled, because the followed list now has content.
            if (replacingRows) {
                clearRecommendations()
                topicRows.clear()
            }
            topicRows.addAll(pageItems)
            topicPage = requestedPage
            // For example, totalPage 3 with page 2 requested leaves more to load, while page 3
            // ends paging.
            topicHasMore = page.totalPage > requestedPage
            rows.setValue(MineUiState.content(snapshot(topicRows), topicHasMore))
            return
        }

        if (replacingRows) {
            // Topic list is empty — show the topic recommendation view.
            topicRows.clear()
            topicPage = FIRST_PAGE
            topicHasMore = false
            rows.setValue(MineUiState.empty())
            requestRecommendations(FIRST_PAGE)
        } else {
            // An empty later page only ends paging; rows already loaded are kept.
            topicHasMore = false
            rows.setValue(MineUiState.content(snapshot(topicRows), false))
        }
    }

    private fun onTopicsError(error: Throwable?) {
        topicRequestInFlight = false
        rows.setValue(MineUiState.error(snapshot(topicRows), messageOrDefault(error)))
    }

    private fun requestRecommendations(requestedPage: Int) {
        // Also called directly after an empty refresh, which bypasses the in-flight check;
        // starting a request disposes any earlier one instead.
        val requestGeneration = beginRecommendationRequest()
        recommendations.setValue(MineUiState.loading(snapshot(recommendationRows)))
        val call = followApi.getRecommendedTopics(
            requestedPage,
            RECOMMENDATION_PAGE_SIZE,
            RECOMMEND_IS_PUBLISH,
            RECOMMEND_IS_SEND,
            RECOMMEND_SOURCE,
            ownerUid,
            RECOMMEND_INTRODUCE,
            RECOMMEND_FOLLOW
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val subscription = call.subscribe(
            { response ->
                if (!isActiveRecommendationRequest(requestGeneration)) {
                    return@subscribe
                }
                recommendationRequestInFlight = false
                recommendationDisposable = null
                val page = if (response != null && response.isSuccess) response.data else null
                if (page != null && page.items.orEmpty().isNotEmpty()) {
                    // Each page replaces the shown set instead of being appended, which gives the
                    // rotating view.
                    recommendationRows.clear()
                    recommendationRows.addAll(page.items.orEmpty())
                    recommendationPage = requestedPage
                    recommendationTotalPage = page.totalPage
                    recommendations.setValue(
                        MineUiState.content(snapshot(recommendationRows), page.totalPage > requestedPage)
                    )
                } else {
                    // After an empty or failed result the total is reset, so the next change asks
                    // for FIRST_PAGE.
                    recommendationRows.clear()
                    recommendationTotalPage = 0
                    recommendations.setValue(MineUiState.empty())
                }
            },
            { throwable ->
                if (!isActiveRecommendationRequest(requestGeneration)) {
                    return@subscribe
                }
                recommendationRequestInFlight = false
                recommendationDisposable = null
                recommendations.setValue(
                    MineUiState.error(snapshot(recommendationRows), messageOrDefault(throwable))
                )
            }
        )
        // Kept so the next begin or invalidate can dispose it before its result lands.
        recommendationDisposable = subscription
        disposables.add(subscription)
    }

    // Prefers the row at the given position when its key matches, otherwise the first row with the same key.
    private fun resolveTarget(
        source: List<FollowTopicItem>,
        item: FollowTopicItem,
        position: Int
    ): FollowTopicItem? {
        return source.getOrNull(position)?.takeIf { it.requestKeyNo == item.requestKeyNo }
            ?: source.firstOrNull { it.requestKeyNo == item.requestKeyNo }
    }

    private fun rollbackFollow(
        previousFollowed: List<Pair<FollowTopicItem, Boolean>>,
        message: String,
        updateTopics: Boolean,
        updateRecommendations: Boolean
    ) {
        // Values are restored on the same objects; an item inserted by changeFollow stays in
        // topicRows with its old follow state.
        previousFollowed.forEach { (item, followed) -> item.followed = followed }
        val errorMessage = message.ifBlank { "Network request failed" }
        if (updateTopics) {
            rows.setValue(MineUiState.error(snapshot(topicRows), errorMessage))
        }
        if (updateRecommendations) {
            recommendations.setValue(MineUiState.error(snapshot(recommendationRows), errorMessage))
        }
    }

    private fun publishRowsState(updateTopics: Boolean, updateRecommendations: Boolean) {
        if (updateTopics) {
            // Republishes with the stored paging flags, so a toggle does not change whether more
            // can be loaded.
            rows.setValue(MineUiState.content(snapshot(topicRows), topicHasMore))
        }
        if (updateRecommendations) {
            recommendations.setValue(
                MineUiState.content(snapshot(recommendationRows), recommendationTotalPage > recommendationPage)
            )
        }
    }

    // Adds the target once, comparing by identity.
    private fun MutableList<FollowTopicItem>.addTarget(target: FollowTopicItem?) {
        // Identity rather than equality, so one object found through both lists is flipped once
        // instead of twice back to its old value.
        if (target != null && none { it === target }) {
            add(target)
        }
    }

    private fun clearRecommendations() {
        // Cancels first, so a recommendation response already in flight cannot refill the rows
        // cleared below.
        invalidateRecommendationRequest()
        recommendationRows.clear()
        recommendationPage = FIRST_PAGE
        recommendationTotalPage = 0
        recommendations.setValue(MineUiState.empty())
    }

    /**
     * Marks a request in flight and returns the generation that its callbacks must still match.
     */
    private fun beginRecommendationRequest(): Int {
        recommendationRequestGeneration += 1
        recommendationRequestInFlight = true
        recommendationDisposable?.dispose()
        recommendationDisposable = null
        return recommendationRequestGeneration
    }

    /**
     * Same bump and dispose as beginRecommendationRequest, but it leaves nothing in flight, so
     * changeRecommendations is allowed again.
     */
    private fun invalidateRecommendationRequest() {
        recommendationRequestGeneration += 1
        recommendationRequestInFlight = false
        recommendationDisposable?.dispose()
        recommendationDisposable = null
    }

    private fun isActiveRecommendationRequest(requestGeneration: Int): Boolean {
        return requestGeneration == recommendationRequestGeneration
    }

    private fun <T> snapshot(source: List<T>): List<T>? {
        // Copies the list so observers are isolated from later changes; an empty list becomes
        // null.
        return if (source.isEmpty()) null else source.toList()
    }

    private fun messageOrDefault(error: Throwable?): String {
        return error?.message ?: "Network request failed"
    }

    override fun onCleared() {
        // clear disposes every subscription still pending, so no callback writes LiveData after
        // the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        private const val FIRST_PAGE = 1
        private const val TOPIC_PAGE_SIZE = 15
        private const val RECOMMENDATION_PAGE_SIZE = 3
        private const val TOPIC_TYPE_ID = 17
        private const val RECOMMEND_IS_SEND = 1
        private const val RECOMMEND_IS_PUBLISH = 3
        private const val RECOMMEND_SOURCE = 1
        private const val RECOMMEND_INTRODUCE = 1
        private const val RECOMMEND_FOLLOW = 1

        private fun currentUid(): String {
            return "${UserMsgBean.getInstance().uid}"
        }
    }
}
