/*
 * Hosts a local clothing HTML page in a Tencent X5 WebView and answers its calls through a
 * JavaScript bridge exposed as "bridge". The page URL carries the user id, device info, the value
 * from BelvaRia_2.encryptUID and the model and pose image names taken from the launching Intent.
 * When the page asks to share, the activity starts a looping frame animation and evaluates
 * window.$savePhoto(). It then expects getHairShareImg with an image URL, downloads that image
 * once with Glide to a local file, and hands it to the share target picked earlier. VIP status and
 * two product lists are fetched with Retrofit and RxJava; users who are not VIP get a purchase
 * dialog instead of a share. Every subscription goes into one CompositeDisposable that onDestroy
 * disposes.
 */
package com.zaldevia.clothing;

import android.content.pm.ApplicationInfo;
import com.alibaba.android.arouter.facade.annotation.Route;
import BelvaRia.BelvaRia_2;

import android.app.Activity;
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

import utils.ClothingServiceAPI;

/**
 * Registered as an ARouter route so it can be opened by path; onCreate reads the extras
 * model_image_url, model_image_name, pose_shape_image_name, jumpType and id.
 */
@Route(path = "/clothing/ClothingWebViewActivity")
public class ClothingWebViewActivity extends Activity {
    private WebView webview;
    private int uid;
    /**
     * belvaRiaUId is computed in onCreate from belvaRiaDeviceInfo and uid. Both are sent in the
     * page URL and in the VIP status request.
     */
    private String belvaRiaDeviceInfo, belvaRiaUId, model_image_url, pose_shape_image_name, model_image_name, nickName, avatar;
    private String urlString;
    private ShareMessage messageShare;
    private int jumpType, itemId;
    private List<VipProductBean> vipProductList;
    private List<VipProductBean> vipProductListName;
    /**
     * Stays false until getUserVipData succeeds, so any share attempt before that response opens
     * the pay dialog.
     */
    private boolean userIsVip;
    /**
     * imageUrl is the last URL the page sent, and sImagePath is the local file saved for it. An
     * empty sImagePath means that URL has not been downloaded yet.
     */
    private String imageUrl = "", sImagePath = "";
    private InterceptNoTouchRelativeLayout animationLayout;
    private FAImageView animationImage;
    /**
     * Guards startImageAnimation so the 50 frames are decoded and added only once per activity
     * instance.
     */
    private boolean animationFramesAdded = false;
    /**
     * Holds every network subscription so onDestroy can cancel callbacks that would otherwise
     * touch a destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE); // 禁止截屏
        setContentView(R.layout.activity_clothing_web_view);
        uid = (int) UserMsgBean.getInstance().getUID();
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        // Must run after the device info is read on the previous line, because that value is an
        // input here.
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, uid);

        Intent intent = getIntent();
        model_image_url = intent.getStringExtra("model_image_url");
        model_image_name = getIntent().getStringExtra("model_image_name");
        pose_shape_image_name = intent.getStringExtra("pose_shape_image_name");
        // A missing jumpType extra gives 0, which selects the else branch when the page URL is
        // built in initView.
        jumpType = getIntent().getIntExtra("jumpType", 0);
        itemId = getIntent().getIntExtra("id", 0);


        // 使内容不受状态栏影响
        Window window = getWindow();
        // 设置全屏
        View decorView = window.getDecorView();
        // Lets the layout extend under the status bar. Together with the transparent status bar
        // below, the page draws edge to edge.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        // 设置状态栏为透明
        window.setStatusBarColor(Color.TRANSPARENT);


        // 获取用户 vip 状态
        getUserVipData();

        // 获取支付信息
        getVipProductList();

        // getUserVipData also calls both product fetches again when the user is not VIP, so for
        // such a user each product request runs twice.
        getVipProductListName();

        // The request callbacks are observed on the main thread, which is busy running onCreate,
        // so none of them can run before initView has assigned webview.
        initView();
    }

    private void initView() {
        // 显示网页布局
        webview = findViewById(R.id.web_view);
        // 图片轮播动画
        animationLayout = findViewById(R.id.animation_layout);
        animationImage = findViewById(R.id.animation_image);

        animationLayout.setInterceptTouch(true);
        // Setting a click listener makes the overlay clickable, so while it is visible it consumes
        // taps instead of letting them reach the WebView below.
        animationLayout.setOnClickListener(view -> {
            Log.d("1111", "11111");
        });
        // Together with LOAD_NO_CACHE below, this makes the page and its resources load fresh on
        // every open.
        webview.clearCache(true);
        WebSettings webSettings = webview.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        // Remote debugging of page content is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);

        // 允许WebView访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);

        WebSettings webViewSettings = webview.getSettings();
        webViewSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        LocalHtmlUtil.setWebUserAgent(webview);

        // Makes the @JavascriptInterface methods of JavaScriptBridge callable from page script as
        // window.bridge.
        webview.addJavascriptInterface(new JavaScriptBridge(), "bridge");

        // With jumpType 1, each image name is prefixed with uid and a slash and then fully
        // encoded. For uid 42 and name "a/b.png" this gives 42/a%2Fb.png. Otherwise the name is
        // encoded with "/" kept, giving a/b.png. The time parameter makes every URL unique.
        if(jumpType == 1) {
            urlString = LocalHtmlUtil.getUrl(this, "/web/clothing.html?uid=" + UserMsgBean.getInstance().getUID() +  "&deviceToken=" + Uri.encode(belvaRiaDeviceInfo) + "&encrypted_uid=" + Uri.encode(belvaRiaUId) + "&origin_url=" + Uri.encode(model_image_url) + "&modelImageName=" + uid + "/" + Uri.encode(model_image_name) + "&controlNetImageName=" + uid + "/" + Uri.encode(pose_shape_image_name) + "&time=" + System.currentTimeMillis() + "&hasLeg=true");
        } else {
            urlString = LocalHtmlUtil.getUrl(this, "/web/clothing.html?uid=" + UserMsgBean.getInstance().getUID() +  "&deviceToken=" + Uri.encode(belvaRiaDeviceInfo) + "&encrypted_uid=" + Uri.encode(belvaRiaUId) + "&origin_url=" + Uri.encode(model_image_url) + "&modelImageName=" + Uri.encode(model_image_name, "/") + "&controlNetImageName=" + Uri.encode(pose_shape_image_name, "/") + "&time=" + System.currentTimeMillis() + "&hasLeg=true");
        }
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 在这里获取当前页面的URL
                Log.d("Current URL", "shouldOverrideUrlLoading: " + url);
                // Returning false lets the WebView load every navigation itself; the URL is only
                // logged.
                return false; // 让WebView处理这个URL请求
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Forwards page console output to logcat with its source line, which is the main
                // way to see script errors from this page.
                Log.d("AIWebViewActivity", consoleMessage.message() + " -- From line " +
                        consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
                return super.onConsoleMessage(consoleMessage);
            }
        });
        // The result of LocalHtmlUtil.getUrl is used as a filesystem path, so it is loaded as a
        // file URL.
        webview.loadUrl("file:///" + urlString);

        // messageShare must exist before a share of type 5, which writes its image field.
        setShareMessage();
    }

    /**
     * Fixed share metadata for the EventBus share path. Only image is filled in later, in
     * shareImage.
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
     * The page sends the literal "false" when it has no image, which only stops the animation. A
     * different URL clears the cached path, so an image cached for an earlier URL is never shared
     * for a new one. A user who is not VIP gets the pay dialog. Otherwise a cached path is shared
     * at once, or Glide downloads the bitmap, saves it and then shares. Sending the same URL for
     * WeChat and then QQ downloads it only once.
     */
    private void setNextData(String url, int jsType) {
        if (url.equals("false")) {
            stopImageAnimation();
        } else {
            if (!imageUrl.equals(url)) {
                sImagePath = "";
            }
            imageUrl = url;
            if(!userIsVip) {
                setPayDialog();
            } else {
                if(!sImagePath.equals("")) {
                    shareImage(jsType);
                } else {
                    // Glide.with(this) ties the request to the activity's lifecycle. A failed load
                    // only hides the animation and shows nothing to the user.
                    Glide.with(this)
                            .asBitmap()
                            .load(imageUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // The saved file path is cached before sharing, so later
                                    // targets for the same URL reuse this file.
                                    sImagePath = BitmapUtil.getInstance().saveAndPostBitmapImage(ClothingWebViewActivity.this, resource,0);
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
     * jsType picks the target: 0 is a WeChat chat, 1 is the WeChat timeline, 2 is a QQ friend, 3
     * is QZone, 4 is Weibo, 5 goes through EventBus, and 6 only confirms a save. VIP status is
     * checked again for each target. When the target app is missing, a toast is shown and the
     * animation stops. After a successful hand-off the animation keeps running until onResume
     * stops it. Any other value, including the initial -1, does nothing.
     */
    private void shareImage(int jsType) {
        if (jsType == 0) {
            if(!userIsVip) {
                setPayDialog();
            } else {
                if (FileUtil.isInstall("com.tencent.mm", this)) {
                    shareWx(1);
                    // Asks the page to close its share panel once the request has been handed off.
                    webview.evaluateJavascript("window.vm.hide_share()", null);
                } else {
                    ToastUtil.toastWarning("请先安装微信");
                    stopImageAnimation();
                }
            }

        } else if (jsType == 1) {
            if(!userIsVip) {
                setPayDialog();
            } else {

                if (FileUtil.isInstall("com.tencent.mm", this)) {
                    shareWx(2);
                    webview.evaluateJavascript("window.vm.hide_share()", null);
                } else {
                    ToastUtil.toastWarning("请先安装微信");
                    stopImageAnimation();
                }
            }
        } else if (jsType == 2) {
            if(!userIsVip) {
                setPayDialog();
            } else {
                if (FileUtil.isInstall("com.tencent.mobileqq", this)) {
                    shareToQQ(1, sImagePath);
                    webview.evaluateJavascript("window.vm.hide_share()", null);
                } else {
                    ToastUtil.toastWarning("请先安装QQ");
                    stopImageAnimation();
                }
            }
        } else if (jsType == 3) {
            if(!userIsVip) {
                setPayDialog();
            } else {
                if (FileUtil.isInstall("com.tencent.mobileqq", this)) {
                    shareToQQ(2, sImagePath);
                    webview.evaluateJavascript("window.vm.hide_share()", null);
                } else {
                    ToastUtil.toastWarning("请先安装QQ");
                    stopImageAnimation();
                }
            }
        } else if (jsType == 4) {
            if(!userIsVip) {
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
        } else if (jsType == 5) {
            if(!userIsVip) {
                setPayDialog();
            } else {
                // This target sends the remote imageUrl, not the local file, through a
                // MessageEvent named MessageEvent_SHARE_TYPE_6 that carries messageShare.
                if (XhsShareSdkTools.isXhsInstalled(this)) {
                    messageShare.image = imageUrl;
                    EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_6", messageShare));
                    webview.evaluateJavascript("window.vm.hide_share()", null);
                } else {
                    ToastUtil.toastWarning("请安装小红书后再试");
                    stopImageAnimation();
                }
            }
        } else if (jsType == 6) {
            if(!userIsVip) {
                setPayDialog();
            } else {
                // The file was already written when sImagePath was produced, so this branch only
                // confirms the save. Clearing the path makes the next share download again.
                webview.evaluateJavascript("window.vm.hide_share()", null);
                ToastUtil.toastNoIconNew("保存成功", 0);
                sImagePath = "";
                stopImageAnimation();
            }
        }
    }

    /**
     * Each method posts its work with runOnUiThread because it touches views and activity state.
     * jsType carries the target chosen in clickShare over to the later getHairShareImg call.
     */
    public final class JavaScriptBridge {
        private int jsType = -1;

        @JavascriptInterface
        public void showPayView(String params) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(!userIsVip) {
                        setPayDialog();
                    }
                }
            });
        }

        @JavascriptInterface
        public void clickBackBtn(String params) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void clickShare(String jsType) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startImageAnimation();
                    webview.evaluateJavascript("window.$savePhoto()", null);
                    JavaScriptBridge.this.jsType = Integer.parseInt(jsType);
                }
            });
        }

        @JavascriptInterface
        public void getHairShareImg(String url) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setNextData(url, JavaScriptBridge.this.jsType);
                }
            });
        }
    }

    // 获取用户 vip 状态
    private void getUserVipData() {
        // Stores the nickname and avatar that setPayDialog passes to VipBuyDialog.
        nickName = UserMsgBean.getInstance().getNickName();
        avatar = UserMsgBean.getInstance().getAvatar();
        RetrofitUtil.getInstance().getApi(ClothingServiceAPI.class)
                .getUserVipData(belvaRiaUId, belvaRiaDeviceInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<UserVipData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                    @Override
                    public void onNext(BaseBean<UserVipData> baseBean) {
                        UserVipData data = baseBean.getData();
                        // For a user who is not VIP, both product lists are fetched again so the
                        // dialog gets fresh data. Errors only show the exception text in a toast.
                        userIsVip = data.vip;
                        if(!userIsVip) {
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

    private void getVipProductList() {
        // Differs from getVipProductListName only in the second argument, "0" here and "1" there.
        // Each success replaces its own list, which is passed to VipBuyDialog.
        RetrofitUtil.getInstance().getApi()
                .getVipProductList(
                        1,
                        "0",
                        1,
                        10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                    @Override
                    public void onNext(BaseListBean<VipProductBean> baseBean) {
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

    private void getVipProductListName() {
        RetrofitUtil.getInstance().getApi()
                .getVipProductList(
                        1,
                        "1",
                        1,
                        10)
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
     * Hides the animation first so the overlay is gone while the dialog shows. The product lists
     * may still be null if their requests have not returned. After a successful purchase, the
     * success popup is shown, VIP status is fetched again, and the page is told through
     * window.$set_vip(). userIsVip stays false until that response arrives.
     */
    private void setPayDialog() {
        stopImageAnimation();
        VipBuyDialog centerPopupView = new VipBuyDialog(this,
                vipProductList,
                vipProductListName,
                nickName,
                avatar,
                success -> {
                    if (success) {
                        VipBuySuccessDialog centerPopupView1 = new VipBuySuccessDialog(this);
                        new XPopup.Builder(this)
                                .dismissOnTouchOutside(true)
                                .asCustom(centerPopupView1)
                                .show();
                        getUserVipData();
                        webview.evaluateJavascript("window.$set_vip()", null);

                    }
                });
        new XPopup.Builder(this)
                .enableDrag(false)
                .asCustom(centerPopupView)
                .show();
    }

    public boolean isWeiboInstalled(Context context) {
        IWBAPI iwbapi = WBAPIFactory.createWBAPI(context);
        // Checks for null first, then whether the Weibo app is present.
        return iwbapi != null && iwbapi.isWBAppInstalled();
    }

    /**
     * Rebuilds the bitmap from sImagePath. The image data is compressed toward 460800 bytes, and
     * the thumbnail only when it is larger than 32768 bytes; a 50000-byte thumbnail is compressed,
     * a 30000-byte one is kept. type 1 sends to a chat and type 2 to the timeline; any other value
     * leaves the scene unset. Any exception shows a failure toast and stops the animation.
     */
    private void shareWx(int type) {
        WXMediaMessage msg = null;
        try {
            Bitmap bm = BitmapUtil.getPicBitmap(sImagePath);
            WXImageObject imageObject = new WXImageObject(bm);

            byte[] bitmap2Bytes = BitmapUtil.bitmap2Bytes(bm);
            imageObject.imageData = BitmapUtil.compressBitmap(bitmap2Bytes, 460800);

            msg = new WXMediaMessage();
            msg.mediaObject = imageObject;
            msg.title = "title_test";

            msg.thumbData = BitmapUtil.bitmap2Bytes(bm);
            if (msg.thumbData != null && msg.thumbData.length > 32768) {
                msg.thumbData = BitmapUtil.compressBitmap(msg.thumbData, 32768); // 将缩略图压缩到32kb
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "img";
            req.message = msg;
            switch (type) {
                case 1:
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    break;
                case 2:
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    break;
            }

            IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            iwxapi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.toastWarning("分享失败");
            stopImageAnimation();
        }
    }

    /**
     * Reports the QQ share result only as toasts for success, failure and cancel.
     */
    private IUiListener TencentShareListenter = new IUiListener() {
        @Override
        public void onComplete(Object obj) {
            ToastUtil.toastSuccess("分享成功");
        }

        @Override
        public void onError(UiError e) {
            String errInfo = "errcode=" + e.errorCode + " errmsg=" + e.errorMessage + " errdetail=" + e.errorDetail;
            ToastUtil.toastWarning("分享失败");
        }


        @Override
        public void onCancel() {
            ToastUtil.toastWarning("分享取消");
        }
    };

    /**
     * type 1 sends the local image path with an appName, and type 2 sends the path with a cflag of
     * 1 and no appName. Any other type sends nothing.
     */
    protected void shareToQQ(int type, String localUrl) {
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        Bundle params = new Bundle();
        switch (type) {
            case 1: // 分享给好友
                params.putInt("req_type", 5);
                params.putString("imageLocalUrl", localUrl);
                params.putString("appName", "美的你");
                tencent.shareToQQ(this, params, TencentShareListenter);
                break;
            case 2: // 分享到QQ空间
                Bundle qZoneparams = new Bundle();
                qZoneparams.putInt("req_type", 5);
                qZoneparams.putString("imageLocalUrl", localUrl);
                qZoneparams.putInt("cflag", 1);
                tencent.shareToQQ(this, qZoneparams, TencentShareListenter);
        }
    }

    /**
     * Returning from an external share app finds the animation still running after a hand-off, so
     * it is stopped here. animationImage is set in initView during onCreate, so it is not null at
     * this point.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(animationImage.isAnimating()) {
            stopImageAnimation();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before the WebView is destroyed keeps pending network callbacks from calling
        // evaluateJavascript on a destroyed view.
        disposables.dispose();
        if (webview != null) {
            webview.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shows the overlay and loops the frames animation_1.png through animation_50.png from assets,
     * with an interval of 40. The flag keeps repeated shares from adding the same 50 frames again.
     */
    private void startImageAnimation() {
        animationLayout.setVisibility(View.VISIBLE);
        animationImage.setInterval(40);
        animationImage.setLoop(true);

        if (!animationFramesAdded) {
            for (int i = 1; i <= 50; i++) {
                String imageName = "animation_" + i;
                Bitmap link_menu_bg = AnimatorUtil.getInstance().getImgFromAssets(imageName + ".png", ClothingWebViewActivity.this);
                animationImage.addImageFrame(link_menu_bg);
            }
            animationFramesAdded = true;
        }
        animationImage.startAnimation();
    }

    /**
     * Stops the frames and removes the overlay from layout, so touches reach the WebView again.
     */
    private void stopImageAnimation() {
        animationImage.stopAnimation();
        animationLayout.setVisibility(View.GONE);
    }

    /**
     * Hands the saved file path to WeiboShareExample, which does the share.
     */
    protected void shareToWeiBo(String path) {
        new WeiboShareExample(this).shareImageToWeibo(path, 0);
    }
}
