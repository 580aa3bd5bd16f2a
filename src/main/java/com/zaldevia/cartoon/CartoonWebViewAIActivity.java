/*
 * Shows the cartoonised photo in a WebView page loaded from a local file and lets the user share
 * the chosen image to WeChat, QQ, Weibo or Xiaohongshu, or save it. The paths passed in by the
 * Intent go into the page URL. The page calls back through the JavaScriptBridge, which records the
 * share target and then receives the image URL. setNextData and shareImage gate every share on the
 * VIP flag, which getUserVipData fills from the server. Non-VIP users get a purchase dialog
 * instead, and a successful purchase re-fetches the VIP flag. All network subscriptions share one
 * CompositeDisposable, which is disposed when the activity is destroyed.
 */
package com.zaldevia.cartoon;

import android.content.pm.ApplicationInfo;
import BelvaRia.BelvaRia_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.branetro.common.BaseApplication;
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
import com.zaldevia.cartoon.service.CartoonService;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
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

public class CartoonWebViewAIActivity extends AppCompatActivity {

    private WebView webview;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * imageUrl holds the last image reference the page delivered. nickName and avatar come from
     * the local user store and are shown in the purchase dialog.
     */
    private String imageUrl, avatar, nickName;
    private List<VipProductBean> vipProductListName;
    private List<VipProductBean> vipProductList;
    /**
     * Stays false until the VIP request answers, so a share attempted before then opens the
     * purchase dialog.
     */
    private boolean userIsVip;
    /**
     * Local path of the bitmap saved for sharing; an empty string means no file has been saved for
     * the current style yet, which makes setNextData download and save it again.
     */
    private String sImagePath = "";

    private InterceptNoTouchRelativeLayout animationLayout;
    private FAImageView animationImage;

