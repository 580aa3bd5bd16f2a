/*
 * Fetches the current user's profile for the skin-verification home screen and exposes it through
 * LiveData. onGetUserInfo runs the request on an IO thread and handles the result on the main
 * thread, so observers get either the fetched bean in userInfoData or a network-connection flag in
 * the inherited isData.
 */
package com.zaldevia.verifyskin.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.base.BaseObserver;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class VerifySkinHomeViewModel extends BaseViewModel {
    public MutableLiveData<UserInfoBean> userInfoData = new MutableLiveData<>();

    public void onGetUserInfo(String rand, String signeds) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("UID", "" + UserMsgBean.getInstance().getUID());
        int uid = (int) UserMsgBean.getInstance().getUID();
        // The observeOn to the main thread must come before subscribe, because setValue in both
        // callbacks is only allowed on the main thread.
        RetrofitUtil.getInstance().getApi()
                .onGetUserInfoNew(rand, signeds, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(boolean success, UserInfoBean t) {
                        userInfoData.setValue(t);
                    }

                    @Override
                    public void onError(boolean isNetworkConnect) {
                        isData.setValue(isNetworkConnect);
                    }
                });
    }
}
