/*
 * Holds one accumulated list of recommended users, fetched 15 per page, and exposes it as
 * MineUiState LiveData. refresh loads page 1 and replaces the list. loadMore appends the next page
 * while more is known to exist. The requestInFlight flag lets only one page request run at a time.
 * changeFollow flips an item's followed flag at once, then calls FollowAction and restores the old
 * flag on failure. All callbacks are observed on the main thread, so the list and flags are only
 * touched there.
 */
package com.fenranex.mine.follow;

import BelvaRia.BelvaRia_2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.home.hot.bean.HomeMaybeFollowListBean;
import com.fenranex.mine.common.MineUiState;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Owns one accumulated recommended-users list.
 */
public final class RecommendFollowViewModel extends BaseViewModel {
    private static final int FIRST_PAGE = 1;
    private static final int PAGE_SIZE = 15;

    /**
     * Arguments are the encoded user ID, device token, numeric target user ID and operation, where
     * this class sends 1 to follow and 0 to unfollow.
     */
    public interface FollowAction {
        Observable<BaseBean<Integer>> changeFollow(String uid, String token, int targetId, int type);
    }

    private final MineFollowServiceApi api;
    private final FollowAction followAction;
    private final String uid;
    private final String token;
    private final MutableLiveData<MineUiState<List<RecommendFollowItem>>> mutableRows =
            new MutableLiveData<>(MineUiState.idle());
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Owned here and handed out only as copies made by snapshot, so observers never see later
     * changes to it.
     */
    private final List<RecommendFollowItem> recommendedUsers = new ArrayList<>();
    private int currentPage = FIRST_PAGE;
    /**
     * Starts false, so loadMore does nothing until a page response has set it.
     */
    private boolean hasMore;
    /**
     * Set before each page request and cleared in both the response and the error handler.
     */
    private boolean requestInFlight;

    public RecommendFollowViewModel(MineFollowServiceApi api, FollowAction followAction,
                                    String uid, String token) {
        super(false);
        this.api = api;
        this.followAction = followAction;
        this.uid = uid;
        this.token = token;
    }

    /**
     * Reads the encoded UID and device token once at construction; a later login change needs a
     * new view model.
     */
    public RecommendFollowViewModel() {
        this(RetrofitUtil.getInstance().getApi(MineFollowServiceApi.class),
                (operationUid, deviceToken, targetId, operation) ->
                        RetrofitUtil.getInstance().getApi().onFollowNew(operationUid, deviceToken,
                                targetId, operation),
                encryptedUid(), deviceToken());
    }

    /**
     * Convenience constructor using the default follow action.
     */
    public RecommendFollowViewModel(MineFollowServiceApi api, String uid, String token) {
        this(api, (operationUid, deviceToken, targetId, operation) ->
                RetrofitUtil.getInstance().getApi().onFollowNew(operationUid, deviceToken, targetId,
                        operation), uid, token);
    }

    public LiveData<MineUiState<List<RecommendFollowItem>>> rows() { return mutableRows; }

    /**
     * Ignored while another page request is in flight. Old rows stay in place until the new first
     * page arrives.
     */
    public void refresh() { requestPage(FIRST_PAGE, true); }

    /**
     * Asks for currentPage + 1, for example page 3 after pages 1 and 2 have loaded.
     */
    public void loadMore() { if (!requestInFlight && hasMore) requestPage(currentPage + 1, false); }

