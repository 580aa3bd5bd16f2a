/*
 * Loads search suggestions for a keyword and publishes them through the LiveData fields inherited
 * from BaseRefreshViewModel. setData stores the key and calls refresh, which resets page to 1
 * before calling getData. getData runs the request on an IO thread and hands the result to
 * CommonRefreshObserver on the main thread. The observer writes the list to dataList, or on
 * failure reports the message and updates the status LiveData.
 */
package com.example.home.search.vm;

import android.text.TextUtils;

import com.example.home.search.SearchServiceAPI;
import com.example.home.search.bean.SearchLinkageListBean;
import com.branetro.common.activity.mvvm.BaseRefreshViewModel;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.base.BaseBean;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchLinkageViewModel extends BaseRefreshViewModel<SearchLinkageListBean> {

    private final SearchServiceAPI mAPI;
    String key;

    public SearchLinkageViewModel() {
        mAPI = RetrofitUtil.getInstance().getApi(SearchServiceAPI.class);
    }


    public void setData(String key) {
        this.key = key;
        refresh();
    }

    @Override
    protected void getData() {
        // A null or empty key sends no request, so the LiveData keep their previous values.
        if (TextUtils.isEmpty(key)) return;
        mAPI.getLinkage(key, page + "", "10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonRefreshObserver());

    }

    public class CommonRefreshObserver extends DisposableObserver<BaseBean<List<SearchLinkageListBean>>> {

        @Override
        public void onNext(BaseBean<List<SearchLinkageListBean>> baseBean) {
            if (baseBean == null) {
                loadMoreStatus.setValue(LoadMoreStatus.END);
                return;
            }
            // Any non-null response replaces dataList with its data, even when that data is null,
            // and load-more status then becomes END, as it does for a null response.
            dataList.setValue(baseBean.getData());
            loadMoreStatus.setValue(LoadMoreStatus.END);
        }

        @Override
        public void onError(Throwable throwable) {
            error(throwable.getMessage());
            loadMoreStatus.setValue(LoadMoreStatus.ERROR);
            refreshStatus.setValue(false);
        }

        @Override
        public void onComplete() {

        }
    }

    @Override
    public void refresh() {
        page = 1;
        getData();
    }
}
