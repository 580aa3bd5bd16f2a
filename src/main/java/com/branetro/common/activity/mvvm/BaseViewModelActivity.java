/*
 * A generic base activity that builds the subclass's ViewModel and shows its toast messages. It
 * also turns event-bus share requests into share calls to the WeChat, QQ, Weibo and Xiaohongshu
 * SDKs. For a share event, dealEvent sets isShare and calls the matching share method, which
 * stores the post key in mPostId before handing off to the SDK. Results come back through the
 * WeChat success event, QuickShareListener-style QQ callbacks, the Weibo result intent in
 * onActivityResult, or the Xiaohongshu callback. The WeChat, QQ and Weibo paths check and clear
 * isShare before asking the ViewModel to load integral for the stored key. Helper methods build
 * content URIs, encode bitmaps to JPEG and shrink images.
 */
package com.branetro.common.activity.mvvm;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.branetro.common.BaseApplication;
import com.branetro.common.R;
import com.branetro.common.activity.base.AbsActivity;
import com.branetro.common.activity.base.WeiboShareExample;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.manager.ThreadPoolManager;
import com.branetro.common.net.LoadImageUtil;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.util.UriUtil;
import com.branetro.common.widget.ShareMessage;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xingin.xhssharesdk.callback.XhsShareCallback;
import com.xingin.xhssharesdk.core.XhsShareSdk;
import com.xingin.xhssharesdk.model.sharedata.XhsImageInfo;
import com.xingin.xhssharesdk.model.sharedata.XhsImageResourceBean;
import com.xingin.xhssharesdk.model.sharedata.XhsNote;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses choose the ViewModel type through viewModelClass(). main() runs the fixed startup
 * order: create the ViewModel, init it, observe, then initData. Because observers are attached
 * before initData runs, LiveData values that initData produces are already observed.
 */
public abstract class BaseViewModelActivity<VM extends BaseViewModel> extends AbsActivity {
    /**
     * Null until main() runs. dealEvent checks for null before forwarding events, so an event that
     * arrives early is not passed to the ViewModel.
     */
    protected VM mViewModel;
    /**
     * Key of the post being shared. Each share method sets it just before calling the SDK, and
     * completion handlers read it and then reset it to "" or null. When it is empty, the WeChat
     * and Weibo handlers show a plain success toast instead of loading integral.
     */
    protected String mPostId;
    private WeiboShareExample weiboShare;
    /**
     * True from a share request until the first completion handler that checks it. Clearing it
     * there means a repeated success event or result for the same share does not load integral
     * twice.
     */
    private boolean isShare = false;

    @Override
    protected void main(Bundle savedInstanceState) {
        // ViewModelProvider scopes the instance to this activity's ViewModelStore, so the same
        // object is returned after a configuration change. init is still called each time main
        // runs.
        mViewModel = new ViewModelProvider(this).get(viewModelClass());
        mViewModel.init(mContext);

        observe();

        initData();
    }

    protected abstract void initData();

    protected abstract Class<VM> viewModelClass();

    protected void observe() {
        // The observer is bound to this activity's lifecycle. Null or empty strings are skipped,
        // so the ViewModel can clear the value without a blank toast.
        mViewModel.toastStr.observe(this, str -> {
            if (!TextUtils.isEmpty(str)) {
                ToastUtil.toastSuccess(str);
            }
        });
    }

