/*
 * Searches posts for a keyword and sends a like request for a post. setKey stores the key and
 * calls refresh, whose getData requests one page of ten posts for the current user on an IO
 * thread. It passes the result to the base class's NewCommonRefreshObserver on the main thread.
 * updateLikeType sends the like for the current user and only logs failures, and a successful
 * response changes no state here.
 */
package com.example.home.search.vm;

import android.text.TextUtils;
import android.util.Log;

import com.example.home.search.SearchServiceAPI;
import com.example.home.search.bean.SearchPostBean;
import com.branetro.common.activity.mvvm.BaseRefreshViewModel;
import com.branetro.common.base.BaseStringBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class SearchPostViewModel extends BaseRefreshViewModel<SearchPostBean> {

    private final SearchServiceAPI mAPI;
    private int mPage;
    private String key;

    public SearchPostViewModel() {
        mAPI = RetrofitUtil.getInstance().getApi(SearchServiceAPI.class);
    }

    public void setKey(String key) {
        this.key = key;
        refresh();
    }

    @Override
    protected void getData() {
        if (TextUtils.isEmpty(key)) return;
        // Arguments are the key, page size "10", the current page and the user id, all sent as
        // strings.
        mAPI.getPostInfoList(key, "10", page +"", UserMsgBean.getInstance().getUID() +"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewCommonRefreshObserver());
    }

    //更新点赞状态
    public void updateLikeType(int infoId, boolean likeType) {
        long postUid = UserMsgBean.getInstance().getUID();
        // The long user id is narrowed to int for this call.
        RetrofitUtil.getInstance().getApi().onPostFabulousNew(infoId, (int) postUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseStringBean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseStringBean baseStringBean) {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // For HTTP errors the server's error body is read and logged under the tag
                        // HTTP-500 whatever the actual status code. A failure while reading the
                        // body is printed rather than thrown.
                        if (throwable instanceof HttpException) {
                            ResponseBody responseBody = ((HttpException) throwable).response().errorBody();
                            try {
                                Log.e("HTTP-500", responseBody.string());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
