/*
 * Sends the account cancellation request for the logged-in user with a type and a reason through
 * the base loadApi, and posts a non-null result to stringMutableLiveData for the view to observe.
 */
package com.fenranex.mine.vm;

import androidx.lifecycle.MutableLiveData;

import com.fenranex.mine.MineServiceApi;
import com.branetro.common.activity.mvvm.AbsViewModel;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;

/**
 * 用户注销
 */
public class CancellationViewModel extends BaseViewModel {
    public MutableLiveData<Object> stringMutableLiveData = new MutableLiveData<>();

    public void onCancellation(String Type, String CancelReason) {

        loadApi(
                RetrofitUtil.getInstance().getApi(MineServiceApi.class).onCancellation(UserMsgBean.getInstance().getUID() + "", Type, CancelReason),
                new AbsViewModel.NetworkCallBack() {
                    @Override
                    public void callback(Object value) {
                        // A null result leaves the LiveData unchanged, so observers are not
                        // notified.
                        if (value!=null) {
                            stringMutableLiveData.setValue(value);
                        }
                    }
                }
        );


    }
}
