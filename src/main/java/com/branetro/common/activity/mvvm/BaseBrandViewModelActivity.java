/*
 * Base activity that creates a ViewModel, registers a toast observer, styles the system bars and
 * stores screen metrics in static fields, all from main. It also drives sharing to WeChat, QQ and
 * Weibo. A share event whose ShareMessage matches this page's TAG sets isShare and calls the
 * matching share method, and each share method stores the message's keyNo in mPostId before
 * handing off to the SDK. Completion arrives through the WeChat success event, QQShareListener or
 * the Weibo callback in onActivityResult. Each completion path acts only while isShare is true,
 * clears it, and then either calls loadIntegral with mPostId and empties it, or shows a success
 * toast when no key is stored.
 */
package com.branetro.common.activity.mvvm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.branetro.common.BaseApplication;
import com.branetro.common.R;
import com.branetro.common.activity.base.AbsActivity;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.manager.ThreadPoolManager;
import com.branetro.common.net.LoadImageUtil;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.ShareMessage;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public abstract class BaseBrandViewModelActivity<VM extends BaseViewModel> extends AbsActivity {
    /**
     * Assigned in main before observe and initData, so any use earlier than main sees null.
     */
    protected VM mViewModel;

    //是否处于分享中，分享回调时使用
    private boolean isShare = false;

    /**
     * These four are static and shared by every instance; the last activity to run main overwrites
     * he, statusBarHeight and navigationBarHeight, and this class never writes mScreenWidth.
     */
    public static int he = 0; //手机屏幕高度
    public static int statusBarHeight = 0;
    public static int navigationBarHeight = 0;
    public static int mScreenWidth = 0;
    protected float density;
    protected int densityDpi;
    protected int mScreenHeight;
    protected int mScreenHeightDpi;
    protected int mScreenWidthDpi;
    /**
     * keyNo of the message being shared; a non-empty value makes the next honoured completion call
     * loadIntegral with it, after which it is reset to "".
     */
    protected String mPostId;
    //分享后上传接口需要keyNo

    protected abstract Class<VM> viewModelClass();

    @Override
    protected void main(Bundle savedInstanceState) {
        // Must come first because observe and initData both dereference mViewModel.
        mViewModel = new ViewModelProvider(this).get(viewModelClass());
        observe();
        initData();

        ImmersionBar.with(this).statusBarDarkFont(false).keyboardEnable(true).navigationBarColor(R.color.color_1A1A1F).init();
        // Copies mScreenHeight as it stands when main runs; nothing in this class assigns
        // mScreenHeight, so he stays 0 unless it is set before this point.
        he = mScreenHeight;
        statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /**
     * Called once from main, after the ViewModel exists and observe has run.
     */
    protected abstract void initData();

    /**
     * Null or empty strings are skipped; a subclass that overrides this without calling super
     * loses these toasts.
     */
    protected void observe() {
        mViewModel.toastStr.observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                ToastUtil.toastSuccess(s);
            }
        });
    }

    @Override
    protected void dealEvent(MessageEvent message) {
        super.dealEvent(message);
        // A WeChat success event counts only while a share is pending; otherwise the event is
        // ignored.
        if (message.getCodes().equals("MessageEvent_SHARE_WECHAT_SUCCESS")) {
            if (!isShare) {
                return;
            }
            isShare = false;
            if (!TextUtils.isEmpty(mPostId)) {
                mViewModel.loadIntegral(mPostId);
                mPostId = "";
            } else {
                ToastUtil.toastSuccess("分享成功");
            }
        }

        // SHARE_TYPE_1 and 2 go to WeChat as session and timeline shares, 3 and 4 to QQ with cflag
        // 2 and 1, and 5 to Weibo; each casts the event object to ShareMessage and returns if it
        // targets another page's TAG.
        if (message.getCodes().equals(MessageEvent.SHARE_TYPE_1)) {
            ShareMessage shareMessage = (ShareMessage) message.getObject();
            if (!shareMessage.isCurrentPage(TAG)) {
                return;
            }
            isShare = true;
            onShareWeChat(shareMessage, true);
        }
        if (message.getCodes().equals(MessageEvent.SHARE_TYPE_2)) {
            ShareMessage shareMessage = (ShareMessage) message.getObject();
            if (!shareMessage.isCurrentPage(TAG)) {
                return;
            }
            isShare = true;
            onShareWeChat(shareMessage, false);
        }
        if (message.getCodes().equals(MessageEvent.SHARE_TYPE_3)) {
            ShareMessage shareMessage = (ShareMessage) message.getObject();
            if (!shareMessage.isCurrentPage(TAG)) {
                return;
            }
            isShare = true;
            onShareQQ(shareMessage, true);
        }
        if (message.getCodes().equals(MessageEvent.SHARE_TYPE_4)) {
            ShareMessage shareMessage = (ShareMessage) message.getObject();
            if (!shareMessage.isCurrentPage(TAG)) {
                return;
            }
            isShare = true;
            onShareQQ(shareMessage, false);
        }
        if (message.getCodes().equals(MessageEvent.SHARE_TYPE_5)) {
            ShareMessage shareMessage = (ShareMessage) message.getObject();
            if (!shareMessage.isCurrentPage(TAG)) {
                return;
            }
            isShare = true;
            shareWeiBo(shareMessage);
        }
        // Arms isShare without starting a share, so the next completion report is honoured.
        if (message.getCodes().equals("MessageEvent_SHARE_UPDATE_SHARE")) {
            isShare = true;
        }
    }

    /**
     * The image is downloaded on ThreadPoolManager, and the bytes come back through the Handler; a
     * null result shows a warning and stops the share. The text joins title and H5 path with no
     * separator, so the title "Sale" and the path "/p/1" give "Sale/p/1".
     */
    protected void shareWeiBo(ShareMessage shareMessage) {

        Log.d(TAG, "shareWeiBo: " + shareMessage.image);
        ThreadPoolManager.getInstance().execute(new LoadImageUtil(shareMessage.image, new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.obj == null) {
                    ToastUtil.toastWarning("分享失败，请稍后重试");
                    return;
                }

                byte[] bytes = (byte[]) msg.obj;

                Bitmap bitmap = BitmapUtil.getInstance().byteToBitmap(bytes);
                WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();//初始化微博的分享消息
                TextObject textObject = new TextObject();
                textObject.text = shareMessage.title + shareMessage.getH5Path();
                weiboMultiMessage.textObject = textObject;
                ImageObject imageObject = new ImageObject();
                imageObject.setImageData(bitmap);
                weiboMultiMessage.imageObject = imageObject;
                // Set right before the SDK call, so a failed download leaves any earlier mPostId
                // untouched.
                mPostId = shareMessage.getKeyNo();
                BaseApplication.mWBAPI.shareMessage(BaseBrandViewModelActivity.this, weiboMultiMessage, false);
            }
        }));

    }

    /**
     * Downloads the image first and uses its raw bytes as the thumbnail. When type is true, the
     * share goes to a chat session and needs a non-empty path: a path that starts with "https", or
     * isShareH5, sends a webpage card for the H5 path, and any other path sends a mini program
     * card. When type is false, a webpage card goes to the timeline.
     */
    protected void onShareWeChat(final ShareMessage shareMessage, final boolean type) {
        // A new API instance is created on each call, with signature checking turned on.
        final IWXAPI mWeChatApi = WXAPIFactory.createWXAPI(BaseApplication.context, "YOUR_WECHAT_APP_ID", true);

        ThreadPoolManager.getInstance().execute(new LoadImageUtil(shareMessage.image, new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                if (msg.obj == null) {
                    ToastUtil.toastWarning("分享失败，请稍后重试");
                    return;
                }
                byte[] bytes = (byte[]) msg.obj;
                if (type) {//小程序

                    //判断是否有小程序页面路径
                    if (TextUtils.isEmpty(shareMessage.getPath())) {
                        ToastUtil.toastWarning("分享失败，请稍后重试");
                        return;
                    }
                    // The prefix check is case-sensitive, so "HTTPS..." falls through to the mini
                    // program branch unless isShareH5 is set.
                    if (shareMessage.getPath().startsWith("https") || shareMessage.isShareH5) {
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = shareMessage.getH5Path();
                        WXMediaMessage webpageMsg = new WXMediaMessage(webpage);
                        webpageMsg.title = shareMessage.title + "";
                        webpageMsg.description = shareMessage.getContent();
                        webpageMsg.thumbData = bytes;
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "webpage";
                        req.message = webpageMsg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        mPostId = shareMessage.getKeyNo();
                        mWeChatApi.sendReq(req);
                    } else {
                        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                        miniProgram.webpageUrl = "http://www.qq.com";// 兼容低版本的网页链接
                        miniProgram.miniprogramType = 0;
                        miniProgram.userName = "YOUR_MINI_PROGRAM_ORIGIN_ID";     // 小程序原始id
                        miniProgram.path = shareMessage.getPath();            //小程序页面路径
                        WXMediaMessage miniMsg = new WXMediaMessage(miniProgram);
                        miniMsg.title = shareMessage.title + "";// 小程序消息title
                        miniMsg.description = "小程序消息Desc";// 小程序消息desc
                        miniMsg.thumbData = bytes;// 小程序消息封面图片
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.message = miniMsg;
                        req.transaction = "miniProgram";
                        req.scene = SendMessageToWX.Req.WXSceneSession;// 会话
                        mPostId = shareMessage.getKeyNo();
                        mWeChatApi.sendReq(req);
                    }


                } else {
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = shareMessage.getH5Path();
                    WXMediaMessage webpageMsg = new WXMediaMessage(webpage);
                    webpageMsg.title = shareMessage.title + "";
                    webpageMsg.description = shareMessage.getContent();
                    webpageMsg.thumbData = bytes;
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "webpage";
                    req.message = webpageMsg;
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    mPostId = shareMessage.getKeyNo();
                    mWeChatApi.sendReq(req);
                }

            }
        }));


    }

    /**
     * No download here: the cover is passed as a URL for QQ to fetch. title and appName are fixed
     * strings, and the message title is not used; type true gives cflag 2 and false gives cflag 1.
     */
    protected void onShareQQ(ShareMessage shareMessage, boolean type) {
        Bundle messageParams = new Bundle();
        messageParams.clear();
        messageParams.putInt("req_type", 1);
        messageParams.putString("title", "示例应用");
        messageParams.putString("targetUrl", shareMessage.getH5Path());
        messageParams.putString("appName", "示例应用");
        messageParams.putString("summary", shareMessage.getContent());
        messageParams.putString("imageUrl", shareMessage.getCover());
        if (type) {
            messageParams.putInt("cflag", 2);
        } else {
            messageParams.putInt("cflag", 1);
        }
        mPostId = shareMessage.getKeyNo();
        BaseApplication.mTencent.shareToQQ(this, messageParams, new QQShareListener());
    }

    /**
     * The QQ result is routed only for its request code, but the Weibo handler is given every
     * result. Its onError and onCancel do nothing, so isShare and mPostId keep their values after
     * a failed or cancelled Weibo share.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ分享的请求码
        if (requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new QQShareListener());
        }
        BaseApplication.mWBAPI.doResultIntent(data, new WbShareCallback() {
            @Override
            public void onComplete() {
                if (!isShare) {
                    return;
                }
                isShare = false;
                Log.d("TAGS", "onComplete: ");
                if (!TextUtils.isEmpty(mPostId)) {
                    mViewModel.loadIntegral(mPostId);
                    mPostId = "";
                } else {
                    ToastUtil.toastSuccess("分享成功");
                }
            }

            @Override
            public void onError(UiError uiError) {


            }

            @Override
            public void onCancel() {


            }
        });
        // super runs after both SDKs have processed the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Inner class, so it reads and writes the activity's isShare and mPostId; a new instance is
     * passed for each share call and each QQ result.
     */
    public class QQShareListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            if (!isShare) {
                return;
            }
            isShare = false;
            if (!TextUtils.isEmpty(mPostId)) {
                mViewModel.loadIntegral(mPostId);
                mPostId = "";
            } else {
                ToastUtil.toastSuccess("分享成功");
            }
        }

        @Override
        public void onError(com.tencent.tauth.UiError uiError) {

        }

        @Override
        public void onCancel() {

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
