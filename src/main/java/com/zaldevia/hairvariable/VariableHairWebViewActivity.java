/*
 * Hosts a local HTML page in a Tencent X5 WebView and connects its JavaScript to native VIP
 * purchase and image sharing. onCreate reads the intent extras and the user's identity, starts the
 * network requests for VIP status and product lists, and then initView builds the page URL and
 * loads it. The page calls the "bridge" object: clickShare records a share channel and asks the
 * page for an image, and the page answers through getHairShareImg. setNextData then either opens
 * the pay dialog or saves the image locally once and passes it to shareImage, which dispatches by
 * channel.
 */
package com.zaldevia.hairvariable;

import android.content.pm.ApplicationInfo;
import com.alibaba.android.arouter.facade.annotation.Route;
import BelvaRia.BelvaRia_2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.branetro.common.activity.base.WeiboShareExample;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseListBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.UserVipData;
import com.branetro.common.bean.VipProductBean;
import com.branetro.common.dialog.VipBuyDialog;
import com.branetro.common.dialog.VipBuySuccessDialog;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.AnimatorUtil;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.FileUtil;
import com.branetro.common.util.InterceptNoTouchRelativeLayout;
import com.branetro.common.util.LocalHtmlUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.ShareMessage;
import com.lxj.xpopup.XPopup;
import com.zaldevia.hairvariable.service.VariableHairServiceAPI;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xingin.xhssharesdk.XhsShareSdkTools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Registered with ARouter under this path; callers supply the origin_url, srcImageName, reportId,
 * htmlUrl and uid extras read in onCreate.
 */
@Route(path = "/hairvariable/VariableHairWebViewActivity")
public class VariableHairWebViewActivity extends Activity {

    private WebView webview;
    private InterceptNoTouchRelativeLayout animationLayout;
    private FAImageView animationImage;
    /**
     * Taken from the "uid" intent extra, which is separate from the logged-in UID in UserMsgBean;
     * in report mode it is used only as the folder prefix of srcImageName in the page URL.
     */
    private int uuid;
    /**
     * Result of BelvaRia_2.encryptUID over the device info and UID; it is sent both in the page
     * URL and in the VIP status request.
     */
    private String belvaRiaUId;
    private String belvaRiaDeviceInfo;
    private String urlString;
    private String htmlUrl;
    private String origin_url;
    private boolean userIsVip;
    private String nickName;
    private String avatar;
    private List<VipProductBean> vipProductList;
    private List<VipProductBean> vipProductListName;
    private ShareMessage messageShare;
    /**
     * A value of 0 means no report id was passed, and initView then builds the shorter URL form.
     */
    private int reportId = 0;
    private String srcImageName;
    /**
     * Last image URL the page sent; it starts empty, so the first real URL always counts as new
     * and clears sImagePath.
     */
    private String imageUrl = "";
    /**
     * Local path of the saved copy of imageUrl; an empty value means it must be downloaded again,
     * which setNextData does on a new URL and type 6 forces after a save.
     */
    private String sImagePath = "";
    /**
     * Collects the subscriptions of all three network requests so onDestroy can dispose them
     * before their callbacks reach a destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Prevents reloading the animation frames, since addImageFrame appends and a second load would
     * double the 50-frame sequence.
     */
    private boolean framesLoaded = false;

