package com.branetro.common.activity.mvvm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.welf.PopPointBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.net.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 文件名称:AbsViewModel.java
 * 内容摘要:ViewModel基础类. Runs requests (loadApi) on the io scheduler, hands the data of a
 * successful response to a callback on the main thread, and publishes messages for the screen
 * to toast in toastStr. Requests still running are disposed when the view model is cleared.
 */
public class AbsViewModel extends ViewModel {

    /**
     * Text for the screen to show as a toast.
     */
    public MutableLiveData<String> toastStr = new MutableLiveData<>();

    protected final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * With true, a failed loadApi request (an unsuccessful response or a network error) is
     * reported through toastStr; with false it is only dropped.
     */
    private final boolean mShowFailure;

    public AbsViewModel(boolean showFailure) {
        mShowFailure = showFailure;
    }

    /**
     * Receives the data of a successful response (BaseBean.getData(), which may be null).
     */
    public interface NetworkCallBack {
        void callback(Object value);
    }

    protected void loadApi(Observable<? extends BaseBean> observable, NetworkCallBack callBack) {
        SimpleObserver<Object> observer = new SimpleObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                callBack.callback(data);
            }

            @Override
            public void onFailure(int code, String error) {
                if (mShowFailure && !TextUtils.isEmpty(error)) {
                    toastStr.setValue(error);
                }
            }
        };
        mDisposable.add(observer);
        ((Observable<BaseBean<Object>>) observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Runs a request like loadApi and hands the data of a successful answer to onSuccess with the
     * request's tag, so one view model can tell its requests apart.
     */
    protected void loader(String tag, Observable<? extends BaseBean> observable) {
        loadApi(observable, value -> onSuccess(tag, value));
    }

    /**
     * The data of a successful loader request (BaseBean.getData(), which may be null), with its tag.
     */
    protected void onSuccess(String tag, Object data) {
    }

    /**
     * Claims the points for sharing post postId (Comment/Api/Share, Pop 1). The server's answer is
     * shown through toastStr: its points text, or "分享成功".
     */
    public void loadIntegral(String postId) {
        MediaType text = MediaType.parse("text/plain");
        loadApi(RetrofitUtil.getInstance().getApi().getSharePoint(
                RequestBody.create(text, UserMsgBean.getInstance().getUID() + ""),
                RequestBody.create(text, "1"),
                RequestBody.create(text, postId)), value -> {
            PopPointBean bean = (PopPointBean) value;
            if (bean != null && !TextUtils.isEmpty(bean.getPop())) {
                toastStr.setValue(bean.getPop());
            } else {
                toastStr.setValue("分享成功");
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposable.clear();
    }
}