    public void changeFollow(RecommendFollowItem requested, int visiblePosition) {
        // Returns the list's own item, not necessarily the passed object, so the flip below
        // changes the stored row.
        RecommendFollowItem item = resolveTarget(requested, visiblePosition);
        if (item == null) return;
        boolean original = item.followed;
        item.followed = !original;
        // The new state is published before the request, so the icon changes at once.
        mutableRows.setValue(MineUiState.content(snapshot(), hasMore));
        int target;
        try {
            // A uid that is not an integer cannot be sent, so the flip is undone and an error
            // state is published.
            target = Integer.parseInt(item.uid);
        } catch (NumberFormatException e) {
            item.followed = original;
            mutableRows.setValue(MineUiState.error(snapshot(), "Invalid user ID"));
            return;
        }
        // After the flip, followed true sends 1 (follow) and false sends 0 (unfollow).
        disposables.add(followAction.changeFollow(uid, token, target, item.followed ? 1 : 0)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A successful reply needs no new emission, because the flipped state was
                    // already published.
                    if (response == null || !response.isSuccess()) {
                        rollbackFollow(item, original, response == null ? null :
                                response.getErrorMessage());
                    }
                }, failure -> rollbackFollow(item, original, failure == null ? null
                        : failure.getMessage())));
    }

    private void requestPage(int page, boolean replace) {
        if (requestInFlight) return;
        requestInFlight = true;
        // Loading carries the current rows, or null when the list is empty.
        mutableRows.setValue(MineUiState.loading(snapshot()));
        disposables.add(api.getRecommendedUsers(uid, token, PAGE_SIZE, page)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPageResponse(response, page, replace),
                        this::onPageError));
    }

    private void onPageResponse(BaseBean<HomeMaybeFollowListBean> response, int page,
                                boolean replace) {
        // A failed or null response is treated as an empty page rather than an error.
        requestInFlight = false;
        HomeMaybeFollowListBean payload = response != null && response.isSuccess()
                ? response.getData() : null;
        List<HomeMaybeFollowListBean.HomeMaybeFollowBean> rows = payload != null
                && payload.data != null ? payload.data : Collections.<HomeMaybeFollowListBean
                .HomeMaybeFollowBean>emptyList();
        List<RecommendFollowItem> mapped = new ArrayList<>(rows.size());
        for (HomeMaybeFollowListBean.HomeMaybeFollowBean row : rows) {
            mapped.add(RecommendFollowItem.from(row));
        }
        // The list is cleared only when a refresh reply arrives, never when the request starts.
        if (replace) recommendedUsers.clear();
        recommendedUsers.addAll(mapped);
        currentPage = page;
        hasMore = hasMore(payload, mapped.size(), page);
        // Shows the empty state only when no rows exist and no further page is expected; otherwise
        // content with the hasMore flag.
        mutableRows.setValue(recommendedUsers.isEmpty() && !hasMore ? MineUiState.empty()
                : MineUiState.content(snapshot(), hasMore));
    }

    private void onPageError(Throwable failure) {
        // The page and list are left unchanged, so a later loadMore asks for the same next page
        // again.
        requestInFlight = false;
        String message = failure == null || failure.getMessage() == null ?
                "Network request failed" : failure.getMessage();
        mutableRows.setValue(MineUiState.error(snapshot(), message));
    }

    private boolean hasMore(HomeMaybeFollowListBean payload, int received, int page) {
        // With a server total, for example 40: page 2 gives 30 < 40, more; page 3 gives 45 < 40,
        // no more.
        if (payload != null && payload.dataTotal > 0) return page * PAGE_SIZE < payload.dataTotal;
        // Without a total, a full page of 15 means more may exist; 14 or fewer ends paging.
        return received >= PAGE_SIZE;
    }

    private RecommendFollowItem resolveTarget(RecommendFollowItem requested, int position) {
        // Uses the position only when the row there is the same object or has the same uid,
        // because the list may have changed since binding.
        if (position >= 0 && position < recommendedUsers.size()) {
            RecommendFollowItem candidate = recommendedUsers.get(position);
            if (candidate == requested || sameUid(candidate, requested)) return candidate;
        }
        for (RecommendFollowItem item : recommendedUsers) {
            if (sameUid(item, requested)) return item;
        }
        return null;
    }

    private boolean sameUid(RecommendFollowItem first, RecommendFollowItem second) {
        // Items with a null uid never match, so a row with a null uid cannot be resolved once its
        // position has moved.
        return first != null && second != null && first.uid != null
                && first.uid.equals(second.uid);
    }

    private void rollbackFollow(RecommendFollowItem item, boolean original, String message) {
        // Restores the flag on the stored item and publishes an error state with the current rows.
        item.followed = original;
        mutableRows.setValue(MineUiState.error(snapshot(),
                message == null || message.isEmpty() ? "Network request failed" : message));
    }

    private List<RecommendFollowItem> snapshot() {
        // Returns null for an empty list and otherwise a fresh copy, so later changes do not reach
        // published states.
        return recommendedUsers.isEmpty() ? null : new ArrayList<>(recommendedUsers);
    }

    @Override protected void onCleared() {
        // Disposing pending requests stops their callbacks from touching LiveData after the view
        // model is cleared.
        disposables.clear();
        super.onCleared();
    }

    private static String encryptedUid() {
        UserMsgBean user = UserMsgBean.getInstance();
        return BelvaRia_2.encryptUID(user.getBelvaRiaDeviceInfo(), user.getUID());
    }

    private static String deviceToken() {
        return UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
    }
}
