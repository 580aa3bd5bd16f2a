/*
 * Reads and changes the notification settings. getPushList fetches the push options for the given
 * app token into pushData, and getPush sends one type/value setting for the logged-in user. Both
 * calls run on the io scheduler and deliver on the main thread, and pushData is replaced only on
 * success.
 */
package com.fenranex.mine.vm;

import androidx.lifecycle.MutableLiveData;

import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.base.BaseObserver;
import com.branetro.common.bean.MinePushListBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NoticeSettingViewModel extends BaseViewModel {
    public MutableLiveData<List<MinePushListBean>> pushData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();

    /**
     * 获取消息推送
     * @param appToken
     */
    public void getPushList(String appToken){
        // A failed fetch leaves pushData unchanged and posts the isNetWork flag to the inherited
        // isData.
        RetrofitUtil.getInstance().getApi().onPushList(appToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MinePushListBean>>() {
                    @Override
                    public void onSuccess(boolean isNetWork, List<MinePushListBean> minePushListBeans) {
                        pushData.setValue(minePushListBeans);
                    }

                    @Override
                    public void onError(boolean isNetWork) {
                        isData.setValue(isNetWork);
                    }
                });
    }

    /**
     * 免打扰设置
     * @param type
     * @param val
     */
    public void getPush(String type, String val){
        // type and val are passed through as strings without checks; the UID always comes from the
        // logged-in user.
        RetrofitUtil.getInstance().getApi().onPush(UserMsgBean.getInstance().getUID() + "",
                type,val)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(boolean isNetWork, String data) {
                        // isSuccess carries BaseObserver's isNetWork flag on success and on error
                        // alike, so the value alone does not tell the two cases apart.
                        isSuccess.setValue(isNetWork);
                    }

                    @Override
                    public void onError(boolean isNetWork) {
                        isSuccess.setValue(isNetWork);
                    }
                });
    }
}