    /**
     * Receives QQ share results and only shows toasts; the loading overlay is cleared by onResume
     * when the user comes back.
     */
    private IUiListener TencentShareListenter = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            ToastUtil.toastSuccess("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            String text = "errcode=" + uiError.errorCode + " errmsg=" + uiError.errorMessage + " errdetail=" + uiError.errorDetail;
            ToastUtil.toastWarning("分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtil.toastWarning("分享取消");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_variable_hair_web_view);
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        origin_url = getIntent().getStringExtra("origin_url");
        srcImageName = getIntent().getStringExtra("srcImageName");
        reportId = getIntent().getIntExtra("reportId", 0);
        htmlUrl = getIntent().getStringExtra("htmlUrl");
        // Extras missing from the intent give 0 for the int keys and null for the string keys, and
        // these are then concatenated into the URL as-is.
        uuid = getIntent().getIntExtra("uid", 0);
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Drawing behind a transparent status bar lets the HTML page fill the screen edge to edge.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        window.setStatusBarColor(Color.TRANSPARENT);
        // All three requests are asynchronous, so userIsVip stays false until the VIP response
        // arrives, and a share attempted before then opens the pay dialog.
        getUserVipData();
        getVipProductList();
        getVipProductListName();
        initView();
    }

    private void initView() {
        webview = findViewById(R.id.web_view);
        animationLayout = findViewById(R.id.animation_layout);
        animationImage = findViewById(R.id.animation_image);
        // Keeps the overlay clickable so that while it is visible it takes the taps instead of the
        // page underneath.
        animationLayout.setInterceptTouch(true);
        animationLayout.setOnClickListener(view -> {
            Log.d("1111","11111");
        });
        // Clearing the cache here and using LOAD_NO_CACHE below make the page load fresh on every
        // open.
        webview.clearCache(true);
        webview.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setJavaScriptEnabled(true);
        // Remote debugging of the page is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setAllowFileAccessFromFileURLs(false);
        webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);  //不使用缓存，只从网络获取数据
        LocalHtmlUtil.setWebUserAgent(webview);
        // Exposes JavaScriptBridge to page scripts as window.bridge.
        webview.addJavascriptInterface(new JavaScriptBridge(), "bridge");
        // In report mode the URL also carries a timestamp and the id, and srcImageName is prefixed
        // with uuid; for example uuid 42 and "a.jpg" give "&srcImageName=42/a.jpg".
        if (reportId != 0) {
            urlString = LocalHtmlUtil.getUrl(this, "/web/" + htmlUrl + "?uid=" + UserMsgBean.getInstance().getUID() + "&deviceToken=" + belvaRiaDeviceInfo + "&encrypted_uid="+ belvaRiaUId + "&time=" + System.currentTimeMillis() +  "&origin_url=" + origin_url  + "&id=" + reportId  + "&srcImageName=" + uuid + "/" + srcImageName);
        } else {
            urlString = LocalHtmlUtil.getUrl(this, "/web/" + htmlUrl + "?uid=" + UserMsgBean.getInstance().getUID() + "&deviceToken=" + belvaRiaDeviceInfo + "&encrypted_uid="+ belvaRiaUId + "&origin_url=" + origin_url  + "&srcImageName=" + srcImageName);
        }
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.d("Current URL", "shouldOverrideUrlLoading: " + url);
                Uri uri = Uri.parse(url);
                // file: links stay inside the WebView, and returning false lets it load them
                // itself.
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    return false;
                }
                // Any other scheme is handed to the system and returns true so the WebView does
                // not load it; if no app can handle it, the link is only logged.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    Log.w("Current URL", "no activity for: " + url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Forwards page console output to Logcat with its line and source so page errors
                // can be seen from native logs.
                Log.d("AIWebViewActivity", consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                return super.onConsoleMessage(consoleMessage);
            }
        });
        webview.loadUrl("file:///" + urlString);
        setShareMessage();
    }

    /**
     * Template for the Xiaohongshu share event; shareImage fills in the image URL just before
     * posting it.
     */
    private void setShareMessage() {
        messageShare = new ShareMessage();
        messageShare.from = "variablehair";
        messageShare.isShareH5 = true;
        messageShare.currentTag = "NativeHomeActivity";
        messageShare.title = "";
        messageShare.content = "";
    }

    /**
     * The page sends "false" when it has no image, which only clears the overlay. A new URL drops
     * the cached path, non-VIP users get the pay dialog, and VIP users share at once if a local
     * copy exists; otherwise Glide downloads the image first.
     */
    private void setNextData(String url, int jsType) {
        if (url.equals("false")) {
            stopImageAnimation();
        } else {
            // Sharing the same URL to a second channel reuses the saved file, while a different
            // URL forces a new download.
            if (!imageUrl.equals(url)) {
                sImagePath = "";
            }
            imageUrl = url;
            if (!userIsVip) {
                setPayDialog();
            } else {
                if (!sImagePath.equals("")) {
                    shareImage(jsType);
                } else {
                    // Glide.with(this) ties the load to this activity's lifecycle.
                    Glide.with(this)
                            .asBitmap()
                            .load(imageUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    // The path must be stored before shareImage runs, because the
                                    // WeChat, QQ and Weibo branches read sImagePath rather than a
                                    // parameter.
                                    sImagePath = BitmapUtil.getInstance().saveAndPostBitmapImage(VariableHairWebViewActivity.this, bitmap, 0);
                                    shareImage(jsType);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    stopImageAnimation();
                                }
                            });
                }
            }
        }
    }

    /**
     * Channel codes come from clickShare: 0 WeChat chat, 1 WeChat Timeline, 2 QQ, 3 QQ with cflag
     * set, 4 Weibo, 5 Xiaohongshu and 6 save only. Each branch checks VIP again, calls
     * window.vm.hide_share() after handing off, and clears the overlay if the app is missing; a
     * code outside 0 to 6 does nothing.
     */
    private void shareImage(int type) {
        if (type == 0) {
            if (!userIsVip) {
                setPayDialog();
            } else {
                // Checks for the WeChat package by name before building any share request.
                if (FileUtil.isInstall("com.tencent.mm",this )) {
                    shareWx(1);
                    webview.evaluateJavascript("window.vm.hide_share()", null);
                } else {
                    ToastUtil.toastWarning("请先安装微信");
                    stopImageAnimation();
                }
            }
        } else if (type == 1) {
            if (!userIsVip) {
                setPayDialog();
            } else {
                if (FileUtil.isInstall("com.tencent.mm",this )) {
                    shareWx(2);
                    webview.evaluateJavascript("window.vm.hide_share()", null);
                } else {
                    ToastUtil.toastWarning("请先安装微信");
                    stopImageAnimation();
                }
            }
        } else if (type == 2) {
            if (!userIsVip) {
                setPayDialog();
            } else {
                if (FileUtil.isInstall( "com.tencent.mobileqq",this )) {
                    shareToQQ(1, sImagePath);
                    webview.evaluateJavascript("window.vm.hide_share()", null);
                } else {
                    ToastUtil.toastWarning("请先安装QQ");
                    stopImageAnimation();
                }
            }
        } else if (type == 3) {
            if (!userIsVip) {
                setPayDialog();
            } else {
                if (FileUtil.isInstall("com.tencent.mobileqq",this)) {
                    shareToQQ(2, sImagePath);
                    webview.evaluateJavascript("window.vm.hide_share()", null);
                } else {
                    ToastUtil.toastWarning("请先安装QQ");
                    stopImageAnimation();
                }
            }
        } else if (type == 4) {
            if (!userIsVip) {
                setPayDialog();
            } else {
                if (isWeiboInstalled(this)) {
                    shareToWeiBo(sImagePath);
                    webview.evaluateJavascript("window.vm.hide_share()", null);
                } else {
                    ToastUtil.toastWarning("请先安装微博客户端");
                    stopImageAnimation();
                }
            }
        } else if (type == 5) {
            if (!userIsVip) {
                setPayDialog();
            } else {
                if (XhsShareSdkTools.isXhsInstalled(this)) {
                    // This channel passes the remote imageUrl rather than the local file path.
                    messageShare.image = imageUrl;
                    // The share itself is left to whatever handles this EventBus tag; this
                    // activity only posts the event.
                    EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_6", messageShare));
                    webview.evaluateJavascript("window.vm.hide_share()", null);
                } else {
                    ToastUtil.toastWarning("请安装小红书后再试");
                    stopImageAnimation();
                }
            }
        } else if (type == 6) {
            if (!userIsVip) {
                setPayDialog();
            } else {
                // saveAndPostBitmapImage already wrote the file in setNextData, so saving only
                // needs a confirmation.
                webview.evaluateJavascript("window.vm.hide_share()", null);
                ToastUtil.toastNoIconNew("保存成功", 0);
                // Clearing the path means the next request for the same URL downloads and saves
                // the image again.
                sImagePath = "";
                stopImageAnimation();
            }
        }
    }

    /**
     * Reads the cached nickname and avatar for the pay dialog, then asks the server for VIP status
     * with the encrypted UID and device info. The request runs on the IO scheduler and is observed
     * on the main thread; it runs again after a successful purchase to refresh userIsVip.
     */
    private void getUserVipData() {
        nickName = UserMsgBean.getInstance().getNickName();
        avatar = UserMsgBean.getInstance().getAvatar();
        RetrofitUtil.getInstance().getApi(VariableHairServiceAPI.class)
                .getUserVipData(belvaRiaUId, belvaRiaDeviceInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<UserVipData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(BaseBean<UserVipData> data) {
                        UserVipData userVipData = data.getData();
                        userIsVip = userVipData.vip;
                        // Non-VIP users refetch both product lists so the pay dialog has current
                        // data; any error only shows its text as a toast.
                        if (!userIsVip) {
                            getVipProductList();
                            getVipProductListName();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fills vipProductList, the first list passed to VipBuyDialog; it differs from
     * getVipProductListName only in the "0" argument.
     */
    private void getVipProductList() {
        RetrofitUtil.getInstance().getApi()
                .getVipProductList(1, "0", 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(BaseListBean<VipProductBean> baseBean) {
                        // The list sits two levels deep in the response wrapper, and each response
                        // replaces the field.
                        vipProductList = baseBean.data.data;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fills vipProductListName, the second list passed to VipBuyDialog, using "1" in place of "0".
     */
    private void getVipProductListName() {
        RetrofitUtil.getInstance().getApi()
                .getVipProductList(1, "1", 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(BaseListBean<VipProductBean> baseBean) {
                        vipProductListName = baseBean.data.data;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Stops the overlay first because the dialog replaces the share flow.
     */
    private void setPayDialog() {
        stopImageAnimation();
        // After a purchase, userIsVip changes only when the refresh in getUserVipData returns, so
        // a share tried before that still opens this dialog.
        VipBuyDialog buyDialog = new VipBuyDialog(this, vipProductList, vipProductListName, nickName, avatar, isSuccess -> {
            if (isSuccess){
                VipBuySuccessDialog dialog = new VipBuySuccessDialog(this);
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(true)
                        .asCustom(dialog)
                        .show();
                // The page is told about the purchase at once through window.$set_vip(), while
                // native state waits for the server.
                getUserVipData();
                webview.evaluateJavascript("window.$set_vip()", null);
            }
        });
        // Dragging is turned off so the purchase dialog cannot be swiped away.
        new XPopup.Builder(this)
                .enableDrag(false)
                .asCustom(buyDialog)
                .show();
    }

    /**
     * 检测微博是否安装
     */
    public boolean isWeiboInstalled(Context mContext) {
        // A null API object is treated the same as Weibo not being installed.
        IWBAPI mWBAPI = WBAPIFactory.createWBAPI(mContext);
        return mWBAPI != null && mWBAPI.isWBAppInstalled();
    }

    /**
     * Decodes the saved file and sends it with a thumbnail made from the same bitmap; any
     * exception shows a failure toast and clears the overlay.
     */
    private void shareWx(int type) {
        try {
            Bitmap bmp = BitmapUtil.getPicBitmap(sImagePath);
            WXImageObject imgObj = new WXImageObject(bmp);
            byte[] bytes = BitmapUtil.bitmap2Bytes(bmp);
            // The full-image bytes are compressed toward a 460800-byte limit before being
            // attached.
            byte[] imageData = BitmapUtil.compressBitmap(bytes, 460800);
            imgObj.imageData = imageData;

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            msg.title = "title_test";

            Bitmap thumbBmp = bmp;
            // The thumbnail is recompressed only if its encoding exceeds 32 × 1024 = 32768 bytes.
            msg.thumbData = BitmapUtil.bitmap2Bytes(thumbBmp);
            if (msg.thumbData != null && msg.thumbData.length > 32 * 1024) {
                byte[] compressBitmap = BitmapUtil.compressBitmap(msg.thumbData, 32 * 1024);
                msg.thumbData = compressBitmap;
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "img";
            req.message = msg;
            // 1 selects the chat scene and 2 the Timeline scene; other values leave the request's
            // default scene.
            switch (type) {
                case 1:
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    break;
                case 2:
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    break;
            }
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.toastWarning("分享失败");
            stopImageAnimation();
        }
    }

    /**
     * @param type       分享的类型 type=1 分享到QQ  type=2 分享到空间
     * @param surfaceUrl 分享的图片的路径
     */
    protected void shareToQQ(int type, String surfaceUrl) {
        // Both cases share the local image by path and report results to TencentShareListenter;
        // type 1 adds the app name and type 2 sets cflag to 1.
        String QQ_APP_ID = "YOUR_QQ_APP_ID";
        Tencent mTencent = Tencent.createInstance(QQ_APP_ID, this);
        Bundle params = null;
        // A type other than 1 or 2 sends nothing.
        switch (type) {
            case 1:
                params = new Bundle();
                params.putInt("req_type", 5);
                params.putString("imageLocalUrl", surfaceUrl);
                params.putString("appName", "美的你");
                mTencent.shareToQQ(this, params, TencentShareListenter);
                break;
            case 2:
                params = new Bundle();
                params.putInt("req_type", 5);
                params.putString("imageLocalUrl", surfaceUrl);
                params.putInt("cflag", 1);
                mTencent.shareToQQ(this, params, TencentShareListenter);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The share apps leave the overlay running, so it is stopped when the user returns to this
        // screen.
        if (animationImage.isAnimating()) {
            stopImageAnimation();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before the WebView is destroyed stops late network callbacks from touching the
        // dialog or the WebView.
        disposables.dispose();
        if (webview != null) {
            webview.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shows the overlay and loops the asset frames animation_1.png to animation_50.png at 40 ms
     * each, which is 25 frames per second and 2 seconds per loop.
     */
    private void startImageAnimation() {
        animationLayout.setVisibility(View.VISIBLE);
        animationImage.setInterval(40);
        animationImage.setLoop(true);
        // Frames are loaded only on the first share; later shares reuse the frames already added.
        if (!framesLoaded) {
            for (int i = 1; i <= 50; i++) {
                String fileName = "animation_" + i;
                Bitmap bitmap = AnimatorUtil.getInstance().getImgFromAssets(fileName + ".png", this);
                animationImage.addImageFrame(bitmap);
            }
            framesLoaded = true;
        }
        animationImage.startAnimation();
    }

    /**
     * Hides the overlay but keeps its loaded frames, so the next start is immediate.
     */
    private void stopImageAnimation() {
        animationImage.stopAnimation();
        animationLayout.setVisibility(View.GONE);
    }

    /**
     * Hands the local image path to WeiboShareExample with a second argument of 0.
     */
    protected void shareToWeiBo(String surfaceUrl) {
        WeiboShareExample mWeiboShare = new WeiboShareExample(this);
        mWeiboShare.shareImageToWeibo(surfaceUrl, 0);
    }

    /**
     * Page scripts call these methods as window.bridge, and each one posts its work to the UI
     * thread because it touches views. jsType carries the chosen channel from clickShare to
     * getHairShareImg and stays -1 until the first clickShare.
     */
    public final class JavaScriptBridge {
        private int jsType = -1;

        @JavascriptInterface
        public void showPayView(String msg) throws JSONException {
            VariableHairWebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!userIsVip) {
                        setPayDialog();
                    }
                }
            });
        }

        @JavascriptInterface
        public void clickBackBtn(String msg) throws JSONException {
            VariableHairWebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void clickShare(String msg) throws JSONException {
            VariableHairWebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startImageAnimation();
                    webview.evaluateJavascript("window.$savePhoto()", null);
                    // jsType is set in the same UI-thread task that asks for the photo, so the
                    // page's later getHairShareImg task already sees it.
                    jsType = Integer.parseInt(msg);
                }
            });
        }

        @JavascriptInterface
        public void getHairShareImg(String msg) throws JSONException {
            VariableHairWebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setNextData(msg, jsType);
                }
            });
        }

    }
}
