/*
 * Declares the account presenter's operations: name check, registration, password, phone-code and
 * third-party login, Weibo and WeChat token lookups, phone codes and binding, avatar loading and
 * profile edits. Apart from setResponseCallback, every method returns void. Registration and
 * profile edits take an Android Bitmap.
 */
package com.fenranex.mup004.presenter.dao.home;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.fenranex.mup004.library.network.volley.ResponseCallback;

public interface RegisterActPre {
    void VerifyUserName(String userName);

    void registerUser(String userName,String password,
                      Bitmap bitmap, String nickName,
                      String sex, String birthday,
                      String skinType, String signature,
                      String city, String imei);

    void userLogin(String userName,String password);


    void getPhoneCodeLogin(String phone,String phoneCode);
    void getWeibo_userinfo(String token,String uid);
    //获取所有请求的结果
    void setResponseCallback(ResponseCallback responseCallback);
    void ThirdPartUserLogin(String loginName,String uuid,String picStr,String type,String state);
    /**
     * Takes the same five arguments as ThirdPartUserLogin, then adds gender and a second type.
     */
    void ThirdPartUserLogin2(String loginName,String uuid,String picStr,String type,String state,String gender,String type1);

    void getWx_access_token(String code);
    void setOAID(String oaid);

    void getPhoneCode(String trim);

    /**
     * Takes the target ImageView directly, so the caller hands over a view, not a URL.
     */
    void getUserAvatar(ImageView imageView,boolean isWeChat);
    void modifyUserInfo(Bitmap bitmap, String nickName, String sex,String birthday, String city, String skinType,String signature ,String integral);

    void bindPhone(String phone,String code, String weiXin,String isWeChat);

    void checkPhoneState(String trim);

    void integralBindPhone(String bind_phone);
    void checkUserBindPhone();
}
