/*
 * Opens a WeChat customer-service chat through the WeChat Open SDK. It builds an API object for
 * the app id and stops with a toast when WeChat is not installed. It sends the open-chat request
 * only when the installed WeChat reports a high enough API level, and otherwise shows a toast
 * asking the user to update.
 */
package com.fenranex.mup004.util;

import android.content.Context;
import android.widget.Toast;

import com.branetro.common.BaseApplication;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信客服工具类
 */
public class WeChatCustomerServiceUtil {

    public static void openCustomerService(Context context) {
        // 应用在微信开放平台注册的 AppId（需要替换）
        String appId = "YOUR_WECHAT_APP_ID";

        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId);

        if (!wxApi.isWXAppInstalled()) {
            // Toasts use the application context from BaseApplication; the context argument is
            // used only to create the API object.
            Toast.makeText(BaseApplication.context, "您的设备未安装微信客户端！", Toast.LENGTH_SHORT).show();
            return;
        }

        // The request is built only when getWXAppSupportAPI returns a value at or above this fixed
        // minimum.
        if (wxApi.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            // corpid 获取方式：微信公众平台 - 微信客服 - 联系客服 - 复制企业ID
            req.corpId = "YOUR_CORP_ID";
            // url 获取方式：微信公众平台 - 微信客服 - 客服管理 - 新增接待账号 - 生成url加密链接
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            wxApi.sendReq(req); // req回调参数为 #WXOpenCustomerServiceChat.Resp
        } else {
            Toast.makeText(BaseApplication.context, "您当前微信版本较低，请更新微信后重试！", Toast.LENGTH_SHORT).show();
        }
    }
}
