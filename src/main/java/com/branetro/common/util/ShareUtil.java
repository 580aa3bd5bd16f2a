/*
 * Sends share requests to WeChat and QQ through their SDKs, and hands Weibo sharing off as an
 * event on the default EventBus. One lazily created instance owns the WeChat API handle, built
 * once from the application context. Every WeChat method reuses that handle. WeChat thumbnails
 * over 32768 bytes are recompressed by BitmapUtil before sending, while QQ sharing builds its own
 * client on each call.
 */
package com.branetro.common.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import com.branetro.common.BaseApplication;
import com.branetro.common.eventbus.MessageEvent;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ShareUtil {

    private IWXAPI wxapi;

    private ShareUtil() {
        wxapi = WXAPIFactory.createWXAPI(BaseApplication.context, "YOUR_WECHAT_APP_ID", true);
    }

    private static ShareUtil shareUtil;

    public static ShareUtil getInstance() {
        if (shareUtil == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building an instance.
            synchronized (ShareUtil.class) {
                if (shareUtil == null)
                    shareUtil = new ShareUtil();
            }
        }
        return shareUtil;
    }


    /**
     * 分享微信小程序给朋友
     */
    public boolean onWeChatApplets(String path, Bitmap cover, String title) {
        // Without the WeChat client installed, the user gets a toast and the method returns false
        // before any message is built.
        if (!wxapi.isWXAppInstalled()) {
            Toast.makeText(BaseApplication.context, "您的设备未安装微信客户端！", Toast.LENGTH_SHORT).show();
            return false;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = path;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = "小程序消息Desc";               // 小程序消息desc
        msg.setThumbImage(cover);

        // setThumbImage fills thumbData from the bitmap. Anything over 32768 bytes is recompressed
        // to that limit, and smaller thumbnails pass unchanged.
        if (msg.thumbData != null && msg.thumbData.length > 32768) {
            msg.thumbData = BitmapUtil.compressBitmap(msg.thumbData, 32768);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = 0;//分享到朋友（0）/分享到朋友圈（1）/收藏（2）

        // Scene 0 targets a single chat, and sendReq's result is returned as is.
        return wxapi.sendReq(req);
    }

    /**
     * Shares a web link, using the title as both title and description. Scene 1 targets Moments,
     * and sendReq's result is discarded.
     */
    public void onWechatMoments(String path, String title, Bitmap cover) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = path;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = title;
        msg.setThumbImage(cover);
        if (msg.thumbData != null && msg.thumbData.length > 32768) {
            msg.thumbData = BitmapUtil.compressBitmap(msg.thumbData, 32768);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = 1;
        wxapi.sendReq(req);
    }
    /**
     * Same as onWechatMoments except the scene is WXSceneSession, so the link goes to a chat
     * instead of Moments.
     */
    public void onWechatMoments1(String path, String title, Bitmap cover) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = path;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = title;
        msg.setThumbImage(cover);
        if (msg.thumbData != null && msg.thumbData.length > 32768) {
            msg.thumbData = BitmapUtil.compressBitmap(msg.thumbData, 32768);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxapi.sendReq(req);
    }

    /**
     * QQ分享
     */
    public boolean onQQShare(int type, String path, Activity context, String title, String cover) {//朋友和QQ空间
        // req_type, title and appName are fixed values, and the caller's title becomes the
        // summary.
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "美的你");// 标题
        params.putString("targetUrl", path);// 这条分享消息被好友点击后的跳转URL。
        params.putString("imageUrl", path);// 分享的图片
        params.putString("appName", "美的你");// 应用名称
        params.putString("summary", title);//分享的消息摘要
        // This second put under imageUrl replaces the one above, so the Bundle carries cover, not
        // path.
        params.putString("imageUrl", cover);//这条分享消息显示的缩略图URL
        // Type 1 sets cflag 2; any other type sets cflag 1.
        if (type == 1) {
            params.putInt("cflag", 2);
        } else {
            params.putInt("cflag", 1);
        }
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);

        mTencent.shareToQQ(context, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {

            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }
        });

        // The listener ignores every callback, so true is returned once shareToQQ has been called,
        // whatever the outcome.
        return true;
    }

    /**
     * 分享到微博
     */
    public void shareToWeiBo(Activity activity, String title, Bitmap bitmap) {
        // No SDK request is built here. The title goes under key path and the bitmap under logo,
        // and the map is posted as a MessageEvent with code 999 for whichever subscriber handles
        // that code.
        HashMap<String,Object> map = new HashMap<>();
        map.put("path",title);
        map.put("logo",bitmap);

        EventBus.getDefault().post(new MessageEvent(999,map));
    }

}
