/*
 * Fetches one page of joined-campaign data for a uuid and routes it by page number. Page 1 goes to
 * refreshData and any other page goes to loadMoreData, so observers can tell a replacement from an
 * append. A failed request shows the error message as a toast through the supplied context.
 */
package com.fenranex.mup004.main.vm;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.fenranex.mup004.util.BCusToastUtils;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.bean.welf.BCanYu;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class JomTotalViewModel extends BaseViewModel{

    public MutableLiveData<BCanYu> loadMoreData = new MutableLiveData<>();
    public MutableLiveData<BCanYu> refreshData = new MutableLiveData<>();

    public void LoadMoreOrRefreshData(int currentPage, String uuid, Context context) {
        // The page number is sent as a string and the third argument is fixed at 1. The Disposable
        // is ignored, so clearing this view model does not cancel the request.
        RetrofitUtil.getInstance().getApi().getWebJoinCampaign(uuid,""+currentPage,1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BCanYu>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BCanYu bCanYu) {
                        // Page 1 counts as a refresh. Every other value, including 0 or negative
                        // numbers, goes to loadMoreData.
                        if (currentPage == 1) {
                            refreshData.setValue(bCanYu);
                        } else {
                            loadMoreData.setValue(bCanYu);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        BCusToastUtils.failMsgString(context,e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
