/*
 * Runs the app-update request and publishes its outcome as MineUiState LiveData. checkUpdate sets
 * a loading state, then subscribes to MineAboutServiceApi.getAppUpdate on the IO scheduler with
 * delivery on the main thread. On the main thread, onUpdateResponse or onUpdateError turns the
 * result into content, empty or error. Each subscription is held in a CompositeDisposable that
 * onCleared clears, so no callback writes state after the view model is cleared.
 */
package com.fenranex.mine.about;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenranex.mine.common.MineUiState;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.base.BaseBean;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class AboutViewModel extends BaseViewModel {
    private final MineAboutServiceApi api;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts as idle, so observers get a value before any check has run. setValue needs the main
     * thread, which is why results are observed on AndroidSchedulers.mainThread().
     */
    private final MutableLiveData<MineUiState<MineUpdateInfo>> mutableUpdateState =
        new MutableLiveData<>(MineUiState.idle());

    /**
     * Takes any MineAboutServiceApi; the public no-argument constructor passes the one built by
     * RetrofitUtil.
     */
    AboutViewModel(MineAboutServiceApi api) {
        super(false);
        this.api = api;
    }

    public AboutViewModel() {
        this(RetrofitUtil.getInstance().getApi(MineAboutServiceApi.class));
    }

    public LiveData<MineUiState<MineUpdateInfo>> updateState() { return mutableUpdateState; }

    /**
     * A call does not cancel earlier requests; if several run at once, each sets the state when it
     * finishes and the last one wins.
     */
    public void checkUpdate() {
        mutableUpdateState.setValue(MineUiState.loading(null));
        disposables.add(api.getAppUpdate()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onUpdateResponse, this::onUpdateError));
    }

    private void onUpdateResponse(BaseBean<MineUpdateInfo> response) {
        MineUpdateInfo info = response == null ? null : response.getData();
        // Three outcomes: a null response or isSuccess false gives error with the server message
        // or the default text; success with null data gives empty; success with data gives
        // content.
        if (response == null || !response.isSuccess() || info == null) {
            if (response != null && response.isSuccess()) {
                mutableUpdateState.setValue(MineUiState.empty());
            } else {
                String message = response == null ? null : response.getErrorMessage();
                mutableUpdateState.setValue(MineUiState.error(null, messageOrDefault(message)));
            }
            return;
        }
        mutableUpdateState.setValue(MineUiState.content(info, false));
    }

    /**
     * Failures of the Observable land here; a throwable that is null or has no message gets the
     * default text.
     */
    private void onUpdateError(Throwable throwable) {
        mutableUpdateState.setValue(MineUiState.error(
            null,
            messageOrDefault(throwable == null ? null : throwable.getMessage())
        ));
    }

    private String messageOrDefault(String message) {
        // Example: null or "" become "Network request failed", while "timeout" is kept as it is.
        return message == null || message.isEmpty() ? "Network request failed" : message;
    }

    @Override protected void onCleared() {
        // clear() disposes pending requests, so their callbacks no longer touch the LiveData once
        // the view model is gone.
        disposables.clear();
        super.onCleared();
    }
}
