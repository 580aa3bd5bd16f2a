/*
 * Pages through the current user's shield list: getData, called by the refresh base class, asks
 * for ten entries on the current page and passes the response to the base class's
 * NewCommonRefreshObserver.
 */
package com.fenranex.mine.vm;

import androidx.lifecycle.MutableLiveData;

import com.branetro.common.activity.mvvm.BaseRefreshViewModel;
import com.branetro.common.bean.BlackListBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BlackListViewModel extends BaseRefreshViewModel<BlackListBean> {
    public MutableLiveData<List<BlackListBean>> listMutableLiveData = new MutableLiveData<>();
    @Override
    protected void getData() {
        RetrofitUtil.getInstance().getApi().onShields("10",   page + "",UserMsgBean.getInstance().getUID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewCommonRefreshObserver());
    }
}
