/*
 * Handles the result of a QQ login through the Tencent SDK. On success it stores the returned
 * access token, expiry and openid on the Tencent instance, then requests the user's profile and
 * passes the nickname and openid to CallBack. Login errors and cancellation are only logged, and
 * profile errors are ignored, so onMessage runs only when both requests succeed.
 */
package com.fenranex.mine.fragment;

import android.content.Context;
import android.util.Log;

import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class QQCallBackListener implements IUiListener {

    private Tencent mTencent;
    private Context context;
    public CallBack callBack;

    public QQCallBackListener(Tencent tencent, Context context, CallBack callBack) {
        mTencent = tencent;
        this.context = context;
        this.callBack = callBack;
    }
    @Override
    public void onComplete(Object response) {

        Log.i("TAG", "登录成功");
        JSONObject mJsonObject=(JSONObject)response;
        // If the access_token, expires_in or openid key is missing, a JSONException is thrown,
        // printed here, and the flow ends without a callback.
        try {

            //获得的数据是JSON格式的
            String access_token = mJsonObject.getString("access_token");
            String expires_in = mJsonObject.getString("expires_in");
            String openId = mJsonObject.getString("openid");
            // Token and openid are set before getQQToken, so the token handed to UserInfo carries
            // them.
            mTencent.setAccessToken(access_token, expires_in);
            mTencent.setOpenId(openId);
            QQToken qqToken= mTencent.getQQToken();

            UserInfo mInfo= new UserInfo(context, qqToken);
            mInfo.getUserInfo(new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    JSONObject mJsonObject=(JSONObject)response;
                    try {
                        //nickname是用户的昵称
                        String nickname =mJsonObject.getString("nickname");
                        // openId comes from the outer login response; a missing nickname key is
                        // caught below and skips the callback.
                        callBack.onMessage(nickname,openId);

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onError(UiError uiError) {

        Log.i("TAG","登录失败");
        Log.i("TAG",uiError.errorDetail);
        Log.i("TAG",uiError.errorMessage);
        Log.i("TAG",uiError.errorCode+"");

    }

    @Override
    public void onCancel() {
        Log.i("TAG", "登录取消");
    }


    /**
     * Implemented by the caller to receive the QQ nickname and openid once both requests have
     * succeeded.
     */
    public interface CallBack{
        void onMessage(String userName,String openId);
    }
}
