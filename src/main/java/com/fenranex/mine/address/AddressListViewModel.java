/*
 * Keeps the current user's paged address list and publishes it as MineUiState through one
 * LiveData, and also applies default-flag changes and deletions. Every server call subscribes on
 * the io scheduler and delivers on the main thread, and the single requestInFlight flag lets only
 * one of refresh, loadMore, setDefault or delete run at a time; calls made while it is set are
 * dropped, not queued. Loaded pages accumulate in rows, and each published state carries a fresh
 * copy of that list. All subscriptions go into one CompositeDisposable that onCleared clears.
 */
package com.fenranex.mine.address;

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
import java.util.Collections;
import java.util.List;

public final class AddressListViewModel extends BaseViewModel {
    private static final int FIRST_PAGE = 1;
    private static final int PAGE_SIZE = 15;

    private final MineAddressServiceApi api;
    private final String uid;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<MineUiState<List<AddressItem>>> mutableState =
            new MutableLiveData<>(MineUiState.idle());
    /**
     * Holds every row loaded so far across pages; it is mutated only in main-thread callbacks and
     * never handed out directly.
     */
    private final List<AddressItem> rows = new ArrayList<>();

    private int currentPage = FIRST_PAGE;
    private boolean hasMore;
    /**
     * Set before each request and reset first thing in every success and error callback, so each
     * request releases the gate whatever its outcome.
     */
    private boolean requestInFlight;

    public AddressListViewModel(MineAddressServiceApi api, String uid) {
        super(false);
        this.api = api;
        this.uid = uid;
    }

    /**
     * Builds the Retrofit service and takes the UID from the UserMsgBean singleton, turned into a
     * string, then delegates to the main constructor.
     */
    public AddressListViewModel() {
        this(RetrofitUtil.getInstance().getApi(MineAddressServiceApi.class),
                String.valueOf(UserMsgBean.getInstance().getUID()));
    }

    public LiveData<MineUiState<List<AddressItem>>> state() {
        return mutableState;
    }

    public void refresh() {
        requestPage(FIRST_PAGE, true);
    }

    public void loadMore() {
        // For example, after page 2 of a three-page list hasMore is true and this requests page 3
        // without clearing rows.
        if (!requestInFlight && hasMore) {
            requestPage(currentPage + 1, false);
        }
    }

    /**
     * Always marks the address as default.
     */
    public void setDefault(String id) { setDefault(id, 1); }

    public void setDefault(String id, int defaultFlag) {
        if (id == null || requestInFlight) {
            return;
        }
        requestInFlight = true;
        disposables.add(api.setDefault(uid, id, defaultFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    requestInFlight = false;
                    if (!isSuccessful(response)) {
                        publishMutationError(response == null ? null : response.getErrorMessage());
                        return;
                    }
                    // Setting the default (1) marks the chosen id "1" and every other loaded row
                    // "0", so at most one loaded row is default; clearing (0) touches only the
                    // chosen row, and any other flag changes no row but still republishes.
                    if (defaultFlag == 1) {
                        for (AddressItem item : rows) {
                            item.setDefaultValue(id.equals(item.getId()) ? "1" : "0");
                        }
                    }
                    else if (defaultFlag == 0) {
                        for (AddressItem item : rows) {
                            if (id.equals(item.getId())) {
                                item.setDefaultValue("0");
                            }
                        }
                    }
                    mutableState.setValue(MineUiState.content(snapshot(), hasMore));
                }, throwable -> {
                    requestInFlight = false;
                    publishMutationError(message(throwable));
                }));
    }

    public void delete(String id) {
        if (id == null || requestInFlight) {
            return;
        }
        requestInFlight = true;
        disposables.add(api.deleteAddress(uid, id, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    requestInFlight = false;
                    if (!isSuccessful(response)) {
                        publishMutationError(response == null ? null : response.getErrorMessage());
                        return;
                    }
                    // Walks backward so removing an index does not shift the rows still to be
                    // checked, and every row with a matching id is removed.
                    for (int index = rows.size() - 1; index >= 0; index--) {
                        if (id.equals(rows.get(index).getId())) {
                            rows.remove(index);
                        }
                    }
                    // Server pages shift after a delete, so reload from the first page while more
                    // pages remain.
                    if (hasMore) {
                        // Works only because requestInFlight was reset above; with it still set,
                        // requestPage would return without loading.
                        refresh();
                        return;
                    }
                    // Reached only when hasMore is false, so deleting the last remaining row
                    // publishes EMPTY.
                    mutableState.setValue(rows.isEmpty() && !hasMore
                            ? MineUiState.empty()
                            : MineUiState.content(snapshot(), hasMore));
                }, throwable -> {
                    requestInFlight = false;
                    publishMutationError(message(throwable));
                }));
    }

    private void requestPage(int page, boolean replace) {
        if (requestInFlight) {
            return;
        }
        requestInFlight = true;
        // The loading state carries the rows already held, so observers still have the current
        // list while the page loads.
        mutableState.setValue(MineUiState.loading(snapshot()));
        disposables.add(api.getAddresses(uid, PAGE_SIZE, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPageResponse(response, page, replace),
                        this::onPageError));
    }

    private void onPageResponse(BaseBean<MinePage<AddressItem>> response, int page, boolean replace) {
        requestInFlight = false;
        // A failed response or one without data is reported as an error and leaves rows,
        // currentPage and hasMore untouched, so a failed loadMore can ask for the same page again.
        MinePage<AddressItem> data = isSuccessful(response) ? response.getData() : null;
        if (data == null) {
            publishMutationError(response == null ? null : response.getErrorMessage());
            return;
        }
        // A page with a null item list counts as zero items rather than failing.
        List<AddressItem> items = data.items == null ? Collections.emptyList() : data.items;
        if (replace) {
            rows.clear();
        }
        rows.addAll(items);
        currentPage = page;
        // For example, totalPage 3 after page 2 gives true, while after page 3 it gives false and
        // loadMore stops asking.
        hasMore = data.totalPage > page;
        // EMPTY is published only when no row is held and no further page exists; anything else
        // publishes CONTENT with a copy of rows.
        mutableState.setValue(rows.isEmpty() && !hasMore
                ? MineUiState.empty()
                : MineUiState.content(snapshot(), hasMore));
    }

    private void onPageError(Throwable throwable) {
        requestInFlight = false;
        // A network failure keeps the loaded rows in the error state so the screen does not clear.
        mutableState.setValue(MineUiState.error(snapshot(), message(throwable)));
    }

    private void publishMutationError(String message) {
        mutableState.setValue(MineUiState.error(snapshot(),
                message == null || message.isEmpty() ? "Network request failed" : message));
    }

    private boolean isSuccessful(BaseBean<?> response) {
        return response != null && response.isSuccess();
    }

    private List<AddressItem> snapshot() {
        // A new list each time, so later changes to rows do not alter a state already published.
        return new ArrayList<>(rows);
    }

    private String message(Throwable throwable) {
        return throwable == null || throwable.getMessage() == null
                ? "Network request failed"
                : throwable.getMessage();
    }

    @Override
    protected void onCleared() {
        // Clearing drops pending requests, so their callbacks do not write to the LiveData after
        // the view model is gone.
        disposables.clear();
        super.onCleared();
    }
}