    @Override
    protected void dealEvent(MessageEvent event) {
        // The superclass handles the event first. The ViewModel then sees every event, including
        // share codes, before the share routing below.
        super.dealEvent(event);
        if (mViewModel != null) {
            mViewModel.dealEvents(event);
        }
        // WeChat success is reported as a bus event rather than a callback. It is ignored unless
        // this activity started a share. Example: mPostId "42" leads to loadIntegral("42") and
        // then ""; an empty key gives the success toast instead.
        if (event.getCodes().equals("MessageEvent_SHARE_WECHAT_SUCCESS")) {
            if (!isShare) return;
            isShare = false;
            if (!TextUtils.isEmpty(mPostId)) {
                mViewModel.loadIntegral(mPostId);
                mPostId = "";
            } else {
                ToastUtil.toastSuccess("分享成功");
            }
        }
        // Each share branch casts the event object to ShareMessage and checks that it was created
        // for this page's TAG. On a mismatch the whole method returns, so later branches are not
        // checked either. Type 1 goes to the WeChat chat path with isMiniAPP set to true.
        if (event.getCodes().equals(MessageEvent.SHARE_TYPE_1)) {
            ShareMessage message = (ShareMessage) event.getObject();
            if (!message.isCurrentPage(TAG)) return;
            isShare = true;
            onShareWeChat(message, true);

        }
        // Type 2 passes false, which sends a webpage card to the WeChat timeline.
        if (event.getCodes().equals(MessageEvent.SHARE_TYPE_2)) {
            ShareMessage message = (ShareMessage) event.getObject();
            if (!message.isCurrentPage(TAG)) return;
            isShare = true;
            onShareWeChat2(message, false);
        }
        // This branch has no isCurrentPage check, so every activity instance that receives the
        // event runs the Xiaohongshu share.
        if (event.getCodes().equals(MessageEvent.SHARE_TYPE_6)) {//分享小红书
            ShareMessage message = (ShareMessage) event.getObject();
            isShare = true;
            onShareRedBook(message, false);
        }
        // Types 3 and 4 both go to QQ. Type 3 uses onShareQQ with cflag 2, and type 4 uses
        // onShareQQ2 with cflag 1.
        if (event.getCodes().equals(MessageEvent.SHARE_TYPE_3)) {
            ShareMessage message = (ShareMessage) event.getObject();
            if (!message.isCurrentPage(TAG)) return;
            isShare = true;
            onShareQQ(message, true);
        }
        if (event.getCodes().equals(MessageEvent.SHARE_TYPE_4)) {
            ShareMessage message = (ShareMessage) event.getObject();
            if (!message.isCurrentPage(TAG)) return;
            isShare = true;
            onShareQQ2(message, false);
        }
        // Type 5 shares to Weibo. The result arrives later through onActivityResult.
        if (event.getCodes().equals(MessageEvent.SHARE_TYPE_5)) {
            ShareMessage message = (ShareMessage) event.getObject();
            if (!message.isCurrentPage(TAG)) return;
            isShare = true;
            shareWeiBo(message);
        }
        // Only arms the flag, without sending anything. The next WeChat, QQ or Weibo completion
        // will then be handled as this activity's share.
        if (event.getCodes().equals("MessageEvent_SHARE_UPDATE_SHARE")) {
            isShare = true;
        }
    }

    /**
     * 小红书分享
     */
    protected void onShareRedBook(ShareMessage message, boolean b) {
        // 创建 XhsNote 对象
        XhsNote note = new XhsNote();
        note.setTitle(message.title);
        // 设置笔记内容
        if (message.status.equals("before")) {
            // Status "before" or "after" appends a fixed share-page link to the content; any other
            // status keeps the content as is. The status and from fields must be non-null, because
            // equals is called on them.
            note.setContent(message.content + "https://m.share-site.example/makeup_before_share.html");
        } else if (message.status.equals("after")) {
            note.setContent(message.content + "https://m.share-site.example/makeup_after_share.html");
        } else {
            note.setContent(message.content);
        }
        // For "matting", message.image is a local file path. For every other source it is treated
        // as a remote image URL through fromUrl.
        if (message.from.equals("matting")) {
            // 本地图片文件
            File file = new File(message.image);
            if (!file.exists()) {
                Log.e("XhsShare", "文件不存在：" + message.image);
                return;
            }
            // Read permission on the content URI is granted only to the Xiaohongshu package, so
            // that app can open the file.
            String[] packageNames = {"com.xingin.xhs"};
            Uri uri = getContentUriForFileProvider(this, message.image, packageNames);

            if (uri == null) {
                Log.e("XhsShare", "无法获取文件 URI");
                return;
            } else if (!"content".equals(uri.getScheme())){
                uri = Uri.fromFile(file);
            }
            XhsImageResourceBean resourceBean = new XhsImageResourceBean(uri);
            List<XhsImageResourceBean> beans = new ArrayList<>();
            beans.add(resourceBean);
            XhsImageInfo xhsImageInfo = new XhsImageInfo(beans);
            note.setImageInfo(xhsImageInfo);
            // 分享到小红书
            XhsShareSdk.shareNote(this, note);
        } else {
            List<XhsImageResourceBean> beans = new ArrayList<>();
            beans.add(XhsImageResourceBean.fromUrl(message.image));
            XhsImageInfo xhsImageInfo = new XhsImageInfo(beans);
            note.setImageInfo(xhsImageInfo);
            // 分享到小红书
            XhsShareSdk.shareNote(this, note);
        }
        // The callback is registered after shareNote is called. onSuccess loads integral for the
        // message key and then sets mPostId to null. It neither checks nor clears isShare, and
        // errors are ignored.
        XhsShareSdk.setShareCallback(new XhsShareCallback() {
            @Override
            public void onSuccess(String noteId) {
                // 分享成功后领取积分
                mPostId = message.getKeyNo();
                mViewModel.loadIntegral(mPostId);
                mPostId = null;
            }

            @Override
            public void onError(String noteId, int errorCode, String errorMessage, Throwable t) {
            }
        });
    }

