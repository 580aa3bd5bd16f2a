/*
 * Presenter for registration and login that forwards phone-code checks, phone binding, third-party
 * login, account creation and profile edits to one RegisterActBImpl built from the Context. Every
 * method returns void and passes its arguments in the same order. The only reply channel this
 * class exposes is the ResponseCallback given to setResponseCallback.
 */
package com.fenranex.mup004.presenter.impl.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.fenranex.mup004.blogic.dao.home.RegisterActBL;
import com.fenranex.mup004.blogic.impl.home.RegisterActBImpl;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.dao.home.RegisterActPre;

public class RegisterActPImpl implements RegisterActPre {
    private RegisterActBL registerActBL;

    public RegisterActPImpl(Context context) {
        registerActBL = new RegisterActBImpl(context);
    }

    @Override
    public void getPhoneCode(String register_phoneCode) {
        registerActBL.getPhoneCode(register_phoneCode);
    }

    @Override
    public void getPhoneCodeLogin(String login_phone, String LoginphoneCode) {
        registerActBL.getPhoneCodeLogin(login_phone, LoginphoneCode);
    }

    @Override
    public void bindPhone(String phone, String code, String userUID, String token) {
        // The presenter's bindPhone maps to the business-logic method named bindPhoe, so renaming
        // either side means updating this call.
        registerActBL.bindPhoe(phone, code, userUID, token);
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        registerActBL.setResponseCallback(responseCallback);
    }

    @Override
    public void checkPhoneState(String login_phone) {
        registerActBL.checkPhoneState(login_phone);
    }

    @Override
    public void checkUserBindPhone() {
        registerActBL.checkUserBindPhone();
    }

    @Override
    public void getUserAvatar(ImageView userAvatar, boolean isLoading) {
        // Because the method is void, the avatar cannot come back as a return value; instead, the
        // ImageView itself is handed down together with the isLoading flag.
        registerActBL.getUserAvatar(userAvatar, isLoading);
    }

    @Override
    public void integralBindPhone(String phone_number) {
        registerActBL.integralBindPhone(phone_number);
    }

    @Override
    public void VerifyUserName(String register_userName) {
        registerActBL.VerifyUserName(register_userName);
    }

    @Override
    public void setOAID(String oaid) {
        // The OAID string is passed on as it is; the presenter does not store it.
        registerActBL.setOAID(oaid);
    }

    @Override
    public void ThirdPartUserLogin(String openId, String nickName, String faceurl, String type, String token_type) {
        registerActBL.ThirdPartUserLogin(openId, nickName, faceurl, type, token_type);
    }

    @Override
    public void ThirdPartUserLogin2(String openId, String nickName, String faceurl, String type, String token_type, String unionId, String accessToken) {
        // This matches ThirdPartUserLogin, with unionId and accessToken appended after token_type
        // in that order.
        registerActBL.ThirdPartUserLogin2(openId, nickName, faceurl, type, token_type, unionId, accessToken);
    }

    @Override
    public void getWx_access_token(String code) {
        registerActBL.getWx_access_token(code);
    }

    @Override
    public void getWeibo_userinfo(String token, String uid) {
        registerActBL.getWeibo_userinfo(token, uid);
    }

    @Override
    public void registerUser(String userName, String password, Bitmap bm, String phone_Number, String phoneCode, String sign, String sex, String birth, String city, String addres) {
        // The ten arguments go through by position: user name, password, bitmap, phone number,
        // phone code, sign, sex, birth, city and address. All but the bitmap are strings, so a
        // swap still compiles.
        registerActBL.registerUser(userName, password, bm, phone_Number, phoneCode, sign, sex, birth, city, addres);
    }

    @Override
    public void userLogin(String userName, String password) {
        registerActBL.userLogin(userName, password);
    }


    @Override
    public void modifyUserInfo(Bitmap bm, String nickName, String sex, String birthday, String address, String intro, String height, String weight) {
        // The bitmap comes first, then seven strings from nickName to weight, all forwarded in the
        // same order.
        registerActBL.modifyUserInfo(bm, nickName, sex, birthday, address, intro, height, weight);
    }

}
