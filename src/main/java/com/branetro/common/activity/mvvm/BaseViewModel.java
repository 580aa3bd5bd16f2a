/*
 * A base view model for screens: it keeps the signed-in user's id, a Context given through init(),
 * and two LiveData fields for network state and paging state. updateLikeState() sends a like
 * request on an IO thread, delivers the result on the main thread, and only logs failures.
 * dealEvents() is an empty hook for subclasses.
 */
package com.branetro.common.activity.mvvm;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.branetro.common.base.BaseStringBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * 管理数据和业务的类
 * 一般 MVVM 架构中存在此类
 * 进行数据操作和业务处理
 * 管理的视图一般为一个 Activity 或者 Fragment
 */

public class BaseViewModel extends AbsViewModel {

    protected String mUserId;
    protected Context mContext;

    /**
     * Whether the last load of the screen's data reached the server (false after a network
     * failure), for screens that show a "no network" state.
     */
    public MutableLiveData<Boolean> isData = new MutableLiveData<>();

    /**
     * The state of the screen's next-page load, for screens that page without BaseRefreshViewModel.
     */
    public MutableLiveData<LoadMoreStatus> loadMoreStatus = new MutableLiveData<>();

    public BaseViewModel() {
        this(true);
    }

    /**
     * The flag is passed on to the parent; when it is true, the user id is read once here as a
     * string, so a later change of user is not seen by this instance.
     */
    protected BaseViewModel(boolean are) {
        super(are);
        if (are) {
            mUserId = UserMsgBean.getInstance().getUID() + "";
        }
    }

    /**
     * Must be called before any code that uses mContext; until then it is null.
     */
    public void init(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * id must be a decimal integer, since Integer.parseInt throws NumberFormatException otherwise.
     * The response body is not used.
     */
    public void updateLikeState(String id, boolean state) {
        RetrofitUtil.getInstance()
                .getApi()
                .onPostFabulousNew(Integer.parseInt(id), (int) UserMsgBean.getInstance().getUID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseStringBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseStringBean baseStringBean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // For HTTP errors the server's error body is written to the log; if it is
                        // null or cannot be read, the exception is caught and printed.
                        if (e instanceof HttpException) {
                            ResponseBody responseBody = ((HttpException)e).response().errorBody();
                            try {
                                Log.e("HTTP-500", responseBody.string());
                            } catch (Exception f) {
                                f.printStackTrace();
                            }
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    protected void dealEvents(MessageEvent event) {
    }
}
