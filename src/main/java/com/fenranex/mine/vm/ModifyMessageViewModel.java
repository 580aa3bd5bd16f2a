/*
 * Sends a single profile field change for the logged-in user and reports the outcome through
 * isSuccess. modifyNickName and modifySignature each build a one-entry map keyed by the server
 * field name and send it with the UID. They update the local UserMsgBean copy only after the
 * server call succeeds, so a failure leaves the cached profile untouched.
 */
package com.fenranex.mine.vm;

import androidx.lifecycle.MutableLiveData;

import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.base.BaseObserver;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ModifyMessageViewModel extends BaseViewModel {

    /**
     * Shared by both methods: true after a successful update and false after an error; it does not
     * say which field changed.
     */
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();

    /**
     * 昵称
     *
     * @param nickName 昵称
     */
    public void modifyNickName(final String nickName) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("NickName", nickName);
        RetrofitUtil.getInstance().getApi().onModifyUserInfo(hashMap, UserMsgBean.getInstance().getUID() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(boolean isNetWork, String data) {
                        // The cached nickname changes only here, after the server accepts it.
                        UserMsgBean.getInstance().setNickName(nickName);
                        isSuccess.setValue(true);
                    }

                    @Override
                    public void onError(boolean isNetWork) {
                        // On failure nothing local is changed, so the old nickname stays cached.
                        isSuccess.setValue(false);
                    }
                });
    }

    /**
     * 签名
     *
     * @param signature 签名
     */
    public void modifySignature(final String signature) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Signature", signature);
        RetrofitUtil.getInstance().getApi().onModifyUserInfo(hashMap, UserMsgBean.getInstance().getUID() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(boolean isNetWork, String data) {
                        // The new signature is stored with setDesc on UserMsgBean, again only
                        // after success.
                        UserMsgBean.getInstance().setDesc(signature);
                        isSuccess.setValue(true);
                    }

                    @Override
                    public void onError(boolean isNetWork) {
                        isSuccess.setValue(false);
                    }
                });
    }
}