    /**
     * 分享到微信（小程序）
     *
     * @param isMiniAPP true 分享到会话，false 分享到朋友圈
     */
    protected void onShareWeChat(ShareMessage messages, boolean isMiniAPP) {
        // A new API object is created on each call with the application context. The true argument
        // turns on the SDK's signature check.
        IWXAPI mWeChatApi = WXAPIFactory.createWXAPI(BaseApplication.context, "YOUR_WECHAT_APP_ID", true);
        // The image download runs on the thread pool. The Handler is created without a Looper
        // argument, so it binds to the calling thread's looper and handleMessage runs there.
        // message.obj carries the image bytes, or null when the download failed.
        ThreadPoolManager.getInstance().execute(new LoadImageUtil(messages.image, new Handler() {
            private byte[] bytes;
            @Override
            public void handleMessage(Message message) {
                if (message.obj == null) {
                    ToastUtil.toastWarning("分享失败，请稍后重试");
                    return;
                }
                // For invites, the downloaded bytes are replaced by the bundled invite image. It
                // is scaled to 300x300 and JPEG-encoded at quality 100. The decoded original is
                // recycled once the scaled copy exists.
                if (messages.from.equals("invite")) {
                    bytes = (byte[]) message.obj;
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                            R.mipmap.img_bg_invite_new_new, null);
                    Bitmap compressedBitmap = Bitmap.createScaledBitmap(bitmap, 300, 300, true);
                    bitmap.recycle();
                    bytes = bitmap2Byte(compressedBitmap);
                } else {
                    bytes = (byte[]) message.obj;
                }
                // The chat path requires a non-empty path. A path that does not start with
                // "https", when isShareH5 is false, becomes a mini-program card; for example,
                // "pages/detail?id=5" is sent that way. Otherwise a webpage card pointing at
                // getH5Path is sent to the chat.
                if (isMiniAPP) {
                    if (TextUtils.isEmpty(messages.getPath())) {
                        ToastUtil.toastWarning("分享失败，请稍后重试");
                        return;
                    }
                    if (!messages.getPath().startsWith("https") && !messages.isShareH5) {
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                        miniProgramObj.path = messages.getPath();            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        // Concatenating with "" turns a null title into the text "null" instead of
                        // passing null to the SDK.
                        msg.title = "" + messages.title;                    // 小程序消息title
                        msg.description = "小程序消息Desc";               // 小程序消息desc
                        msg.thumbData = bytes;                      // 小程序消息封面图片
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.message = msg;
                        req.transaction = "miniProgram";
                        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前仅支持会话（即分享到微信聊天界面）
                        // mPostId is set just before sendReq so the later success event can claim
                        // integral for this post.
                        mPostId = messages.getKeyNo();
                        mWeChatApi.sendReq(req);
                    }else{
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = messages.getH5Path();
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = "" + messages.title;                    // 网页消息title
                        msg.description = messages.getContent();               // 网页消息desc
                        msg.thumbData = bytes;                      // 网页消息封面图片
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "webpage";
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        mPostId = messages.getKeyNo();
                        mWeChatApi.sendReq(req);// 目前仅支持会话（即分享到微信聊天界面）
                    }
                } else {
                    // With isMiniAPP false, the path is not checked. A webpage card goes to the
                    // timeline scene.
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = messages.getH5Path();
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = "" + messages.title;                    // 网页消息title
                    msg.description = messages.getContent();               // 网页消息desc
                    msg.thumbData = bytes;                      // 网页消息封面图片
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "webpage";
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    mPostId = messages.getKeyNo();
                    mWeChatApi.sendReq(req);// 发送朋友圈
                }
            }
        }));
    }

    /**
     * 分享到微信
     *
     * @param isMiniAPP true 分享到会话，false 分享到朋友圈
     */
    protected void onShareWeChat2(ShareMessage messages, boolean isMiniAPP) {
        // Same download, invite-image and card logic as onShareWeChat. The only difference is how
        // the chat webpage description is chosen.
        IWXAPI mWeChatApi = WXAPIFactory.createWXAPI(BaseApplication.context, "YOUR_WECHAT_APP_ID", true);
        ThreadPoolManager.getInstance().execute(new LoadImageUtil(messages.image, new Handler() {
            private byte[] bytes;
            @Override
            public void handleMessage(Message message) {
                if (message.obj == null) {
                    ToastUtil.toastWarning("分享失败，请稍后重试");
                    return;
                }
                if (messages.from.equals("invite")) {
                    bytes = (byte[]) message.obj;
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                            R.mipmap.img_bg_invite_new_new, null);
                    Bitmap compressedBitmap = Bitmap.createScaledBitmap(bitmap, 300, 300, true);
                    bitmap.recycle();
                    bytes = bitmap2Byte(compressedBitmap);
                } else {
                    bytes = (byte[]) message.obj;
                }
                if (isMiniAPP) {

                    if (TextUtils.isEmpty(messages.getPath())) {
                        ToastUtil.toastWarning("分享失败，请稍后重试");
                        return;
                    }
                    if (!messages.getPath().startsWith("https") && !messages.isShareH5) {
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                        miniProgramObj.path = messages.getPath();            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = "" + messages.title;                    // 小程序消息title
                        msg.description = "小程序消息Desc";               // 小程序消息desc
                        msg.thumbData = bytes;                      // 小程序消息封面图片
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.message = msg;
                        req.transaction = "miniProgram";
                        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前仅支持会话（即分享到微信聊天界面）
                        mPostId = messages.getKeyNo();
                        mWeChatApi.sendReq(req);
                    } else {
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = messages.getH5Path();
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = "" + messages.title;                    // 网页消息title
                        // The description is set when from is null, "" or "null", and for most
                        // other sources. It is left unset for "userCenter" and "topic".
                        if (isInputCorrect(messages.from)) {               // 网页消息desc
                            msg.description = messages.getContent();
                        } else if (messages.from.equals("userCenter") || messages.from.equals("topic")) {
                        } else {
                            msg.description = messages.getContent();
                        }
                        msg.thumbData = bytes;                      // 网页消息封面图片
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "webpage";
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        mPostId = messages.getKeyNo();
                        mWeChatApi.sendReq(req);// 目前仅支持会话（即分享到微信聊天界面）
                    }
                } else {
                    // Timeline branch, identical to onShareWeChat: a webpage card with the content
                    // as its description.
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = messages.getH5Path();
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = "" + messages.title;                    // 网页消息title
                    msg.description = messages.getContent();               // 网页消息desc
                    msg.thumbData = bytes;                      // 网页消息封面图片
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "webpage";
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    mPostId = messages.getKeyNo();
                    mWeChatApi.sendReq(req);// 发送朋友圈
                }
            }
        }));
    }

    /**
     * Shares a single image rather than a link. This path sets neither mPostId nor isShare, so its
     * result never triggers integral loading. Any exception is caught and printed, so a failure
     * simply sends nothing.
     */
    protected void shareToWXNew(int type, String picUrl) {
        try {
            IWXAPI api = null;

            // BitmapUtil supplies the bitmap from picUrl. The same bitmap is encoded twice: once
            // for the image data, which is compressed toward 450 KB, and once for the thumbnail.
            Bitmap bitmap = BitmapUtil.getPicBitmap(picUrl);
            // 初始化一个WXImageObject对象
            WXImageObject imageObject = new WXImageObject(bitmap);

            byte[] result = BitmapUtil.bitmap2Bytes(bitmap);

            // 设置图片数据
            imageObject.imageData = BitmapUtil.compressBitmap(result, 450 * 1024);//压缩发送的图片

            // 初始化WXMediaMessage对象
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;

            // 设置消息标题
            msg.title = "title_test";

            byte[] bytes = BitmapUtil.bitmap2Bytes(bitmap);
            //设置缩略图
            msg.thumbData = bytes;
            // Thumbnails over 32 KB are compressed toward 32 KB. For example, a 100 KB encoding is
            // reduced, while a 20 KB one is kept unchanged.
            if (msg.thumbData != null && msg.thumbData.length > 32 * 1024) {
                msg.thumbData = BitmapUtil.compressBitmap(msg.thumbData, 32 * 1024);
            }

            // 构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "img";
            req.message = msg;

            // 分享给好友（聊天界面）
            if (type == 1) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            }
            // 分享给朋友圈
            else if (type == 2) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }

            // 调用api接口发送数据到微信
            api = WXAPIFactory.createWXAPI(this,
                    "YOUR_WECHAT_APP_ID");
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 分享到QQ
     */
    protected void onShareQQ(ShareMessage message, boolean type) {
        // Builds the QQ share bundle. The title and H5 target URL come from the message, and the
        // summary is chosen by from. Example: from "topic" gets the fixed hot-topic phrase, while
        // null or "" uses getQQContent.
        Bundle params = new Bundle();
        params.clear();
        params.putInt("req_type", 1);
        params.putString("title", message.title);
        params.putString("targetUrl", message.getH5Path());//url string必填，点击通知栏或空间列表时，跳转的网页地址。
        params.putString("appName", "美的你");
        if (isInputCorrect(message.from)) {
            params.putString("summary", message.getQQContent());
        } else {
            if (message.from.equals("topic")) {
                params.putString("summary", "大家都在热议的话题");
            } else {
                params.putString("summary", message.getQQContent());
            }
        }
        // For invites, the bundled invite image is passed as a local file path from UriUtil. Every
        // other source passes the remote cover URL.
        if (message.from.equals("invite")) {
            params.putString("imageLocalUrl",
                    UriUtil.getMipmapAbsolutePath(this, R.mipmap.img_bg_invite_new_new, "MeiDeNi_qq_share_invite"));
        } else {
            params.putString("imageUrl", message.getCover());
        }
        // The boolean only picks the cflag value: true gives 2, false gives 1.
        if (type) {
            params.putInt("cflag", 2);
        } else {
            params.putInt("cflag", 1);
        }
        // The key is stored before shareToQQ. QQShareListener then claims integral on completion,
        // whether the result comes directly or through onActivityResult.
        mPostId = message.getKeyNo();
        BaseApplication.mTencent.shareToQQ(BaseViewModelActivity.this, params, new QQShareListener());
    }

    /**
     * 分享到QQ
     */
    protected void onShareQQ2(ShareMessage message, boolean type) {
        // Same as onShareQQ, except the summary rules below differ.
        Bundle params = new Bundle();
        params.clear();
        params.putInt("req_type", 1);
        params.putString("title", message.title);
        params.putString("targetUrl", message.getH5Path());//url string必填，点击通知栏或空间列表时，跳转的网页地址。
        params.putString("appName", "美的你");
        if (isInputCorrect(message.from)) {
            params.putString("summary", message.getQQContent());
        } else {
            // "remark" and "userCenter" get no summary at all. "topic" gets the fixed phrase, and
            // every other non-empty source uses getQQContent.
            if (message.from.equals("remark") || message.from.equals("userCenter")) {
            } else {
                if (message.from.equals("topic")) {
                    params.putString("summary", "大家都在热议的话题");
                } else {
                    params.putString("summary", message.getQQContent());
                }
            }
        }
        if (message.from.equals("invite")) {
            params.putString("imageLocalUrl",
                    UriUtil.getMipmapAbsolutePath(this, R.mipmap.img_bg_invite_new_new, "MeiDeNi_qq_share_invite"));
        } else {
            params.putString("imageUrl", message.getCover());
        }
        if (type) {
            params.putInt("cflag", 2);
        } else {
            params.putInt("cflag", 1);
        }
        mPostId = message.getKeyNo();
        BaseApplication.mTencent.shareToQQ(BaseViewModelActivity.this, params, new QQShareListener());
    }

    /**
     * 分享到微博
     */
    protected void shareWeiBo(ShareMessage shareMessage) {
        // Downloads the image on the thread pool just as the WeChat paths do. The handler then
        // builds a Weibo text-plus-image message, and its result is delivered back through
        // onActivityResult.
        ThreadPoolManager.getInstance().execute(new LoadImageUtil(shareMessage.image, new Handler() {

            private byte[] bytes;
            private Bitmap thumbBmp;

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.obj == null) {
                    ToastUtil.toastWarning("分享失败，请稍后重试");
                    return;
                }
                // Invites use the bundled image scaled to 300x300. Other sources decode the
                // downloaded bytes into the bitmap attached as the image.
                if (shareMessage.from.equals("invite")) {
                    bytes = (byte[]) msg.obj;
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                            R.mipmap.img_bg_invite_new_new, null);
                    thumbBmp = Bitmap.createScaledBitmap(bitmap, 300, 300, true);
                    bitmap.recycle();
                } else {
                    bytes = (byte[]) msg.obj;
                    thumbBmp = BitmapUtil.getInstance().byteToBitmap(bytes);
                }

                //分享消息
                WeiboMultiMessage message = new WeiboMultiMessage();
                TextObject textObject = new TextObject();
                // A non-empty description is used as the whole text. Otherwise the text is built
                // from title, content and H5 link according to from. Example: from "topic" with
                // title "T" gives the fixed phrase, a newline, "T", a newline, then ">>" and the
                // H5 path.
                if (!TextUtils.isEmpty(shareMessage.description)) {
                    textObject.text = shareMessage.description;
                } else {
                    if (isInputCorrect(shareMessage.from)) {
                        textObject.text = shareMessage.title + "\n" + shareMessage.getContent() + "\n" + ">>" + shareMessage.getH5Path();
                    } else {
                        if (shareMessage.from.equals("userCenter")) {
                            textObject.text = shareMessage.title + "\n" + ">>" + shareMessage.getH5Path();
                        } else if (shareMessage.from.equals("topic")) {
                            textObject.text = "大家都在热议的话题" + "\n" + shareMessage.title + "\n" + ">>" + shareMessage.getH5Path();
                        } else if (shareMessage.from.equals("HDPost")) {
                            textObject.text = shareMessage.title + "\n查看完整帖子>>" + shareMessage.getH5Path();
                        } else if (shareMessage.from.equals("TWPost")) {
                            textObject.text = shareMessage.title + "\n查看完整帖子>>" + shareMessage.getH5Path();
                        } else if (shareMessage.from.equals("postCover")) {
                            textObject.text = shareMessage.title + "\n查看完整帖子>>" + shareMessage.getH5Path();
                        } else if (shareMessage.from.equals("video")) {
                            textObject.text = shareMessage.title + "\n查看完整帖子>>" + shareMessage.getH5Path();
                        } else if (shareMessage.from.equals("imitate")) {
                            // "imitate" links to the fixed before-makeup share page instead of the
                            // message's H5 path.
                            textObject.text = shareMessage.title + "\n查看完整帖子>>" + "https://m.share-site.example/makeup_before_share.html";
                        } else {
                            textObject.text = shareMessage.title + "\n" + shareMessage.getContent() + "\n" + ">>" + shareMessage.getH5Path();
                        }
                    }
                }
                message.textObject = textObject;

                ImageObject imageObject = new ImageObject();
                imageObject.setImageData(thumbBmp);
                message.imageObject = imageObject;

                // The key is stored before handing off to the SDK, so the Weibo onComplete in
                // onActivityResult can claim integral.
                mPostId = shareMessage.getKeyNo();
                BaseApplication.mWBAPI.shareMessage(BaseViewModelActivity.this, message, false);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The QQ result is forwarded only for this request code. The Weibo SDK gets every result
        // intent whatever the code, and the superclass is called last.
        if (requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new QQShareListener());
        }
        BaseApplication.mWBAPI.doResultIntent(data, new WbShareCallback() {
            @Override
            public void onComplete() {
                // Same claim rule as the WeChat success event: act only if a share is pending,
                // clear the flag, then either load integral and reset the key, or show a success
                // toast. Errors and cancels change nothing, so isShare stays set.
                if (!isShare) return;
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
            public void onError(com.sina.weibo.sdk.common.UiError uiError) {

            }

            @Override
            public void onCancel() {

            }
        });
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * An inner class, so it reads and clears the outer activity's isShare and mPostId. Unlike the
     * WeChat and Weibo handlers, it shows no toast when the key is empty.
     */
    public class QQShareListener implements IUiListener {

        @Override
        public void onComplete(Object object) {
            if (!isShare) return;
            isShare = false;
            if (!TextUtils.isEmpty(mPostId)) {
                mViewModel.loadIntegral(mPostId);
                mPostId = "";
            }
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(UiError uiError) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns true for null, "" and the literal text "null", and false for anything else. Example:
     * "topic" returns false.
     */
    public static boolean isInputCorrect(String str) {//字符串为空或为"null"时返回true
        return str == null || str.equals("") || str.equals("null");
    }

    /**
     * Every call resets the resource configuration to default values. So settings such as the
     * system font scale are replaced by defaults whenever this activity reads its resources.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }


    /**
     * Listener used only by shareToQQ. None of its callbacks touch isShare, mPostId or the
     * ViewModel.
     */
    private IUiListener TencentShareListenter = new IUiListener() {
        @Override
        public void onComplete(Object o) {//分享成功
        }

        @Override
        public void onError(UiError e) {
            String tip = "errcode=" + e.errorCode + " errmsg=" + e.errorMessage + " errdetail=" + e.errorDetail;
        }

        @Override
        public void onCancel() {//分享取消
        }
    };


    /**
     * 分享到微博
     */
    protected void shareToWeiBo(String path) {
        // Creates a new WeiboShareExample for each call and keeps it in the field. The share
        // itself is delegated to it.
        weiboShare = new WeiboShareExample(this);
        weiboShare.shareImageToWeibo(path, 1);
    }

    /**
     * 分享到QQ
     *
     * @param type 1.qq好友
     *             2.qq空间
     */
    protected void shareToQQ(int type, String path) {
        //1.createInstance() 里第一个参数appid，第二个上下文context
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        //信息封装在bundle
        Bundle params = new Bundle();
        // A fresh Tencent instance is created on each call instead of using
        // BaseApplication.mTencent. Type 1 and type 2 both send a local image with req_type 5;
        // type 2 also sets cflag 1. Any other type sends nothing.
        if (type == 1) {
            params.putInt("req_type", 5);
            params.putString("imageLocalUrl", path);
            params.putString("appName", "美的你");
            tencent.shareToQQ(BaseViewModelActivity.this, params, TencentShareListenter);

        } else if (type == 2) {
            params.putInt("req_type", 5);
            params.putString("imageLocalUrl", path);
            params.putInt("cflag", 1);
            tencent.shareToQQ(BaseViewModelActivity.this, params, TencentShareListenter);
        }
    }


    /**
     * 通过FileProvider获取文件的uri，并为指定的包授予读取权限。
     *
     * @param filePathStr 文件路径
     */
    public Uri getContentUriForFileProvider(Context mContext, String filePathStr, String[] packageNames) {
        // Returns null when the file is missing. Otherwise it builds a content URI under the
        // authority package name plus ".FileProvider". getUriForFile throws if no matching
        // provider covers the file.
        File file = new File(filePathStr);

        // 检查文件是否存在
        if (!file.exists()) {
            return null;
        }

        // 获取文件的 Uri
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".FileProvider", file);

        // 为每个目标包授予 URI 权限
        for (String packageName : packageNames) {
            // Read permission is granted to each listed package separately. An empty array yields
            // the URI with no grants.
            mContext.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        return uri;
    }

    /**
     * Returns null for a null bitmap. Otherwise it encodes at full JPEG quality without resizing,
     * so the output can be large.
     */
    public byte[] bitmap2Byte(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Starts at quality 90 and lowers it by 10 while the output is over 32 KB. It stops at quality
     * 10 even if the result is still larger. Example: 50 KB at 90, then 40 KB at 80, then 30 KB at
     * 70, which is returned. The bitmap must be non-null.
     */
    public static byte[] compressTo32K(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int quality = 90;

        // 初始压缩
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);

        // 如果压缩后的大小超过 32K，继续降低质量
        while (outputStream.toByteArray().length > 32 * 1024 && quality > 10) {
            outputStream.reset(); // 清空输出流
            quality -= 10; // 降低质量
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream); // 重新压缩
        }

        return outputStream.toByteArray();
    }

}