    private ShareMessage messageShare;
    /**
     * Three Intent extras, forwarded unchanged to the web page as query parameters.
     */
    private String result_path, origin_path, upload_path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 禁止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_cartoon_webview_aiactivity);

        // A missing extra is null here, and string concatenation later turns it into the text null
        // in the page URL.
        result_path = this.getIntent().getStringExtra("result_path");
        origin_path = this.getIntent().getStringExtra("origin_path");
        upload_path = this.getIntent().getStringExtra("upload_path");

        // 沉浸式状态栏，内容延伸到状态栏下方
        Window window = this.getWindow();
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the page draw under the transparent status bar
        // without the layout jumping when system bars change.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);

        // The VIP lookup starts before the page loads, so the flag is usually set by the time the
        // user taps share.
        getUserVipData();
        initView();
    }

    //    卡通化
    private void initView() {
        webview = (WebView) findViewById(R.id.web_view);
        animationLayout = (InterceptNoTouchRelativeLayout) findViewById(R.id.animation_layout);
        animationImage = (FAImageView) findViewById(R.id.animation_image);
        // The overlay intercepts touches so the page beneath cannot be used while it is visible;
        // the click listener only logs.
        animationLayout.setInterceptTouch(true);
        animationLayout.setOnClickListener(v -> {
            Log.d("1111", "11111");
        });

        // Clearing the cache and using LOAD_NO_CACHE makes each visit load the local page fresh
        // rather than a stale copy.
        webview.clearCache(true);
        webview.getSettings().setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setJavaScriptEnabled(true);
        // Remote debugging of the page is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setDomStorageEnabled(true); // 打开本地缓存提供JS调用，至关重要
        // The page is opened from a file URL and given local image paths, so these settings let it
        // read files and let its scripts reach them.
        webview.getSettings().setAllowFileAccess(true); // 设置可以访问文件
        webview.getSettings().setAllowFileAccessFromFileURLs(true);
        webview.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        LocalHtmlUtil.setWebUserAgent(webview);

        //设置js交互
        webview.addJavascriptInterface(new JavaScriptBridge(), "bridge");

        // The three paths are concatenated unencoded into the query string that cartoon.html
        // reads.
        String url = LocalHtmlUtil.getUrl(this, "/web/cartoon.html?result_path=" + result_path + "&origin_path=" + origin_path + "&upload_path=" + upload_path);
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                Log.d("Current URL", "shouldOverrideUrlLoading: " + url);
                return false;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                Log.d("AIWebViewActivity", cm.message() + " -- From line "
                        + cm.lineNumber() + " of "
                        + cm.sourceId());
                return super.onConsoleMessage(cm);
            }
        });

        webview.loadUrl("file:///" + url);

        // Builds the share payload once; only its image field is filled in later, for the
        // Xiaohongshu branch.
        setShareMessage();
    }

    /**
     * Every bridge method posts its work to the UI thread with runOnUiThread before touching views
     * or activity state.
     */
    public final class JavaScriptBridge {

         /**
          * Share target chosen by the page, from 0 to 6 as matched in shareImage. It starts at -1,
          * which matches no branch, so an image delivered before any clickShare call is neither
          * shared nor saved.
          */
         private int jsType = -1;

        @JavascriptInterface
        public void clickBackBtn(final String jsResult) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CartoonWebViewAIActivity.this.finish();
                }
            });
        }

        @JavascriptInterface
        public void clickShare(final String type) throws JSONException {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Asks the page to produce the current image; the page is expected to hand it
                    // back through getAICartoonImage, which reads jsType.
                    webview.evaluateJavascript("window.$savePhoto()", null);
                    // type must be a decimal integer string, or Integer.parseInt throws. It is
                    // stored in the same UI task, and getAICartoonImage queues its own UI task, so
                    // any later delivery sees this value.
                    jsType = Integer.parseInt(type);
                }
            });

        }

        @JavascriptInterface
        public void getAICartoonImage(final String json) throws JSONException {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setNextData(json, jsType);
                }
            });
        }

        @JavascriptInterface
        public void getCurrentCartoon(final String json) throws JSONException {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (json.equals("原图")) {
                        sImageType = 1;
                    } else if (json.equals("cartoon")) {
                        sImageType = 2;
                    } else if (json.equals("pixar")) {
                        sImageType = 3;
                    } else if (json.equals("arcane")) {
                        sImageType = 4;
                    }
                    // A new style means the saved file shows the old image, so the cached path is
                    // dropped and the next share downloads again.
                    if (!TextUtils.isEmpty(sImagePath)) {
                        sImagePath = "";
                    }
                }
            });
        }
    }

    /**
     * Style index set by getCurrentCartoon: 1 original, 2 cartoon, 3 pixar, 4 arcane.
     */
    private int sImageType = 1;

    /**
     * from, isShareH5 and currentTag tell the receiver of the share event where the request came
     * from.
     */
    private void setShareMessage() {
        messageShare = new ShareMessage();
        messageShare.from = "cartoon";
        messageShare.isShareH5 = true;
        messageShare.currentTag = "NativeHomeActivity";
        messageShare.title = "";
        messageShare.content = "";
    }

    /**
     * Resolves an image for sharing, in three steps: check VIP, reuse the saved file if there is
     * one, otherwise download the bitmap with Glide and save it.
     */
    private void setNextData(String json, int jsType) {
        // The page sends the literal text false when it has no image, and nothing happens then.
        if (!json.equals("false")) {
            imageUrl = json;
            // Non-VIP users only get the purchase dialog; the share target stays in jsType for a
            // later try.
            if (!userIsVip) {
                setPayDialog();
            } else {
                // A file saved for the current style is reused. For example, sharing to WeChat and
                // then to QQ downloads the image only once.
                if (!sImagePath.equals("")) {
                    shareImage(jsType);
                } else {
                    //  加载bitmap
                    Glide.with(this).asBitmap()
                            .load(imageUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // The saved path is cached before shareImage runs, because
                                    // every branch there except Xiaohongshu reads the file from
                                    // sImagePath.
                                    sImagePath = BitmapUtil.getInstance().saveAndPostBitmapImage(CartoonWebViewAIActivity.this, resource, 0);
                                    shareImage(jsType);
                                }
                            });
                }
            }
        }
    }

    // 分享图片
    private void shareImage(int type) {
        // Target codes: 0 WeChat chat, 1 WeChat Moments, 2 QQ friend, 3 Qzone, 4 Weibo, 5
        // Xiaohongshu, 6 save only. Each branch checks VIP again because shareImage can be reached
        // from the cached-path route.
        if (type == 0) {
            if (!userIsVip) {
                setPayDialog();
            } else {
                if (FileUtil.isInstall("com.tencent.mm", this)) {
                    shareWx(1);
                    // The share panel in the page is hidden only after a request is sent; when the
                    // app is missing, a toast is shown and the panel stays open.
                    webview.evaluateJavascript("window.vm.hide_share()", null);
                } else {
                    ToastUtil.toastWarning("请先安装微信");
                }
            }
        } else if (type == 1) {
            if (!userIsVip) {
                setPayDialog();
            } else {
                if (FileUtil.isInstall("com.tencent.mm", this)) {
                    shareWx(2);
                    webview.evaluateJavascript("window.vm.hide_share()", null);
                } else {
                    ToastUtil.toastWarning("请先安装微信");
                }
            }
        } else if (type == 2) {
            if (!userIsVip) {
                setPayDialog();
            } else {
                if (FileUtil.isInstall("com.tencent.mobileqq", this)) {
                    shareToQQ(1, sImagePath);
                    webview.evaluateJavascript("window.vm.hide_share()", null);
                } else {
                    ToastUtil.toastWarning("请先安装QQ");
                }
            }
        } else if (type == 3) {
            if (!userIsVip) {
                setPayDialog();
            } else {
                if (FileUtil.isInstall("com.tencent.mobileqq", this)) {
                    shareToQQ(2, sImagePath);
                    webview.evaluateJavascript("window.vm.hide_share()", null);
                } else {
                    ToastUtil.toastWarning("请先安装QQ");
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
                }
            }
        } else if (type == 5) {
            if (!userIsVip) {
                setPayDialog();
            } else {
                if (!XhsShareSdkTools.isXhsInstalled(this)) {
                    ToastUtil.toastWarning("请安装小红书后再试");
                } else {
                    // Unlike the other targets, this branch passes the image reference from the
                    // page rather than the local file. The actual share is done by whatever
                    // subscriber handles this EventBus event.
                    messageShare.image = imageUrl;
                    EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_6", messageShare));
                    webview.evaluateJavascript("window.vm.hide_share()", null);
                }
            }
        } else if (type == 6) {
            if (!userIsVip) {
                setPayDialog();
            } else {
                // The file was already written by saveAndPostBitmapImage in setNextData, so saving
                // only needs to close the panel and confirm.
                webview.evaluateJavascript("window.vm.hide_share()", null);
                ToastUtil.toastNoIconNew("保存成功", 0);
            }
        }
    }

    /**
     * 本地图片分享：1 微信朋友，2 微信朋友圈
     */
    private void shareWx(int type) {

        // Any failure while reading, compressing or sending is caught and printed, so a bad file
        // quietly sends nothing.
        try {
            Bitmap bitmap = BitmapUtil.getPicBitmap(sImagePath); //缓存图片

            WXImageObject imgObj = new WXImageObject(bitmap);
            byte[] bytes = BitmapUtil.bitmap2Bytes(bitmap);
            // The full image is compressed to at most 460800 bytes, i.e. 450 KB, before being
            // attached.
            byte[] imageData = BitmapUtil.compressBitmap(bytes, 460800);
            imgObj.imageData = imageData;

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            msg.title = "title_test";

            // 设置缩略图
            msg.thumbData = BitmapUtil.bitmap2Bytes(bitmap);

            // The thumbnail starts as the uncompressed bitmap bytes and is recompressed only when
            // it is larger than 32 * 1024 = 32768 bytes.
            if (msg.thumbData != null && msg.thumbData.length > 32 * 1024) {
                msg.thumbData = BitmapUtil.compressBitmap(msg.thumbData, 32 * 1024);
            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();

            req.transaction = "img";
            req.message = msg;

            // 1 sends to a chat and 2 to Moments; any other value leaves the request's default
            // scene.
            if (type == 1) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else if (type == 2) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }

            // A new WeChat API instance is created for each share.
            WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The UID is encrypted with the device token before both are sent. The response sets
     * userIsVip, and a non-VIP answer also starts both product list requests, whose results the
     * purchase dialog shows. The method is called again after a purchase so later shares see the
     * new status.
     */
    private void getUserVipData() {
        String token = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        nickName = UserMsgBean.getInstance().getNickName();
        avatar = UserMsgBean.getInstance().getAvatar();
        // Server errors are shown to the user as a toast of the exception text and leave userIsVip
        // unchanged.
        String uid = BelvaRia_2.encryptUID(token, UserMsgBean.getInstance().getUID());
        RetrofitUtil.getInstance().getApi(CartoonService.class)
                .getUserVipData(uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<UserVipData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<UserVipData> baseBean) {
                        UserVipData vipData = baseBean.getData();
                        userIsVip = vipData.vip;
                        if (!userIsVip) {
                            // 查询商品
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

    // 获取会员套餐品牌价格
    private void getVipProductList() {
        // Differs from getVipProductListName only in the second argument, "0" here, and fills
        // vipProductList; both run in parallel and either may finish first.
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

    // 获取会员套餐名称价格
    private void getVipProductListName() {
        // Same request with "1" as the second argument; the result goes into vipProductListName
        // for the dialog.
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
     * Passes whatever the product lists hold at that moment; they stay null until their requests
     * answer.
     */
    private void setPayDialog() {
        VipBuyDialog popBuy = new VipBuyDialog(this, vipProductList, vipProductListName, nickName, avatar, payed -> {
            if (payed) {
                VipBuySuccessDialog popSuccess = new VipBuySuccessDialog(CartoonWebViewAIActivity.this);
                new XPopup.Builder(CartoonWebViewAIActivity.this)
                        .dismissOnTouchOutside(true)
                        .asCustom(popSuccess)
                        .show();
                // Refreshes the VIP flag after payment so the next share goes through; the pending
                // share is not retried automatically.
                getUserVipData();
            }
        });
        new XPopup.Builder(this)
                .enableDrag(false)
                .asCustom(popBuy)
                .show();
    }

    // 分享到微博
    protected void shareToWeiBo(String filePath) {
        // Hands the saved file to the shared Weibo helper; the outcome arrives through
        // onActivityResult.
        WeiboShareExample weiboShareExample = new WeiboShareExample(CartoonWebViewAIActivity.this);
        weiboShareExample.shareImageToWeibo(filePath, 0);
    }

    /**
     * Type 1 shares the local file to a QQ friend and type 2 to Qzone; any other value does
     * nothing. Both report back through TencentShareListenter.
     */
    protected void shareToQQ(int type, String filePath) {
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", CartoonWebViewAIActivity.this);
        Bundle params = new Bundle();
        switch (type) {
            case 1://分享到QQ好友
                params.putInt("req_type", 5);
                params.putString("imageLocalUrl", filePath);
                params.putString("appName", "美的你");
                mTencent.shareToQQ(CartoonWebViewAIActivity.this, params, TencentShareListenter);
                break;
            case 2://分享到QQ空间
                Bundle qzoneParams = new Bundle();
                qzoneParams.putInt("req_type", 5);
                qzoneParams.putString("imageLocalUrl", filePath);
                // The cflag entry is what separates the Qzone request from the friend request, as
                // the branch comment states.
                int shareflag = 1; //其它分享类型
                qzoneParams.putInt("cflag", shareflag);
                mTencent.shareToQQ(CartoonWebViewAIActivity.this, qzoneParams, TencentShareListenter);
                break;
        }
    }

    /**
     * Reports the QQ share outcome as a toast; the error details are assembled but only a generic
     * failure message is shown.
     */
    private IUiListener TencentShareListenter = new IUiListener() {

        @Override
        public void onComplete(Object o) {

            ToastUtil.toastSuccess("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            String str = "errcode=" + uiError.errorCode + " errmsg=" + uiError.errorMessage + " errdetail=" + uiError.errorDetail;
            ToastUtil.toastWarning("分享失败");
        }

        @Override
        public void onCancel() {

            ToastUtil.toastWarning("分享取消");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the application-wide Weibo API so its callback can report a finished
        // share; errors and cancels show nothing.
        BaseApplication.mWBAPI.doResultIntent(data, new WbShareCallback() {
            @Override
            public void onComplete() {
                ToastUtil.toastSuccess("分享成功");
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

    @Override
    protected void onDestroy() {
        // Disposing stops pending VIP and product callbacks from writing fields or showing toasts
        // after the activity is gone.
        disposables.dispose();
        if (webview != null) {
            webview.destroy();
        }
        super.onDestroy();
    }

    // 播放动画
    private void startImageAnimation() {
        animationLayout.setVisibility(View.VISIBLE);
        animationImage.setInterval(40);
        animationImage.setLoop(true);
        // Loads frames animation_1.png to animation_50.png from assets, 50 bitmaps in all, shown
        // in a loop with an interval of 40.
        for (int i = 1; i <= 50; i++) {
            String fileName = "animation_" + i;
            Bitmap bitmap = AnimatorUtil.getInstance().getImgFromAssets(fileName + ".png", this);
            animationImage.addImageFrame(bitmap);
        }

        animationImage.startAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // 是否安装微博
    public boolean isWeiboInstalled(Context context) {
        IWBAPI wbapi = WBAPIFactory.createWBAPI(context);
        // The null check covers the case where the factory returns no API instance.
        return wbapi != null && wbapi.isWBAppInstalled();
    }
}
