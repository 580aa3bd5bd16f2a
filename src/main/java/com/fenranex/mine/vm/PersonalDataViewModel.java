/*
 * Loads and updates the signed-in user's profile over the Retrofit API and hands the results to
 * the UI through LiveData. Each method starts its request on the RxJava io scheduler and gets its
 * callbacks on the Android main thread, so LiveData.setValue can be called directly. A loaded
 * profile goes to userInfoData and the address library to provinceData. Every failure, including
 * those of the two update calls whose success is ignored, is passed to the inherited isData field.
 * The UID is read from the UserMsgBean singleton on each call, so it has to be set before these
 * methods run.
 */
package com.fenranex.mine.vm;

import androidx.lifecycle.MutableLiveData;

import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.base.BaseObserver;
import com.branetro.common.bean.AddressBean;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PersonalDataViewModel extends BaseViewModel {

    /**
     * 用户信息
     */
    public MutableLiveData<UserInfoBean> userInfoData = new MutableLiveData<>();
    /**
     * Holds the address library from getAddressLib. Each successful load replaces it, and a failed
     * load leaves it as it was.
     */
    public MutableLiveData<AddressBean> provinceData = new MutableLiveData<>();


    /**
     * 获取用户信息
     */
    public void onGetUserInfo(String userId, String uType) {
        HashMap<String, String> map = new HashMap<>();
        // The API takes the UID as an int tid, cast from what getUID returns; userId and uType are
        // passed through unchanged.
        int tid = (int) UserMsgBean.getInstance().getUID();
        map.put("UID", UserMsgBean.getInstance().getUID() + "");

        // The request runs on an io thread and the result comes back on the main thread, which
        // setValue on the LiveData fields requires.
        RetrofitUtil.getInstance().getApi().onGetUserInfoNew(
                userId,
                uType,
                tid
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(boolean isCache, UserInfoBean userInfoBean) {
                        userInfoData.setValue(userInfoBean);
                    }

                    @Override
                    public void onError(boolean isCache) {
                        // The isCache flag from BaseObserver is forwarded as it is, and
                        // userInfoData keeps its previous value.
                        isData.setValue(isCache);
                    }
                });

    }

    public void getAddressLib() {
        // Takes no arguments and, unlike the other requests here, sends no UID.
        RetrofitUtil.getInstance().getApi().reqAddressLib()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AddressBean>() {
                    @Override
                    public void onSuccess(boolean isCache, AddressBean addressBean) {
                        provinceData.setValue(addressBean);
                    }

                    @Override
                    public void onError(boolean isCache) {
                        isData.setValue(isCache);
                    }
                });

    }

    /**
     * @description 修改用户信息
     */
    public void onModifyUserInfo(HashMap<String, Object> map) {
        // The UID is sent as its string form, e.g. 123 becomes "123". Success is ignored; a
        // failure is reported through isData.
        RetrofitUtil.getInstance().getApi().onModifyUserInfo(map, UserMsgBean.getInstance().getUID() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(boolean isCache, String s) {

                    }

                    @Override
                    public void onError(boolean isCache) {
                        isData.setValue(isCache);
                    }
                });

    }

    /**
     * @description 修改用户头像
     */
    public void onModifyLogo() {
        // The target key is "User" plus the UID, e.g. UID 123 gives "User123". Success is
        // ignored; a failure is reported through isData.
        RetrofitUtil.getInstance().getApi().onModifyLogo(
                "User" + UserMsgBean.getInstance().getUID(),
                "{\"UserAvatar\":{\"ImageTypeID\":13}}", "1"
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(boolean isCache, String s) {

                    }

                    @Override
                    public void onError(boolean isCache) {
                        isData.setValue(isCache);
                    }
                });

    }

}
