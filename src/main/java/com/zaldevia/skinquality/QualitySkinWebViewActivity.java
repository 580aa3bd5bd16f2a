/*
 * Shows a skin-analysis result page in an X5 WebView loaded from a local HTML file, locks it
 * behind a VIP check, and turns the page's PDF report into a shareable image. onCreate builds the
 * page URL from the user's identifiers and the report id, registers a JavaScript bridge, then
 * fetches VIP status; non-VIP users get a shadow overlay, coupon or purchase buttons and a looping
 * light sweep. When the page calls getColorPdfUrl for a VIP user, a worker thread downloads the
 * PDF to a single cache file and renders up to two pages into one bitmap. The main thread then
 * shows that bitmap and saves it, storing the path in sImagePath. The share buttons read
 * sImagePath (or finalImage for saving) and pass the image to the WeChat, Weibo, QQ or Xiaohongshu
 * SDKs, with a frame-animation overlay shown while each attempt runs.
 */
package com.zaldevia.skinquality;

import android.content.pm.ApplicationInfo;
import BelvaRia.BelvaRia_2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.branetro.common.action.HandlerAction;
import com.branetro.common.activity.base.BaseActivity;
import com.branetro.common.activity.base.WeiboShareExample;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseListBean;
import com.branetro.common.bean.ConsumeCouponResultBean;
import com.branetro.common.bean.ReportCountBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.UserVipData;
import com.branetro.common.bean.VipProductBean;
import com.branetro.common.dialog.VipBuyDialog;
import com.branetro.common.dialog.VipBuySuccessDialog;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.AnimatorUtil;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.FileUtil;
import com.branetro.common.util.InterceptNoTouchRelativeLayout;
import com.branetro.common.util.InterceptRelativeLayout;
import com.branetro.common.util.LocalHtmlUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.ShareMessage;
import com.lxj.xpopup.XPopup;
import com.zaldevia.skinquality.service.QualityServiceAPI;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xingin.xhssharesdk.XhsShareSdkTools;
import com.xingin.xhssharesdk.callback.XhsShareCallback;
import com.xingin.xhssharesdk.core.XhsShareSdk;
import com.xingin.xhssharesdk.model.other.VersionCheckResult;
import com.xingin.xhssharesdk.model.sharedata.XhsImageInfo;
import com.xingin.xhssharesdk.model.sharedata.XhsImageResourceBean;
import com.xingin.xhssharesdk.model.sharedata.XhsNote;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import org.json.JSONException;

/**
 * The fields below are shared between the UI callbacks, the Retrofit observers, the JavaScript
 * bridge and the PDF worker thread; the observers and bridge methods write them only on the main
 * thread, and the worker thread hands its result back through a main-looper Handler.
 */
