/*
 * Loads one page of official messages for the current user and publishes the result as a
 * MineUiState through officialState. loadOfficialMessages first posts a loading state carrying a
 * copy of the rows already held. It then runs the request on the IO scheduler and handles the
 * result on the main thread. A non-empty page replaces the rows and records whether more pages
 * exist, an empty or missing page posts the empty state, and an error keeps the previous rows
 * along with a message. All subscriptions share one CompositeDisposable that is cleared in
 * onCleared.
 */
package com.fenranex.mine.message.home;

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

public final class AuthorityMessageViewModel extends BaseViewModel {

    private final MineMessageHomeServiceApi api;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<MineUiState<List<AuthorityMessageItem>>> officialState =
            new MutableLiveData<>(MineUiState.idle());
    /**
     * Captured once at construction from UserMsgBean, so a different account needs a new view
     * model.
     */
    private final String uid;

    public AuthorityMessageViewModel() {
        this(
                RetrofitUtil.getInstance().getApi(MineMessageHomeServiceApi.class),
                String.valueOf(UserMsgBean.getInstance().getUID())
        );
    }

    /**
     * Package-private constructor that takes the API and uid directly, so neither RetrofitUtil nor
     * UserMsgBean is needed to build one.
     */
    AuthorityMessageViewModel(MineMessageHomeServiceApi api, String uid) {
        super(false);
        this.api = api;
        this.uid = uid;
    }

    public LiveData<MineUiState<List<AuthorityMessageItem>>> officialState() {
        return officialState;
    }

    /**
     * Each call starts its own request, and the state ends up as whichever response is handled
     * last.
     */
    public void loadOfficialMessages(String previousRuid, int page, int pageSize) {
        officialState.setValue(MineUiState.loading(currentRows()));
        disposables.add(
                api.getOfficialMessages(uid, previousRuid, page, pageSize)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::onOfficialPageResponse,
                                this::onOfficialPageError
                        )
        );
    }

    private void onOfficialPageResponse(BaseBean<MinePage<AuthorityMessageItem>> bean) {
        // A null bean, null data or null items all count as an empty page.
        MinePage<AuthorityMessageItem> pageData = bean == null ? null : bean.getData();
        List<AuthorityMessageItem> items = pageData != null && pageData.items != null
                ? pageData.items
                : Collections.<AuthorityMessageItem>emptyList();
        if (items.isEmpty()) {
            officialState.setValue(MineUiState.empty());
            return;
        }
        // Rows are replaced, not appended, so each state holds only this page. The more-pages flag
        // is true when totalPage exceeds currentPage: 3 over 2 gives true, 2 over 2 gives false.
        officialState.setValue(
                MineUiState.content(
                        new ArrayList<>(items),
                        pageData != null && pageData.totalPage > pageData.currentPage
                )
        );
    }

    private void onOfficialPageError(Throwable throwable) {
        // Falls back to a fixed text when the error is missing or has no message.
        String message = throwable == null || throwable.getMessage() == null
                ? "Network request failed"
                : throwable.getMessage();
        officialState.setValue(MineUiState.error(currentRows(), message));
    }

    /**
     * Returns a copy so a new state never shares its list with the previous one, or null when no
     * rows are held.
     */
    private List<AuthorityMessageItem> currentRows() {
        MineUiState<List<AuthorityMessageItem>> currentState = officialState.getValue();
        return currentState == null || currentState.getData() == null
                ? null
                : new ArrayList<>(currentState.getData());
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
