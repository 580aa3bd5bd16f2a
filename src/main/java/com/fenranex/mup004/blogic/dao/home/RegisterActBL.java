/*
 * Declares account flows: phone status and verification codes, password and third-party login,
 * registration, profile edits, phone binding, avatar change and device info. Every method returns
 * void, and Bitmap and ImageView are the only Android types in the signatures; setResponseCallback
 * accepts the ResponseCallback.
 */
package com.fenranex.mup004.blogic.dao.home;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.fenranex.mup004.library.network.volley.ResponseCallback;

public interface RegisterActBL {

    void checkPhoneState(String phone);

    void getPhoneCode(String phone);

    void getPhoneCodeLogin(String phone, String verificationType);

    void modifyUserInfo(Bitmap userIcon, String etUerName, String nickName, String bir, String month, String tall, String weigh, String reward);

    void userLogin(String etUserName, String etLoginPassword);

    void registerUser(String etUserName, String etLoginPassword, Bitmap userIcon, String name, String bir,
                      String month, String tall, String weigh, String getChoosedStyle, String loginType);

    void VerifyUserName(String etUserName);


    void setResponseCallback(ResponseCallback responseCallback);

    void ThirdPartUserLogin(String openid, String name, String imageUrl, String sex, String loginType);

    void bindPhoe(String etRePhone, String etRePhoneCode, String etSetLoginPwd, String s);

    //查询用户是否绑定手机号
    void checkUserBindPhone();

    void integralBindPhone(String etRePhone);

    /*   微博登录*/
    void getWeibo_userinfo(String wbtoken, String uid);


    //更改头像
    void getUserAvatar(ImageView imageView, boolean b);


    void getWx_access_token(String code);
    /**
     * 设备状态信息 获取
     */
    void deviceInfo();

    void setOAID(String id);

    /**
     * Unlike ThirdPartUserLogin, this form also takes unoid, an access token and an expiration
     * string, and it has type where that one has sex.
     */
    void ThirdPartUserLogin2(String openid, String name, String imageUrl, String type, String unoid, String accessToken, String expiration);
}