public class QualitySkinWebViewActivity extends BaseActivity implements HandlerAction {
    private WebView webview;
    private WebView webShare;
    private ImageView webImage;
    /**
     * Report id from the launching intent, defaulting to 0 when absent; it is embedded as the id
     * query parameter of the result page URL.
     */
    private int reportId;
    private LinearLayout wxShareLayout;
    private LinearLayout wxFriendShareLayout;
    private LinearLayout wbShareLayout;
    private LinearLayout redBookShareLayout;
    private LinearLayout qqShareLayout;
    private LinearLayout qqZoneShareLayout;
    private LinearLayout againShare;
    private LinearLayout saveShare;
    /**
     * Local path of the saved share image; it stays empty until loadPdfFromUrl saves the rendered
     * PDF, so the QQ buttons ignore taps until then.
     */
    private String sImagePath = "";
    private ShareMessage messageShare;
    /**
     * Nonzero means the caller asks that the VIP shadow not be shown even for non-VIP users (see
     * the vipIsVisible==0 branch in getUserVipData).
     */
    private int vipIsVisible;
    /**
     * Set only by getUserVipData's response; until it arrives it is false, so the bridge's PDF,
     * share and face-test actions do nothing.
     */
    private boolean userIsVip;
    private LinearLayout bottomShareLayout;
    private RelativeLayout vipShadowLayout;
    private RelativeLayout webviewShareLayout;
    private View verifyShareView;
    private TextView vipShadowLContent;
    private ImageView vipImageLight;
    private RelativeLayout vipBtnLayout;
    private String nickName;
    private String avatar;
    private String belvaRiaDeviceInfo;
    /**
     * Derived in onCreate from the device info and numeric UID, and sent with belvaRiaDeviceInfo
     * on every API call and in the page URL.
     */
    private String belvaRiaUId;
    /**
     * When true the page URL also carries from=last_report.
     */
    private boolean isVisiableBtn;
    private String urlFileName;
    /**
     * Last PDF URL received from the page through getColorPdfUrl.
     */
    private String lastPdf;
    private InterceptRelativeLayout interceptLayout;
    private LinearLayout bottomCouponLayout;
    private LinearLayout bottomCouponUseLayout;
    private LinearLayout bottomCouponVipLayout;
    /**
     * Merged bitmap of the rendered PDF pages; shown in webImage, saved by the save button and
     * recycled in onDestroy.
     */
    private Bitmap finalImage;
    private InterceptNoTouchRelativeLayout animationLayout;
    private FAImageView animationImage;
    /**
     * Products from the list request with second argument "0"; a VIP purchase dialog only opens
     * once this list is non-empty.
     */
    private List<VipProductBean> vipProductList;
    /**
     * Products from the same request with second argument "1"; passed to VipBuyDialog alongside
     * vipProductList.
     */
    private List<VipProductBean> vipProductListName;
    /**
     * Main-looper Handler that drives the repeating light-sweep animation; onDestroy clears its
     * queue to end the loop.
     */
    private final Handler slideHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.tencent.smtt.sdk.WebView.enablePlatformNotifications();
        setContentView(R.layout.activity_quality_skin_web_view);
        Window window = getWindow();
        // Lays content out under the status bar, and the transparent status bar colour set next
        // lets the page show through it.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // 设置状态栏为透明色
        window.setStatusBarColor(Color.TRANSPARENT);
        // 接收传递的参数
        reportId = getIntent().getIntExtra("reportId", 0);
        getIntent().getIntExtra("result", 0);
        vipIsVisible = getIntent().getIntExtra("isVisible", 0); // 默认vipIsVisible不存在时，vipIsVisible为零
        isVisiableBtn = getIntent().getBooleanExtra("isVisiableBtn", false);
        nickName = UserMsgBean.getInstance().getNickName();
        avatar = UserMsgBean.getInstance().getAvatar();
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        long uid = UserMsgBean.getInstance().getUID();
        // The UID is passed with the device info through BelvaRia_2.encryptUID; the result is used
        // as the uid in both the page URL and the API calls.
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, uid);
        // 创建一个拦截层
        interceptLayout = findViewById(R.id.intercept_layout);
        // Touch interception starts off, so the page stays usable until the VIP response decides
        // whether to lock it.
        interceptLayout.setInterceptTouch(false);
        bottomCouponLayout = findViewById(R.id.bottom_coupon_layout);
        bottomCouponUseLayout = findViewById(R.id.bottom_coupon_use_layout);
        bottomCouponVipLayout = findViewById(R.id.bottom_coupon_vip_layout);
        vipShadowLayout = findViewById(R.id.vip_shadow_layout);
        vipShadowLContent = findViewById(R.id.vip_content_hint);
        vipImageLight = findViewById(R.id.vip_image_light);
        vipBtnLayout = findViewById(R.id.vip_btn_layout);
        bottomShareLayout = findViewById(R.id.bottom_share_layout);
        saveShare = findViewById(R.id.save_share);
        againShare = findViewById(R.id.again_share);
        wxShareLayout = findViewById(R.id.weChat1_share);
        wxFriendShareLayout = findViewById(R.id.weChat2_share);
        wbShareLayout = findViewById(R.id.weibo_share);
        redBookShareLayout = findViewById(R.id.red_book_share);
        qqShareLayout = findViewById(R.id.qq1_share);
        qqZoneShareLayout = findViewById(R.id.qq2_share);
        // 初始化信息动画
        animationLayout = findViewById(R.id.animation_layout);
        animationImage = findViewById(R.id.animation_image);
        webImage = findViewById(R.id.verify_web_view_image);
        webviewShareLayout = findViewById(R.id.web_view_share_layout);
        verifyShareView = findViewById(R.id.verify_share_view);
        webview = findViewById(R.id.web_view);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setJavaScriptEnabled(true);//允许使用js
        webview.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setAllowFileAccess (true);
        // File access is on so the local HTML can load, while file URLs are denied access to other
        // files and to other origins.
        webview.getSettings().setAllowFileAccessFromFileURLs(false);
        webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        LocalHtmlUtil.setWebUserAgent(webview);
        // The bridge is registered before loadUrl so the page's scripts can call window.bridge as
        // soon as they run.
        webview.addJavascriptInterface(new JavaScriptBridge(), "bridge");
        // Only the nickname is URL-encoded with Uri.encode; uid, token and id go in as they are.
        // For example reportId 12 gives ...&id=12&nickname=..., with &from=last_report added in
        // the first branch.
        if (isVisiableBtn) {
            urlFileName = LocalHtmlUtil.getUrl(this,"/web/skin_result.html?uid="
                    +belvaRiaUId+"&token="+belvaRiaDeviceInfo+"&id="+reportId+"&nickname="+Uri.encode(nickName)+"&from=last_report");
        } else {
            urlFileName = LocalHtmlUtil.getUrl(this,"/web/skin_result.html?uid="
                    +belvaRiaUId+"&token="+belvaRiaDeviceInfo+"&id="+reportId+"&nickname="+Uri.encode(nickName));
        }
        webview.loadUrl("file:///"+urlFileName);
        com.tencent.smtt.sdk.WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String url) {
                Log.d("Current URL", "shouldOverrideUrlLoading: " + url);
                // Links using the file scheme stay inside the WebView (returning false lets it
                // load them); any other scheme is handed to an external app through ACTION_VIEW
                // and returns true so the WebView does not load it itself.
                Uri uri = Uri.parse(url);
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    return false;
                }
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
                // Forwards page console output to logcat with its line and source so script errors
                // show up there.
                Log.d("AIWebViewActivity", consoleMessage.message()
                        + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                return super.onConsoleMessage(consoleMessage);
            }

        });
        // Starts the VIP check that decides the overlay state; setListener only wires taps, so the
        // buttons exist even before the response arrives.
        getUserVipData();
        setShareMessage();
        setListener();
    }

    private void setListener() {
        // Spending a coupon goes through getConsumeCoupon, which unlocks the page on success
        // without changing userIsVip.
        bottomCouponUseLayout.setOnClickListener(view->{
            getConsumeCoupon();
        });
        bottomCouponVipLayout.setOnClickListener(view->{
           // The purchase dialog needs the product list; if it has not arrived yet (or came back
           // empty) the user is told to retry while both product lists are requested again, so a
           // later tap can succeed.
           if (vipProductList!=null && vipProductList.size()>0) {
               setPayDialog();
           } else {
               ToastUtil.toastWarning("请稍后再试");
               getVipProductList();
               getVipProductListName();
           }

        });
        // Same purchase path as the coupon-area VIP button, for the button inside the VIP shadow.
        vipBtnLayout.setOnClickListener(view->{
            if (vipProductList!=null && vipProductList.size()>0) {
                setPayDialog();
            } else {
                ToastUtil.toastWarning("请稍后再试");
                getVipProductList();
                getVipProductListName();
            }
        });
        // Registers one global Xiaohongshu share callback that only toasts the outcome; the
        // loading overlay started by the red-book button is left running and is stopped by
        // onResume when the user returns.
        XhsShareSdk.setShareCallback(new XhsShareCallback() {
            @Override
            public void onSuccess(String successMessage) {
                ToastUtil.toastSuccess("分享成功");
            }

            @Override
            public void onError(String errorMessage, int subCode, String subMsg, Throwable exception) {
                ToastUtil.toastWarning("分享失败");
            }

            @Override
            public void onError2(String errorMessage, int subCode, int resultCode, String subMsg, Throwable exception) {
                ToastUtil.toastWarning("分享失败");
            }
        });
        // The loading overlay is set to intercept and given a click listener, so taps while it is
        // visible land on the overlay rather than the views under it.
        animationLayout.setInterceptTouch(true);
        animationLayout.setOnClickListener(view -> {
            Log.d("1111","11111");
        });
        // An empty click listener still makes the layout clickable, so taps on the share bar are
        // consumed instead of reaching views behind it.
        bottomShareLayout.setOnClickListener(view -> {
        });
        // Each share button starts the loading overlay first and stops it on any early failure, so
        // the overlay is only left running when an external app was actually launched.
        wbShareLayout.setOnClickListener(view -> {
            startImageAnimation();
            boolean isWeiboinstalled = isWeiboInstalled(this);
            if (isWeiboinstalled) {// 如果安装微博就直接跳对应的应用
                // 分享到微博
                shareToWeiBo(sImagePath);
            } else {
                ToastUtil.toastWarning("请先安装微博客户端");
                stopImageAnimation();
            }
        });
        // Opens the shooting screen on top of this one; this activity is not finished.
        againShare.setOnClickListener(view -> {
            Intent intent = new Intent(this, QualitySkinShootingActivity.class);
            startActivity(intent);
        });
        // Saves finalImage, the merged PDF bitmap, rather than the file at sImagePath, under the
        // given file-name prefix.
        saveShare.setOnClickListener(view -> {
            BitmapUtil.getInstance().saveAndPostBitmapImageNew(this,finalImage,"verifySkin_image_");
        });
        // Flag 1 shares to a WeChat chat; the next button passes flag 2 for Moments.
        wxShareLayout.setOnClickListener(view -> {
            startImageAnimation();
            if (FileUtil.isInstall("com.tencent.mm", this)) {
                // 分享到微信
                shareWx(1);
            } else {
                ToastUtil.toastWarning("请先安装微信");
                stopImageAnimation();
            }
        });
        wxFriendShareLayout.setOnClickListener(view -> {
            startImageAnimation();
            if (FileUtil.isInstall("com.tencent.mm", this)) {
                // 分享到微信
                shareWx(2);
            } else {
                ToastUtil.toastWarning("请先安装微信");
                stopImageAnimation();
            }
        });
        // Xiaohongshu needs the app installed and a version that supports note sharing; the result
        // code -1 and -2 branches each toast their reason, stop the overlay and return before
        // building the note.
        redBookShareLayout.setOnClickListener(view -> {
            startImageAnimation();
            boolean isXhsInstalled = XhsShareSdkTools.isXhsInstalled(this);
            if (!isXhsInstalled) {
                ToastUtil.toastWarning("请安装小红书后再试");
                stopImageAnimation();
                return ;
            }
            if (!XhsShareSdkTools.isXhsInstalled(this)) {
                ToastUtil.toastWarning("请安装小红书后再试");
                stopImageAnimation();
                return ;
            }
            VersionCheckResult checkResult = XhsShareSdkTools.isSupportShareNote(this);
            if (checkResult.checkResultCode==-1) {
                ToastUtil.toastWarning("小红书未安装");
                stopImageAnimation();
                return;
            }
            if (checkResult.checkResultCode==-2){
                ToastUtil.toastWarning("小红书版本号不满足要求");
                stopImageAnimation();
                return;
            }
                // The note has an empty title and content and a single image built from
                // sImagePath.
                XhsNote note = new XhsNote();
                note.setTitle("");//标题
                note.setContent("");//描述
                List<XhsImageResourceBean> imageInfo = new ArrayList<>();
                XhsImageResourceBean irb=XhsImageResourceBean.fromUrl(sImagePath);
                imageInfo.add(irb);
                XhsImageInfo xhsImageInfo = new XhsImageInfo(imageInfo);
                note.setImageInfo(xhsImageInfo);
                XhsShareSdk.shareNote(this,note);
        });
        // Both QQ buttons do nothing while sImagePath is empty, that is, before a PDF image has
        // been saved.
        qqShareLayout.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(sImagePath)) {
                startImageAnimation();
                if (FileUtil.isInstall("com.tencent.mobileqq", this)) {
                    // 分享到QQ
                    shareToQQ(1, sImagePath);
                } else {
                    ToastUtil.toastWarning("请先安装QQ");
                    stopImageAnimation();
                }
            }
        });
        qqZoneShareLayout.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(sImagePath)) {
                startImageAnimation();
                if (FileUtil.isInstall("com.tencent.mobileqq", this)) {
                    // 分享到QQ
                    shareToQQ(2, sImagePath);
                } else {
                    ToastUtil.toastWarning("请先安装QQ");
                    stopImageAnimation();
                }
            }
        });
        // Tapping this view hides the share panel that loadPdfFromUrl shows.
        verifyShareView.setOnClickListener(view -> {
            webviewShareLayout.setVisibility(View.GONE);
        });
    }

    /**
     * Fills a ShareMessage for an H5 share from verifySkin with an empty title and content.
     */
    private void setShareMessage() {
        // 设置分享Bean
        messageShare = new ShareMessage();
        messageShare.from = "verifySkin";
        messageShare.isShareH5 = true;
        messageShare.currentTag = "NativeHomeActivity";
        messageShare.title = "";
        messageShare.content = "";
    }

    /**
     * Asks the server whether the user is VIP and sets the page's locked or unlocked state from
     * the answer; it runs again after a successful purchase.
     */
    private void getUserVipData() {
        RetrofitUtil.getInstance().getApi(QualityServiceAPI.class).
                getUserVipData(belvaRiaUId, belvaRiaDeviceInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new io.reactivex.Observer<BaseBean<UserVipData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<UserVipData> userVipData) {
                        UserVipData data = userVipData.getData();
                        userIsVip = data.vip;
                        // VIP users, and non-VIP users with a nonzero vipIsVisible, get an
                        // unlocked page with no shadow; only non-VIP users with vipIsVisible 0 get
                        // the locked state.
                        if (userIsVip) {//普通用户有会员
                            interceptLayout.setInterceptTouch(false);
                            vipShadowLayout.setVisibility(View.GONE);
                        } else {// 用户没有vip，且不用vip过来的结果页面
                            if (vipIsVisible==0) {
                                vipShadowLayout.setVisibility(View.VISIBLE);
                                vipShadowLContent.setText("探索更多，找到你的专属色彩风格");
                                // Locking also triggers the coupon count and both product-list
                                // requests, whose answers choose between the coupon bar and the
                                // buy button and fill the purchase dialog.
                                interceptLayout.setInterceptTouch(true);
                                getReportCount();
                                getVipProductList();
                                getVipProductListName();
                                // post() defers the width read until the button has been laid out;
                                // read straight away it could still be 0.
                                vipBtnLayout.post(() -> {
                                    // The sweep distance is the button width less 75 and less the
                                    // light image's width; with a 600 px button and a 100 px light
                                    // the light travels 425 px.
                                    int btnWidth = vipBtnLayout.getWidth()-75;
                                    startSlidingAnimation(btnWidth);
                                });
                            } else {
                                interceptLayout.setInterceptTouch(false);
                                vipShadowLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.toastWarning(t.toString());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fills vipProductList on the main thread; a failed request only shows the error text, leaving
     * the list null so the buy buttons keep asking the user to retry.
     */
    private void getVipProductList() {
        RetrofitUtil.getInstance().getApi().
                getVipProductList(1, "0", 1, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new io.reactivex.Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseListBean<VipProductBean> vipProductBeanBaseListBean) {
                        vipProductList = vipProductBeanBaseListBean.data.data;
                    }
                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.toastWarning(t.toString());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same request as getVipProductList but with second argument "1", filling vipProductListName.
     */
    private void getVipProductListName() {
        RetrofitUtil.getInstance().getApi().
                getVipProductList(1, "1", 1, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new io.reactivex.Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseListBean<VipProductBean> vipProductBeanBaseListBean) {
                        vipProductListName = vipProductBeanBaseListBean.data.data;
                    }
                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.toastWarning(t.toString());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void startSlidingAnimation(int btnWidth) {
        // Each run starts a 1000 ms sweep and reposts itself after 2800 ms, so the light crosses
        // once and then stays hidden for about 1.8 s; the loop runs until onDestroy clears
        // slideHandler.
        Handler mHandler = slideHandler;
        ObjectAnimator animationLeft = ObjectAnimator.ofFloat(vipImageLight, "translationX", 0f,
                btnWidth-vipImageLight.getWidth());
        animationLeft.setDuration(1000);
        animationLeft.setInterpolator(new LinearInterpolator());
        animationLeft.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The light is visible only while it moves and becomes invisible at the end of
                // each pass.
                vipImageLight.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animator animator) {
                vipImageLight.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // 创建一个Handler以循环执行动画
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // 启动滑动动画
                animationLeft.start();
                // 延迟2800毫秒后继续执行动画
                mHandler.postDelayed(this, 2800);
            }
        });
    }

    /**
     * Opens the purchase dialog with both product lists and the user's nickname and avatar; a true
     * result unlocks the page right away and shows a success popup.
     */
    private void setPayDialog() {
        VipBuyDialog vipBuyDialog = new VipBuyDialog
                (this,vipProductList,vipProductListName,nickName,avatar,result -> {
                    if (result) {
                        interceptLayout.setInterceptTouch(false);
                        vipShadowLayout.setVisibility(View.GONE);
                        VipBuySuccessDialog vipBuySuccessDialog = new VipBuySuccessDialog(this);
                        new XPopup.Builder(this)
                                .dismissOnTouchOutside(true)
                                .asCustom(vipBuySuccessDialog)
                                .show();
                        // Fetching VIP data again is what sets userIsVip to true, which the bridge
                        // methods need before PDF loading and sharing will work.
                        getUserVipData();
                    }
                });
        new XPopup.Builder(this).asCustom(vipBuyDialog).show();
    }

    /**
     * Builds a QQ share request for a local image; flag 1 targets a QQ chat and includes an app
     * name, flag 2 uses the same request type plus cflag 1 for Qzone, and any other flag sends
     * nothing.
     */
    protected void shareToQQ(int flag, String sImagePath) {
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        final Bundle params = new Bundle();
        switch (flag) {
            case 1://分享到qq
                params.putInt("req_type", 5);
                params.putString("imageLocalUrl",sImagePath);
                params.putString("appName","美的你");
                mTencent.shareToQQ(this, params, TencentShareListenter);
                break;
            case 2://分享到qq空间
                Bundle params1 = new Bundle();
                params1.putInt("req_type", 5);
                params1.putString("imageLocalUrl",sImagePath);
                params1.putInt("cflag", 1);
                mTencent.shareToQQ(this, params1, TencentShareListenter);
                break;
        }
    }

    /**
     * Shared listener for both QQ targets; each outcome only shows a toast.
     */
    private IUiListener TencentShareListenter = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            ToastUtil.toastSuccess("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            String toastTxt = "errcode=" + uiError.errorCode + " errmsg=" + uiError.errorMessage + " errdetail=" + uiError.errorDetail;
            ToastUtil.toastWarning("分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtil.toastWarning("分享取消");
        }
    };

    /**
     * Returning from an external share app with the loading animation still running means a share
     * was attempted, so the overlay is stopped and the share panel closed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (animationImage.isAnimating()) {
            stopImageAnimation();
            webviewShareLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Loads frames animation_1.png to animation_50.png from assets and plays them every 40 ms in a
     * loop, so one cycle takes 50 × 40 = 2000 ms.
     */
    private void startImageAnimation() {
        animationLayout.setVisibility(View.VISIBLE);
        animationImage.setInterval(40);
        animationImage.setLoop(true);
        for (int i = 1; i <= 50; i++) {
            String sNum = "animation_" +i;
            String imgName = sNum + ".png";
            Bitmap bitmap = AnimatorUtil.getInstance().getImgFromAssets(imgName,this);
            animationImage.addImageFrame(bitmap);
        }
        animationImage.startAnimation();
    }

    /**
     * Stops the frames and hides the overlay; this is called from the failure branches, the end of
     * PDF loading and onResume.
     */
    private void stopImageAnimation() {
        animationImage.stopAnimation();
        animationLayout.setVisibility(View.GONE);
    }

    protected void shareToWeiBo(String sImagePath) {
        new WeiboShareExample(this).shareImageToWeibo(sImagePath,0);
    }

    /**
     * Reports Weibo as missing both when the SDK returns no API object and when the app is not
     * installed.
     */
    public boolean isWeiboInstalled(Context context){
        IWBAPI mWBAPI = WBAPIFactory.createWBAPI(context);
        return mWBAPI != null && mWBAPI.isWBAppInstalled();
    }

    /**
     * Reads the image at sImagePath and sends it to WeChat with both the full image data and a
     * thumbnail from the same bitmap; any exception is caught and printed, so a failure shows no
     * toast.
     */
    private void shareWx(int flag) {
        try {
            Bitmap bm = BitmapUtil.getPicBitmap(sImagePath);
            WXImageObject imgObj = new WXImageObject(bm);
            byte[] imgBytes = BitmapUtil.bitmap2Bytes(bm);
            int MAX_SIZE = 450;
            // 450 × 1024 = 460800 bytes is the limit passed to compressBitmap for the main image
            // data.
            int MAX_DECODE_PICTURE_SIZE = MAX_SIZE * 1024; // 450K 的大小
            imgObj.imageData = BitmapUtil.compressBitmap(imgBytes, MAX_DECODE_PICTURE_SIZE);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            msg.title = "title_test";
            //设置缩略图
            msg.thumbData = BitmapUtil.bitmap2Bytes(bm);
            // The thumbnail is recompressed only when its bytes exceed the SDK's
            // THUMB_LENGTH_LIMIT; smaller thumbnails are sent unchanged.
            if (msg.thumbData != null && msg.thumbData.length > WXMediaMessage.THUMB_LENGTH_LIMIT) {
                msg.thumbData = BitmapUtil.compressBitmap(msg.thumbData, WXMediaMessage.THUMB_LENGTH_LIMIT); // 压缩至限定的大小值内
            }
            // 构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "img"; // transaction字段用于唯一标识一个请求
            req.message = msg;
            // Flag 1 picks a chat session and flag 2 the Moments timeline.
            switch (flag) {
                case 1://微信好友聊天
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    break;
                case 2://微信朋友圈
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    break;
            }
            // 发送请求到微信
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Methods exposed to the page as window.bridge; each one hops to the UI thread with
     * runOnUiThread before touching the activity, since the WebView calls them off the main
     * thread.
     */
    public final class JavaScriptBridge {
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
        public void goTakePhoto(String params) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void takePhoto(String params) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void getColorPdfUrl(String pdfUrl) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    lastPdf = pdfUrl;
                    // The cache must be cleared first because downloadPdfToCache returns an
                    // existing cached_pdf.pdf without downloading, so otherwise a new URL would
                    // show the previous PDF.
                    clearPdfCache();
                    // Non-VIP users only have the URL recorded; nothing is downloaded.
                    if (userIsVip) {
                        startImageAnimation();
                        loadPdfFromUrl(lastPdf);
                    }
                }
            });
        }

        @JavascriptInterface
        public void clickShareBtn(String params) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (userIsVip) {
                        webview.evaluateJavascript("javascript:window.vm.get_pdf()", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                            }
                        });
                    }
                }
            });
        }
        @JavascriptInterface
        public void goFaceTest(String params) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (userIsVip) {
                        ARouter.getInstance().build("/verifyskin/VerifySkinHomeActivity").navigation();
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Deletes the single cached PDF file shared with downloadPdfToCache and logs whether the
     * delete worked; when no file exists nothing happens.
     */
    public void clearPdfCache() {
        File cacheFile = new File(getCacheDir(), "cached_pdf.pdf");
        if (cacheFile.exists()) {
            boolean deleted = cacheFile.delete();
            if (deleted) {
                android.util.Log.d("PDF", "缓存已清除");
            } else {
                android.util.Log.w("PDF", "缓存清除失败");
            }
        }
    }


    /**
     * Releases the merged bitmap, destroys the WebViews, ends the slide loop and removes the
     * cached PDF before the base class teardown.
     */
    @Override
    protected void onDestroy() {
        // 回收位图
        if (finalImage != null && !finalImage.isRecycled()) {
            finalImage.recycle();
            finalImage = null;
        }
        // 销毁 WebView
        if (webview != null) {
            webview.destroy();
            webview = null;
        }
        if (webShare != null) {
            webShare.destroy();
            webShare = null;
        }
        // Removing every callback ends the self-reposting sweep runnable; it would keep
        // rescheduling itself otherwise.
        slideHandler.removeCallbacksAndMessages(null);
        clearPdfCache();
        super.onDestroy();
    }

    /**
     * Runs download, rendering and merging on a new thread, then posts the result to the main
     * thread; on any failure there the overlay started by getColorPdfUrl is stopped.
     */
    private void loadPdfFromUrl(String pdfUrl) {
        new Thread(() -> {
            File cachedPdf = downloadPdfToCache(pdfUrl);
            if (cachedPdf != null) {
                List<Bitmap> pageBitmaps = renderPdfPages(cachedPdf);
                Bitmap finalBitmap = mergePagesIfNeeded(pageBitmaps);

                // 主线程更新 UI
                new Handler(Looper.getMainLooper()).post(() -> {
                    // The activity may have closed while the worker ran; in that case the bitmap
                    // is not shown but recycled.
                    if (!isFinishing() && !isDestroyed()) {
                        finalImage = finalBitmap;
                        // A null bitmap (no pages rendered) skips display and saving and only
                        // stops the overlay.
                        if (finalImage != null && !finalImage.isRecycled()) {
                            // Glide loads the in-memory bitmap and hands it back in
                            // onResourceReady, where it is saved to a file; that file's path
                            // becomes sImagePath for the share buttons, and only then is the share
                            // panel shown and the overlay stopped.
                            webImage.setImageBitmap(finalImage);
                            // 加载图片并保存
                            Glide.with(this).asBitmap().load(finalImage)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            if (!isFinishing() && !isDestroyed()) { // 检查 Activity 是否已被销毁
                                                sImagePath = BitmapUtil.getInstance().saveAndPostBitmapImage(QualitySkinWebViewActivity.this, resource,0);
                                                webviewShareLayout.setVisibility(View.VISIBLE);
                                                stopImageAnimation();
                                            }
                                        }
                                    });

                        } else {
                            stopImageAnimation();
                        }
                    } else {
                        // 如果 Activity 已销毁，回收资源
                        if (finalBitmap != null && !finalBitmap.isRecycled()) {
                            finalBitmap.recycle();
                        }
                    }
                });
            } else {
                // A failed download leaves no bitmap, so only the overlay is stopped.
                new Handler(Looper.getMainLooper()).post(this::stopImageAnimation);
            }
        }).start();
    }

    // 渲染PDF页面并返回Bitmap列表
    private List<Bitmap> renderPdfPages(File pdfFile) {
        // Renders at most the first two pages at their native size; on an IOException it returns
        // whatever pages were already rendered, which may be none.
        List<Bitmap> bitmaps = new ArrayList<>();
        try (ParcelFileDescriptor pfd = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(pfd)) {

            // A one-page PDF yields one bitmap and a ten-page PDF yields two.
            int pageCount = Math.min(2, renderer.getPageCount()); // 最多前2页
            for (int i = 0; i < pageCount; i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                Bitmap bitmap = Bitmap.createBitmap(
                        page.getWidth(),
                        page.getHeight(),
                        Bitmap.Config.ARGB_8888
                );
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                bitmaps.add(bitmap);
                // Each page is closed before the next opens, because PdfRenderer allows only one
                // open page at a time.
                page.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmaps;
    }

// ================== 数据处理工具方法 ==================

    private Bitmap mergePagesIfNeeded(List<Bitmap> pages) {
        // One page is returned as is, two pages are stacked vertically, and any other count,
        // including an empty list, yields null.
        if (pages.size() == 1) {
            return pages.get(0);
        } else if (pages.size() == 2) {
            Bitmap page1 = pages.get(0);
            Bitmap page2 = pages.get(1);
            // Pages of 600×800 and 500×700 give a 600×1500 bitmap with the second page drawn
            // starting at y = 800.
            Bitmap merged = Bitmap.createBitmap(
                    Math.max(page1.getWidth(), page2.getWidth()),
                    page1.getHeight() + page2.getHeight(),
                    Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(merged);
            // A white fill means any strip beside a narrower page is white rather than
            // transparent.
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(page1, 0, 0, null);
            canvas.drawBitmap(page2, 0, page1.getHeight(), null);
            return merged;
        }
        return null;
    }

    // 下载PDF并缓存到本地
    private File downloadPdfToCache(String urlString) {
        // Uses the same fixed cache file name as clearPdfCache, so only one PDF is cached at a
        // time and an existing file is reused no matter which URL is passed.
        File cacheFile = new File(getCacheDir(), "cached_pdf.pdf");
        if (cacheFile.exists()) return cacheFile;

        // Copies the URL's stream into the cache file in 1024-byte chunks until read returns -1.
        try (BufferedInputStream in = new BufferedInputStream(new URL(urlString).openStream());
             FileOutputStream out = new FileOutputStream(cacheFile)) {
            byte[] buffer = new byte[1024];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Any I/O failure yields null, which loadPdfFromUrl treats as a failed load.
            return null;
        }
        return cacheFile;
    }

    /**
     * Chooses the bottom control for a locked page: a positive tryCount shows the coupon bar and
     * hides the buy button, and zero or less does the reverse.
     */
    private void getReportCount() {
        RetrofitUtil.getInstance().getApi(QualityServiceAPI.class).getReportCount(belvaRiaUId,
                belvaRiaDeviceInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new io.reactivex.Observer<BaseBean<ReportCountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseBean<ReportCountBean> reportCountBean) {
                        int tryCount = reportCountBean.getData().getTryCount();
                        if (tryCount>0) {
                            bottomCouponLayout.setVisibility(View.VISIBLE);
                            vipBtnLayout.setVisibility(View.GONE);
                        } else {
                            bottomCouponLayout.setVisibility(View.GONE);
                            vipBtnLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.toastWarning(t.toString());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Spends a coupon on the server; on success the shadow is removed and the page is told to
     * refresh through window.vm.update_lottery(), while userIsVip stays false, so VIP-only bridge
     * actions remain off.
     */
    private void getConsumeCoupon() {
        RetrofitUtil.getInstance().getApi(QualityServiceAPI.class).consumeCoupon(belvaRiaUId,
                belvaRiaDeviceInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new io.reactivex.Observer<BaseBean<ConsumeCouponResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseBean<ConsumeCouponResultBean> result) {
                        // A null body or a failed result leaves the page locked and shows nothing.
                        if (result!=null && result.isSuccess()) {
                            interceptLayout.setInterceptTouch(false);
                            vipShadowLayout.setVisibility(View.GONE);
                            // 刷新数据
                            if (webview!=null) {
                                webview.evaluateJavascript("javascript:window.vm.update_lottery()",
                                        new ValueCallback<String>() {
                                            @Override
                                            public void onReceiveValue (String s) {
                                                Log.i("Test",s+"111111");
                                            }
                                        });
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.toastWarning(t.toString());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

}
