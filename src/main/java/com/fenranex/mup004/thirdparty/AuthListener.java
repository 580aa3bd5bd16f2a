package com.fenranex.mup004.thirdparty;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.util.LogUtil;
import com.sina.weibo.sdk.exception.WeiboException;

import e.l.b.a.c.c_2;

/**
 * Receives the Weibo login result and passes the access token and uid on to a WeiboCallBack.
 */
public class AuthListener extends Activity implements c_2 {
    private WeiboCallBack callBack;
    private  Context mContext;

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onComplete(Bundle bundle) {
        // A null bundle or an unset callback drops the result silently. A missing key arrives as
        // null.
        if (bundle != null) {
            String uid = bundle.getString("uid");       //获取其他已经保存的参数
            String accessToken = bundle.getString("access_token");

            if (callBack != null) {
                // The argument order is token first, then uid.
                callBack.Completed(accessToken,uid);
            }
        }
    }

    @Override
    public void onWeiboException(WeiboException e) {
        // These toasts need setContext to have been called first.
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
