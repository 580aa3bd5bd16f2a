/*
 * Each load sets systemState to loading, runs getSystemMessages on the io scheduler and sets the
 * outcome on the main thread. The outcome is an error, empty, or content with a has-more flag. The
 * activity observes systemState, calling openSystemMessages for its first load and
 * loadSystemMessages for later pages. All requests share one CompositeDisposable, which is cleared
 * with the view model.
 */
package com.fenranex.mine.message.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenranex.mine.common.MinePage;
import com.fenranex.mine.common.MineUiState;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.net.RetrofitUtil;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the system notices page by page (10 a page). Each answer stands for the page asked; the
 * activity keeps the rows. The first page opened tells the message home (event 1544) to reload, as
 * listing the notices reads them.
 */
public final class SystemOfficialMsgViewModel extends BaseViewModel {

    private static final int PAGE_SIZE = 10;

    private final MineMessageHomeServiceApi api;
    private final String uid;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<MineUiState<List<SystemMessageItem>>> systemState =
            new MutableLiveData<>(MineUiState.idle());

    public SystemOfficialMsgViewModel() {
        this(RetrofitUtil.getInstance().getApi(MineMessageHomeServiceApi.class),
                String.valueOf(UserMsgBean.getInstance().getUID()));
    }

    /**
     * Takes the api and uid directly, where the public constructor gets them from RetrofitUtil and
     * UserMsgBean.
     */
    SystemOfficialMsgViewModel(MineMessageHomeServiceApi api, String uid) {
        super(false);
        this.api = api;
        this.uid = uid;
    }

    public LiveData<MineUiState<List<SystemMessageItem>>> systemState() {
        return systemState;
    }

    /** The screen's first load: the page, then the home's unread marks are reloaded. */
    public void openSystemMessages(int page) {
        load(page, true);
    }

    public void loadSystemMessages(int page) {
        load(page, false);
    }

    private void load(int page, boolean opening) {
        // Set synchronously with setValue, so load must be called on the main thread.
        systemState.setValue(MineUiState.loading(null));
        disposables.add(api.getSystemMessages(uid, page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The reload event follows onPage even when that page came back as an error or
                    // empty. A failed request goes to onError and posts nothing.
                    onPage(bean);
                    if (opening) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.NOTICE_MESSENG_CLEAN, 0));
                    }
                }, this::onError));
    }

    private void onPage(BaseBean<MinePage<SystemMessageItem>> bean) {
        // A null bean is not treated as an error: it falls through and shows as empty.
        if (bean != null && !bean.isSuccess()) {
            systemState.setValue(MineUiState.error(null, bean.getErrorMessage()));
            return;
        }
        MinePage<SystemMessageItem> page = bean == null ? null : bean.getData();
        // A null page, null items and an empty list all become empty, for example a page asked
        // past the last one.
        if (page == null || page.items == null || page.items.isEmpty()) {
            systemState.setValue(MineUiState.empty());
            return;
        }
        // Copies the items so that later changes to the page's list don't reach observers. More
        // pages remain when totalPage > currentPage: 5 > 2 gives true, and 2 > 2 gives false.
        systemState.setValue(MineUiState.content(new ArrayList<>(page.items), page.totalPage > page.currentPage));
    }

    private void onError(Throwable throwable) {
        // A null throwable or message falls back to a fixed text, so the error state always
        // carries one.
        systemState.setValue(MineUiState.error(null, throwable == null || throwable.getMessage() == null
                ? "Network request failed" : throwable.getMessage()));
    }

    @Override
    protected void onCleared() {
        // Disposes running requests so that no answer is set after the view model is gone.
        disposables.clear();
        super.onCleared();
    }
}
