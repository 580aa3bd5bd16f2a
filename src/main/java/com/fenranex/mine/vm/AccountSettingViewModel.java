/*
 * Drives third-party account binding for the logged-in user: getBindList loads current bindings
 * into bindData, the WeChat flow runs onGetWxAccessToken, then onGetWXUserInfo, then onToBind, and
 * onWeiBo fetches Weibo user info and goes straight to onToBind. Every request runs on the IO
 * scheduler and delivers on the main thread, so the setValue calls happen on the main thread. A
 * successful bind reloads the bind list and posts a map with the nickname and the server's tag to
 * bindCallback; failures in getBindList and onToBind go to the inherited isData.
 */
package com.fenranex.mine.vm;

import androidx.lifecycle.MutableLiveData;

import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.base.BaseObserver;
import com.branetro.common.bean.MineBindBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.WBUserInfo;
import com.branetro.common.bean.WxAccessToken;
import com.branetro.common.bean.WxUserInfo;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AccountSettingViewModel extends BaseViewModel {
    public MutableLiveData<MineBindBean> bindData = new MutableLiveData<>();
    public MutableLiveData<WxUserInfo> weChatUserInfo = new MutableLiveData<>();
    /**
     * Carries the "nickName" and "tag" entries of a finished bind.
     */
    public MutableLiveData<Map<String,Object>> bindCallback = new MutableLiveData<>();
    /**
     * 获取绑定列表
     */
    public void getBindList(){
        // The current user's UID is turned into a String by appending "".
        RetrofitUtil.getInstance().getApi().onBindList(UserMsgBean.getInstance().getUID() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MineBindBean>() {
                    @Override
                    public void onSuccess(boolean isEmpty, MineBindBean mineBindBean) {
                        bindData.setValue(mineBindBean);
                    }

                    @Override
                    public void onError(boolean isNetError) {
                        // isData receives whether the failure was a network error.
                        isData.setValue(isNetError);
                    }
                });
    }
    public void onToBind(String uid, String otherAppUserId, String type, String nickName, String unionId){
        // The map is created before the request so both callbacks write into the same instance,
        // but only onSuccess posts it.
        Map<String, Object> map = new HashMap<>();
        map.put("nickName", nickName);
        RetrofitUtil.getInstance().getApi().onBind(uid, otherAppUserId, type, nickName, unionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(boolean isEmpty, String valueBindModel) {
                        map.put("tag", valueBindModel);
                        // The bind list is reloaded before bindCallback fires, but the reload's
                        // result arrives later and asynchronously.
                        getBindList();
                        bindCallback.setValue(map);
                    }

                    @Override
                    public void onError(boolean isNetError) {
                        // Only a non-network bind error shows the already-bound toast,
                        // and nothing is posted to bindCallback.
                        if (!isNetError) {
                            ToastUtil.toastWarning("该账号已被绑定到其它美的你帐号上");
                        }
                        map.put("tag", null);
                        isData.setValue(isNetError);
                    }

                });
    }
    /**
     * 获取Token
     */
    public void onGetWxAccessToken(String code){
        HashMap<String,Object> params = new HashMap<>();
        // The token request sends the app id and secret, the authorization code from the WeChat
        // login and grant_type authorization_code.
        params.put("appid","YOUR_WECHAT_APP_ID");
        params.put("secret","YOUR_WECHAT_APP_SECRET");
        params.put("code",code);
        params.put("grant_type","authorization_code");
        RetrofitUtil.getInstance().getApi().onGetWxAccessToken(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<WxAccessToken>() {
                    @Override
                    public void onNext(WxAccessToken wxAccessToken) {
                        // Only a response whose errcode is not 40029 moves on to the user-info
                        // request; otherwise the flow stops without any callback or toast.
                        if (wxAccessToken.errcode != 40029){
                            onGetWXUserInfo(wxAccessToken);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * 获取UserInfo
     */
    public void onGetWXUserInfo(WxAccessToken wxAccessToken) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("access_token",wxAccessToken.access_token);
        params.put("openid",wxAccessToken.openid);
        RetrofitUtil.getInstance().getApi().onGetWxUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<WxUserInfo>() {
                    @Override
                    public void onNext(WxUserInfo wxUserInfo) {
                        if (wxUserInfo.errcode != 40003){
                            // WeChat binds pass type "2" with the openid as the other-app id and
                            // the unionid as unionId; a response with errcode 40003 stops the flow
                            // here.
                            onToBind(UserMsgBean.getInstance().getUID() + "",
                                    wxUserInfo.openid,
                                    2 + "",
                                    wxUserInfo.nickname,
                                    wxUserInfo.unionid);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * 获取微博用户信息并绑定
     */
    public void onWeiBo(String uid,String access_token){
        HashMap<String,Object> params = new HashMap<>();
        params.put("uid",uid);
        params.put("access_token",access_token);
        RetrofitUtil.getInstance().getApi().onWeiBoUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<WBUserInfo>() {
                    @Override
                    public void onNext(WBUserInfo wbUserInfo) {
                        // Weibo binds pass type "3" and use idstr both as the other-app id and as
                        // unionId, with the Weibo name as the nickname.
                        onToBind(UserMsgBean.getInstance().getUID() + "",
                                wbUserInfo.idstr,
                                3 + "",
                                wbUserInfo.name,
                                wbUserInfo.idstr);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
