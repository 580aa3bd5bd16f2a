/*
 * Drives the paginated message home list and the unread counters for the current user. refresh
 * requests the counts and page 1 with reset. loadMore requests currentPage + 1, but only when no
 * page request is running and the last reply reported more pages. Pages build up in rows after
 * filtering on old and resourceType, and each state posted to state() carries a copy of rows
 * rather than the live list. Responses are observed on the main thread, where they update
 * requestInFlight, currentPage and hasMore.
 */
package com.fenranex.mine.message.home;

import BelvaRia.BelvaRia_2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenranex.mine.common.MinePage;
import com.fenranex.mine.common.MineUiState;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class MessageHomeViewModel extends BaseViewModel {

    private static final int FIRST_PAGE = 1;
    /**
     * Every page request sends this fixed size.
     */
    private static final int PAGE_SIZE = 15;

    private final MineMessageHomeServiceApi api;
    private final MutableLiveData<MineUiState<List<MessageHomeItem>>> mutableState =
            new MutableLiveData<>(MineUiState.idle());
    private final MutableLiveData<MessageCount> mutableMessageCount = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds rows across pages: it is cleared by a non-empty refresh reply and appended to by
     * loadMore replies.
     */
    private final List<MessageHomeItem> rows = new ArrayList<>();
    private final String uid;
    private final String deviceToken;

    /**
     * Advanced only by a non-empty reply, so loadMore always builds on the last page that returned
     * items.
     */
    private int currentPage = FIRST_PAGE;
    private boolean hasMore;
    /**
     * Set when a page request starts and cleared on reply or error, so at most one page request
     * runs at a time.
     */
    private boolean requestInFlight;

    public MessageHomeViewModel() {
        this(
                RetrofitUtil.getInstance().getApi(MineMessageHomeServiceApi.class),
                currentUid(),
                deviceToken()
        );
    }

    /**
     * Package-private constructor that takes the API, uid and device token directly instead of
     * reading them from RetrofitUtil and UserMsgBean.
     */
    MessageHomeViewModel(MineMessageHomeServiceApi api, String uid, String deviceToken) {
        super(false);
        this.api = api;
        this.uid = uid;
        this.deviceToken = deviceToken;
    }

    public LiveData<MineUiState<List<MessageHomeItem>>> state() {
        return mutableState;
    }

    public LiveData<MessageCount> messageCount() {
        return mutableMessageCount;
    }

    public void refresh() {
        // The count request is not gated by requestInFlight, so every refresh sends one.
        requestMessageCount();
        // If a loadMore is still running, requestPage returns early and this refresh leaves the
        // list untouched.
        requestPage(FIRST_PAGE, true);
    }

    public void loadMore() {
        // For example, after page 2 of a totalPage of 2, hasMore is false and no request is sent.
        if (requestInFlight || !hasMore) {
            return;
        }
        requestPage(currentPage + 1, false);
    }

    private void requestPage(int page, boolean reset) {
        if (requestInFlight) {
            return;
        }
        requestInFlight = true;
        // The loading state carries the current rows so the screen can keep showing them during
        // the fetch.
        mutableState.setValue(MineUiState.loading(snapshot()));
        disposables.add(
                api.getMessageHome(uid, PAGE_SIZE, page)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                bean -> onPageResponse(bean, page, reset),
                                this::onPageError
                        )
        );
    }

    private void onPageResponse(BaseBean<MinePage<MessageHomeItem>> response, int page, boolean reset) {
        requestInFlight = false;
        MinePage<MessageHomeItem> pageData = response == null ? null : response.getData();
        // An empty reply to a refresh clears everything and posts the empty state. An empty reply
        // to a loadMore only stops paging and reposts the existing rows.
        if (pageData == null || pageData.items == null || pageData.items.isEmpty()) {
            if (reset) {
                rows.clear();
                currentPage = FIRST_PAGE;
                hasMore = false;
                mutableState.setValue(MineUiState.empty());
            } else {
                hasMore = false;
                mutableState.setValue(MineUiState.content(snapshot(), false));
            }
            return;
        }

        // Rows are cleared only after a non-empty reply, so a failed refresh keeps the old rows
        // visible.
        if (reset) {
            rows.clear();
        }
        // 跳过旧版的 16~18 类型消息
        for (MessageHomeItem item : pageData.items) {
            // For example, old 1 with resourceType 17 is skipped, while old 0 with 17 or old 1
            // with 15 is kept.
            if (item.old == 1 && item.resourceType >= 16 && item.resourceType <= 18) {
                continue;
            }
            rows.add(item);
        }
        // The page counter advances even when every item was filtered out, so the next loadMore
        // asks for the page after this one.
        currentPage = page;
        hasMore = pageData.totalPage > page;
        // A page whose items were all filtered still counts as content while more pages remain.
        // For example, with totalPage 3, page 1 and no rows, the state is content with hasMore
        // true.
        mutableState.setValue(rows.isEmpty() && !hasMore
                ? MineUiState.empty()
                : MineUiState.content(snapshot(), hasMore));
    }

    private void onPageError(Throwable throwable) {
        // Clearing the flag lets a retry go through, and because currentPage and hasMore are
        // unchanged, loadMore asks for the same page again.
        requestInFlight = false;
        String message = throwable == null || throwable.getMessage() == null
                ? "Network request failed"
                : throwable.getMessage();
        mutableState.setValue(MineUiState.error(snapshot(), message));
    }

    private void requestMessageCount() {
        disposables.add(
                api.getMessageCount(uid, deviceToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                bean -> {
                                    // Count errors are ignored, and a null payload leaves the last
                                    // posted counts in place.
                                    MessageCount messageCount = bean == null ? null : bean.getData();
                                    if (messageCount != null) {
                                        mutableMessageCount.setValue(messageCount);
                                    }
                                },
                                ignored -> { }
                        )
        );
    }

    private List<MessageHomeItem> snapshot() {
        // Returns null instead of an empty list when nothing is held, and otherwise a copy of the
        // rows.
        return rows.isEmpty() ? null : new ArrayList<>(rows);
    }

    private static String currentUid() {
        return String.valueOf(UserMsgBean.getInstance().getUID());
    }

    private static String deviceToken() {
        UserMsgBean userMsgBean = UserMsgBean.getInstance();
        // Derived with BelvaRia_2.encryptUID from device info and UID, the same way
        // LikeAndCollectionListFragment derives its user id.
        return BelvaRia_2.encryptUID(userMsgBean.getBelvaRiaDeviceInfo(), userMsgBean.getUID());
    }

    @Override
    protected void onCleared() {
        // Disposes pending subscriptions so no reply updates LiveData after the view model is
        // cleared.
        disposables.clear();
    }
}
