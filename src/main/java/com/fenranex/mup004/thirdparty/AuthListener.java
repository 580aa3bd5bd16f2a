/*
 * Receives the result of a Weibo SDK authorization: on success it passes the access token and uid
 * to the WeiboCallBack set through setCallBack, and on error or cancel it shows a toast using the
 * Context set through setContext.
 */
package com.fenranex.mup004.thirdparty;

import android.app.Activity;
import android.content.Context;

import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.util.LogUtil;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;

public class AuthListener extends Activity implements WbAuthListener {
    private WeiboCallBack callBack;
    private  Context mContext;

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onComplete(Oauth2AccessToken token) {
        // A null token or an unset callback drops the result silently. A missing value arrives as
        // null.
        if (token != null) {
            String uid = token.getUid();       //获取其他已经保存的参数
            String accessToken = token.getAccessToken();

            if (callBack != null) {
                callBack.Completed(accessToken,uid);
            }
        }
    }

    @Override
    public void onError(UiError e) {
        // Errors are only logged and toasted; the callback is never told, so nothing reaches
        // Completed on failure.
        LogUtil.b_Log().d("ToastUtil::" + "网络开小差，请稍后再试");
        ToastUtil.makeText(mContext,"网络开小差，请稍后再试");
    }

    @Override
    public void onCancel() {

        ToastUtil.makeText(mContext,"取消登录");
    }
    public void setCallBack(WeiboCallBack callBack) {
        this.callBack = callBack;
    }

    public interface WeiboCallBack {
        void Completed(String access_token,String uid);

    }

}
