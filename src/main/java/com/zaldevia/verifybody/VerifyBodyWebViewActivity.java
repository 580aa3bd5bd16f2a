/*
 * Shows a body test result page from a local HTML file in a Tencent X5 WebView and reacts to the
 * page through a JavaScript bridge named "bridge". On create it reads the intent extras, builds
 * the page query from user data, and asks the server for the user's VIP status. For a non-VIP user
 * with vipIsVisible 0, that reply puts up a touch-blocking overlay, loads the trial count and two
 * product lists for the purchase dialog, and starts a repeating light sweep on the VIP button. For
 * a VIP user, a PDF URL sent by the page is downloaded, its first one or two pages are drawn into
 * one bitmap, and that bitmap is shown and saved to sImagePath, which the WeChat, Weibo,
 * Xiaohongshu and QQ share buttons then send. onDestroy stops the animations, releases bitmaps and
 * both WebViews, and deletes the cached PDF.
 */
package com.zaldevia.verifybody;

import android.content.pm.ApplicationInfo;
import BelvaRia.BelvaRia_2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.branetro.common.action.HandlerAction;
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
import com.zaldevia.verifybody.utils.VerifyBodyServiceAPI;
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
import com.tencent.smtt.sdk.WebSettings;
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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import org.json.JSONException;

/**
 * All state lives in instance fields, changed on the UI thread by Rx callbacks, bridge methods
 * (through runOnUiThread), view listeners and main-looper handlers.
 */
public class VerifyBodyWebViewActivity extends Activity implements HandlerAction {
    /**
     * Length in milliseconds of one sweep of the light image across the VIP button.
     */
    private static final int VIP_SLIDER_INTERVAL_MILLIS = 1000;
    /**
     * Period between sweep starts; run() restarts the animator and reposts itself with this delay,
     * so a 1000 ms sweep is followed by 1800 ms with the light hidden.
     */
    private static final int VIP_SLIDER_DELAY_MILLIS = 2800;

    // share
    private LinearLayout bottomShareLayout;
    private LinearLayout saveShare;
    private LinearLayout againShare;
    private LinearLayout wxShareLayout;
    private LinearLayout wxFriendShareLayout;
    private LinearLayout wbShareLayout;
    private LinearLayout redBookShareLayout;
    private LinearLayout qqShareLayout;
    private LinearLayout qqZoneShareLayout;
    private ShareMessage messageShare;
    private FAImageView animationImage;
    private InterceptNoTouchRelativeLayout animationLayout;
    private RelativeLayout rootLayout;
    private LinearLayout bottomCouponLayout;
    private LinearLayout bottomCouponUseLayout;
    private InterceptRelativeLayout interceptLayout;
    private LinearLayout bottomCouponVipLayout;
    private RelativeLayout vipBtnLayout;
    private RelativeLayout vipShadowLayout;
    private ImageView vipImageLight;

    /**
     * Rendered PDF report, set in loadPdfFromUrl, saved by the save button, and recycled in
     * onDestroy.
     */
    private Bitmap finalImage;
    /**
     * The animator, runnable and handler are created together in startSlidingAnimation and set
     * back to null together in cancelVipSlidingAnimation.
     */
    private ObjectAnimator vipSliderAnimator;
    private Runnable vipSliderRunnable;
    private Handler vipSliderHandler;
    /**
     * Products fetched with state "0"; a null or empty list makes the VIP buttons refetch instead
     * of opening the dialog.
     */
    private List<VipProductBean> vipProductList;
    /**
     * Products fetched with state "1"; passed to VipBuyDialog alongside vipProductList.
     */
    private List<VipProductBean> vipProductListName;
    private TextView vipShadowLContent;

    private WebView webview;

    /**
     * Device info and the value derived from it and the UID are sent as uid and token both in API
     * calls and in the page query string.
     */
    private String belvaRiaDeviceInfo;
    private String belvaRiaUId;
    private String nickName;

    private String lastPdf; // 彩色PDF报告URL

    private String paramJsString_first;

    private Bitmap bitmapBlurOriginal;
    private Bitmap bitmapBlur;

    private ImageView webImage;

    private String urlFileName;

    private WebView webShare;
    private RelativeLayout webviewShareLayout;
    private RelativeLayout webviewShareLeftLayout;
    /**
     * Path of the saved report image; it stays null until the Glide target stores it, and the QQ
     * buttons return early while it is empty.
     */
    private String sImagePath;
    private View verifyShareView;

    private String avatar;

    /**
     * Intent extra "isVisible", default 0; only 0 lets a non-VIP user see the purchase overlay.
     */
    private int vipIsVisible;
    /**
     * A non-zero imageId selects the "last_report" page query; otherwise bodyId is used.
     */
    private int imageId;
    private int bodyId;
    /**
     * Kept so onDestroy can clear the pending Glide request.
     */
    private Target<Bitmap> pdfShareGlideTarget;

    /**
     * False until getUserVipData answers; gates PDF rendering, PDF sharing and the skin test jump.
     */
    private boolean userIsVip; // 当前用户是否开通VIP会员

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView.enablePlatformNotifications();
        setContentView(R.layout.activity_verify_body_webview);

        Window window = this.getWindow();
        // Lets the layout extend under the status bar, which is made transparent on the next line.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);


        Intent intent = getIntent();
        // Missing extras fall back to 0 for bodyId, imageId and isVisible.
        bodyId = intent.getIntExtra("bodyId", 0);

        imageId = intent.getIntExtra("imageId", 0);

        vipIsVisible = intent.getIntExtra("isVisible", 0);


        nickName = UserMsgBean.getInstance().getNickName();

        avatar = UserMsgBean.getInstance().getAvatar();

        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();

        long uid = UserMsgBean.getInstance().getUID();
        // BelvaRia_2.encryptUID combines the device info with the numeric UID into the string used
        // as uid below.
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, uid);

        // initView has to run first because it assigns every view the VIP response and the
        // listeners use, and it starts the page load.
        initView();

        getUserVipData();

        setShareMessage();

    }

    /**
     * Fills a ShareMessage with fixed tag values and empty title and content.
     */
    private void setShareMessage() {
        messageShare = new ShareMessage();

        messageShare.from = "verifyBody";

        messageShare.isShareH5 = true;

        messageShare.currentTag = "NativeHomeActivity";

        messageShare.title = "";
        messageShare.content = "";

    }

    /**
     * Binds views, configures the share WebView and the main WebView, loads the result page, and
     * then installs all click listeners through setListener.
     */
    private void initView() {
        bottomShareLayout = findViewById(R.id.bottom_share_layout);
        saveShare = findViewById(R.id.save_share);
        againShare = findViewById(R.id.again_share);
        wxShareLayout = findViewById(R.id.weChat1_share);
        wxFriendShareLayout = findViewById(R.id.weChat2_share);
        wbShareLayout = findViewById(R.id.weibo_share);
        redBookShareLayout = findViewById(R.id.red_book_share);
        qqShareLayout = findViewById(R.id.qq1_share);
        qqZoneShareLayout = findViewById(R.id.qq2_share);
        animationLayout = findViewById(R.id.animation_layout);
        animationImage = findViewById(R.id.animation_image);
        rootLayout = findViewById(R.id.root_layout);
        bottomCouponLayout = findViewById(R.id.bottom_coupon_layout);
        bottomCouponUseLayout = findViewById(R.id.bottom_coupon_use_layout);
        bottomCouponVipLayout = findViewById(R.id.bottom_coupon_vip_layout);
        vipShadowLayout = findViewById(R.id.vip_shadow_layout);
        vipShadowLContent = findViewById(R.id.vip_content_hint);
        vipImageLight = findViewById(R.id.vip_image_light);
        vipBtnLayout = findViewById(R.id.vip_btn_layout);
        interceptLayout = findViewById(R.id.intercept_layout);
        // Touches reach the report at first; the VIP response switches interception on only for a
        // non-VIP user.
        interceptLayout.setInterceptTouch(false);

        // 彩色PDF报告展示View
        webImage = findViewById(R.id.verify_web_view_image);

        // 分享WebView
        webShare = findViewById(R.id.web_view_share);
        // 分享弹框界面
        webviewShareLayout = findViewById(R.id.web_view_share_layout);
        // 分享弹框返回按钮
        webviewShareLeftLayout = findViewById(R.id.back_left_image_layout);
        // 占位符
        verifyShareView = findViewById(R.id.verify_share_view);

        // The share WebView allows JavaScript, DOM storage and file URL access, and has scrolling
        // and zoom turned off.
        WebSettings webShareSettings = webShare.getSettings();
        webShareSettings.setJavaScriptEnabled(true); // 开启 JS
        webShareSettings.setSupportZoom(false);  // 禁止画面缩放
        webShareSettings.setBuiltInZoomControls(false); // 是否显示缩放工具
        webShare.setScrollContainer(false); // 设置不可滚动
        webShare.setVerticalScrollBarEnabled(false); // 取消WebView中滚动条
        webShare.setHorizontalScrollBarEnabled(false);
        webShare.getSettings().setDisplayZoomControls(true); // 显示缩放控件
        webShare.getSettings().setDomStorageEnabled(true);
        webShare.getSettings().setAllowFileAccess(true);
        webShare.getSettings().setAllowFileAccessFromFileURLs(true);
        webShare.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webShare.getSettings().setDomStorageEnabled(true);
        webShare.getSettings().setUseWideViewPort(true); // 设置网页自适应屏幕大小
        webShare.getSettings().setLoadWithOverviewMode(true);// 设置网页自适应屏幕大小

        // 拦截滑动事件
        webShare.setOnTouchListener((v, event) -> {
            return event.getAction() == MotionEvent.ACTION_MOVE;
        });

        webview = findViewById(R.id.web_view);
        WebSettings webSettings = webview.getSettings();
        webSettings.setUseWideViewPort(true); // 设置网页自适应屏幕大小
        webSettings.setLoadWithOverviewMode(true);// 设置网页自适应屏幕大小
        webSettings.setJavaScriptEnabled(true);
        // Remote content debugging follows the app's debuggable flag, so it is on only in
        // debuggable builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setAllowFileAccess(true);
        // The main page may load files, but its file scripts get no file-to-file or universal
        // access, unlike webShare above.
        webview.getSettings().setAllowFileAccessFromFileURLs(false);
        webview.getSettings().setAllowUniversalAccessFromFileURLs(false);

        LocalHtmlUtil.setWebUserAgent(webview);

        // The page reaches the JavaScriptBridge methods as window.bridge.
        webview.addJavascriptInterface(new JavaScriptBridge(), "bridge");

        // 加载本地html
        if (imageId != 0) {
            urlFileName = LocalHtmlUtil.getUrl(VerifyBodyWebViewActivity.this, "/web/body_result.html?body_id=&id=" + imageId + "&nickname=" + Uri.encode(nickName) + "&uid=" + Uri.encode(belvaRiaUId) + "&token=" + Uri.encode(belvaRiaDeviceInfo) + "&from=last_report");
            webview.loadUrl("file:///" + urlFileName);
        } else {
            urlFileName = LocalHtmlUtil.getUrl(VerifyBodyWebViewActivity.this, "/web/body_result.html?body_id=" + bodyId + "&id=&nickname=" + Uri.encode(nickName) + "&uid=" + Uri.encode(belvaRiaUId) + "&token=" + Uri.encode(belvaRiaDeviceInfo));
            webview.loadUrl("file:///" + urlFileName);
        }

        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // 开始加载页面
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("Current URL", "shouldOverrideUrlLoading: " + url);
                return url == null || !url.startsWith("file:///");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // 页面加载完成
                super.onPageFinished(view, url);

            }
        });


        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Sends page console output to logcat with its line number and source.
                Log.d("AIWebViewActivity", consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
                return super.onConsoleMessage(consoleMessage);
            }

        });

        setListener();
    }


    private void setListener() {
        // 检测报告一条免费
        bottomCouponUseLayout.setOnClickListener(v -> {
            getConsumeCoupon();
        });

        //检测免会员转化界面点击开通VIP按钮
        bottomCouponVipLayout.setOnClickListener(v -> {
            // Before the product list arrives a tap shows a warning and requests both lists again,
            // so the user must tap again; only vipProductList is checked, not vipProductListName.
            if (vipProductList == null || vipProductList.size() <= 0) {
                ToastUtil.toastWarning("请稍后再试");
                getVipProductList();
                getVipProductListName();
                return;
            }
            setPayDialog();
        });

        //检测报告会员转化界面开通VIP按钮
        vipBtnLayout.setOnClickListener(v -> {
            if (vipProductList == null || vipProductList.size() <= 0) {
                ToastUtil.toastWarning("请稍后再试");
                getVipProductList();
                getVipProductListName();
                return;
            }
            setPayDialog();
        });

        vipBtnLayout.setOnClickListener(v -> {
            if (vipProductList == null || vipProductList.size() <= 0) {
                ToastUtil.toastWarning("请稍后再试");
                getVipProductList();
                getVipProductListName();
                return;
            }
            setPayDialog();
        });

        // Registers the result callback on the Xiaohongshu SDK; success and both error forms only
        // show a toast.
        XhsShareSdk.setShareCallback(new XhsShareCallback() {
            @Override
            public void onSuccess(String message) {
                ToastUtil.toastSuccess("分享成功");
            }

            @Override
            public void onError(String s, int i, String s1, Throwable throwable) {
                ToastUtil.toastWarning("分享失败");
            }

            @Override
            public void onError2(String s, int i, int i1, String s1, Throwable throwable) {
                ToastUtil.toastWarning("分享失败");
            }
        });
        // While the loading animation shows, this layout intercepts touches so the screen
        // underneath cannot be used.
        animationLayout.setInterceptTouch(true);
        animationLayout.setOnClickListener(v -> {
            Log.d("1111", "11111");
        });

        // 拦截点击
        bottomShareLayout.setOnClickListener(v -> {
        });

        // The loading animation starts before the install check and stops only on failure; on
        // success it keeps running until onResume sees it.
        wbShareLayout.setOnClickListener(v -> {
            startImageAnimation();
            if (isWeiboInstalled(VerifyBodyWebViewActivity.this)) {
                shareToWeiBo(sImagePath);
            } else {
                ToastUtil.toastWarning("请先安装微博客户端");
                stopImageAnimation();
            }
        });

        // Closes with RESULT_OK so the caller can start a new test.
        againShare.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });

        saveShare.setOnClickListener(v -> {
            BitmapUtil.getInstance().saveAndPostBitmapImageNew(VerifyBodyWebViewActivity.this, finalImage, "verifyBody_image_");
        });

        // Type 1 sends to a WeChat chat and type 2 (below) sends to Moments; both check for the
        // WeChat package first.
        wxShareLayout.setOnClickListener(v -> {
            startImageAnimation();
            boolean install = FileUtil.isInstall("com.tencent.mm", VerifyBodyWebViewActivity.this);
            if (install) {
                shareWx(1);
            } else {
                ToastUtil.toastWarning("请先安装微信");
                stopImageAnimation();
            }
        });

        wxFriendShareLayout.setOnClickListener(v -> {
            startImageAnimation();
            boolean install = FileUtil.isInstall("com.tencent.mm", VerifyBodyWebViewActivity.this);
            if (install) {
                shareWx(2);
            } else {
                ToastUtil.toastWarning("请先安装微信");
                stopImageAnimation();
            }
        });

        // Stops with a warning when the app is missing or isVersionSupportShareNote returns -1 or
        // -2; any other code goes on to share.
        redBookShareLayout.setOnClickListener(v -> {
            // 先判断是否安装小红书
            startImageAnimation();
            if (!XhsShareSdkTools.isXhsInstalled(this)) {
                ToastUtil.toastWarning("请安装小红书后再试");
                stopImageAnimation();
                return;
            }


            if (!XhsShareSdkTools.isXhsInstalled(this)) {
                ToastUtil.toastWarning("请安装小红书后再试");
                stopImageAnimation();
                return;
            }

            // 校验当前小红书版本是否符合要求
            VersionCheckResult versionCheckResult = XhsShareSdkTools.isSupportShareNote(this);
            if (versionCheckResult.checkResultCode == -1) {
                ToastUtil.toastWarning("小红书未安装");
                stopImageAnimation();
                return;
            } else if (versionCheckResult.checkResultCode == -2) {
                ToastUtil.toastWarning("小红书版本号不满足要求");
                stopImageAnimation();
                return;
            }

            // 构建笔记分享数据
            XhsNote xhsNote = new XhsNote();
            xhsNote.setTitle("");
            xhsNote.setContent("");
            List<XhsImageResourceBean> list = new ArrayList<>();
            list.add(XhsImageResourceBean.fromUrl(sImagePath));
            xhsNote.setImageInfo(new XhsImageInfo(list));

            // 调用笔记分享接口
            XhsShareSdk.shareNote(this, xhsNote);
        });

        // Returns before the animation starts if no report image has been saved yet.
        qqShareLayout.setOnClickListener(v -> {
            if (TextUtils.isEmpty(sImagePath)) {
                return;
            }
            startImageAnimation();
            boolean install = FileUtil.isInstall("com.tencent.mobileqq", VerifyBodyWebViewActivity.this);
            if (install) {
                shareToQQ(1, sImagePath);
            } else {
                ToastUtil.toastWarning("请先安装QQ");
                stopImageAnimation();
            }
        });
        // Type 2 of shareToQQ adds the cflag parameter.
        qqZoneShareLayout.setOnClickListener(v -> {
            if (TextUtils.isEmpty(sImagePath)) {
                return;
            }
            startImageAnimation();
            boolean install = FileUtil.isInstall("com.tencent.mobileqq", VerifyBodyWebViewActivity.this);
            if (install) {
                shareToQQ(2, sImagePath);
            } else {
                ToastUtil.toastWarning("请先安装QQ");
                stopImageAnimation();
            }
        });

        // 占位符 当点击占位符时关闭分享弹框
        verifyShareView.setOnClickListener(v -> {
            webviewShareLayout.setVisibility(View.GONE);
        });

        webviewShareLeftLayout.setOnClickListener(v -> {
            webviewShareLayout.setVisibility(View.GONE);
        });
    }


    /**
     * Each call decodes the 50 asset frames animation_1.png to animation_50.png and adds them to
     * the view; at 40 ms a frame, one loop takes 2000 ms.
     */
    private void startImageAnimation() {
        animationLayout.setVisibility(View.VISIBLE);
        animationImage.setInterval(40);//设置播放每帧间隔时间
        animationImage.setLoop(true);//设置播放动画是否循环
        for (int i = 1; i <= 50; i++) {
            String s = "animation_" + i;
            Bitmap img_0 = AnimatorUtil.getInstance().getImgFromAssets(s + ".png", VerifyBodyWebViewActivity.this);
            animationImage.addImageFrame(img_0);
        }
        animationImage.startAnimation();
    }

    /**
     * Stops the frame animation and hides its overlay, which also stops the touch interception.
     */
    private void stopImageAnimation() {
        animationImage.stopAnimation();
        animationLayout.setVisibility(View.GONE);
    }

    // 会员购买弹窗
    private void setPayDialog() {
        VipBuyDialog vipBuyDialog = new VipBuyDialog(VerifyBodyWebViewActivity.this, vipProductList, vipProductListName, nickName, avatar,
                isSuccess -> {
                    if (isSuccess) {

                        interceptLayout.setInterceptTouch(false);
                        vipShadowLayout.setVisibility(View.GONE);

                        VipBuySuccessDialog superTestSuccessDialog = new VipBuySuccessDialog(VerifyBodyWebViewActivity.this);
                        new XPopup.Builder(VerifyBodyWebViewActivity.this)
                                .dismissOnTouchOutside(true)
                                .asCustom(superTestSuccessDialog).show();
                        getUserVipData();
                    }
                });

        new XPopup.Builder(VerifyBodyWebViewActivity.this).asCustom(vipBuyDialog).show();
    }

    // 获取用户VIP信息
    private void getUserVipData() {
        RetrofitUtil
                .getInstance()
                .getApi(VerifyBodyServiceAPI.class)
                .getUserVipData(belvaRiaUId, belvaRiaDeviceInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<UserVipData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<UserVipData> UserVipDataBeanBaseBean) {
                        UserVipData userVipData = UserVipDataBeanBaseBean.getData();
                        userIsVip = userVipData.vip;
                        // 当前用户不是VIP且vipIsVisible为0显示会员转化界面
                        if (!userIsVip && vipIsVisible == 0) {

                            vipShadowLayout.setVisibility(View.VISIBLE);
                            vipShadowLContent.setText("探索更多，找到你的专属色彩风格");
                            interceptLayout.setInterceptTouch(true);
                            getReportCount();
                            getVipProductList();
                            getVipProductListName();
                            // Posting waits until layout so getWidth returns the measured width;
                            // for example 600 px minus 75 gives a moveDistance of 525.
                            vipBtnLayout.post(() -> {
                                int moveLayoutWidth = vipBtnLayout.getWidth();
                                int moveImageWidth = 75;
                                int moveDistance = moveLayoutWidth - moveImageWidth;
                                startSlidingAnimation(moveDistance);
                            });

                        } else {

                            interceptLayout.setInterceptTouch(false);
                            vipShadowLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error path of these requests shows the exception text as a
                        // warning.
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests products with code 1, state "0", platform 1 and type 10; getVipProductListName
     * differs only in state "1". Each response replaces the stored list.
     */
    private void getVipProductList() {
        int code = 1;
        String state = "0";
        int platform = 1;
        int type = 10;
        RetrofitUtil.getInstance().getApi()
                .getVipProductList(code, state, platform, type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseListBean<VipProductBean> vipProductBeanBaseListBean) {
                        vipProductList = vipProductBeanBaseListBean.data.data;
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
        int code = 1;
        String state = "1";
        int platform = 1;
        int type = 10;
        RetrofitUtil.getInstance().getApi()
                .getVipProductList(code, state, platform, type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseListBean<VipProductBean> vipProductBeanBaseListBean) {
                        vipProductListName = vipProductBeanBaseListBean.data.data;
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
     * 取消滑动动画
     */
    private void cancelVipSlidingAnimation() {
        if (vipSliderHandler != null && vipSliderRunnable != null) {
            vipSliderHandler.removeCallbacks(vipSliderRunnable);
        }
        if (vipSliderAnimator != null) {
            vipSliderAnimator.cancel();
            vipSliderAnimator.removeAllListeners();
            vipSliderAnimator = null;
        }
        vipSliderRunnable = null;
        vipSliderHandler = null;
    }

    /**
     * Restarts the repeating sweep; the previous one is cancelled first so only one handler loop
     * exists at a time.
     */
    private void startSlidingAnimation(int moveDistance) {
        // 启动新的动画前，取消之前的动画
        cancelVipSlidingAnimation();

        vipSliderHandler = new Handler(Looper.getMainLooper());
        // 创建一个ObjectAnimator，用于在X轴上移动ImageView
        vipSliderAnimator = ObjectAnimator.ofFloat(vipImageLight, "translationX", 0f, moveDistance - vipImageLight.getWidth());

        // 设置动画的持续时间
        vipSliderAnimator.setDuration(VIP_SLIDER_INTERVAL_MILLIS);
        vipSliderAnimator.setInterpolator(new LinearInterpolator());
        vipSliderAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The light is visible only during the sweep and hidden again at its end.
                vipImageLight.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                vipImageLight.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        vipSliderRunnable = new Runnable() {
            @Override
            public void run() {
                // Stops rescheduling once the activity is finishing or after
                // cancelVipSlidingAnimation has cleared the animator.
                if (!isFinishing() && vipSliderAnimator != null) {
                    vipSliderAnimator.start();

                    if (vipSliderHandler != null) {
                        vipSliderHandler.postDelayed(this, VIP_SLIDER_DELAY_MILLIS);
                    }
                }

            }
        };
        // The first sweep starts right away; later ones follow every VIP_SLIDER_DELAY_MILLIS.
        vipSliderHandler.post(vipSliderRunnable);

    }

    // 下载 PDF 到沙盒目录
    private File downloadPdfToSandbox(String pdfUrl, String fileName, Context context) throws IOException {
        // 获取应用私有目录
        File file = new File(context.getFilesDir(), fileName);

        // 网络请求下载
        HttpURLConnection conn = (HttpURLConnection) new URL(pdfUrl).openConnection();
        conn.connect();

        try (InputStream in = conn.getInputStream();
             FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }

        return file;
    }

    /**
     * Download, rendering and merging run on a new background thread; only the results are posted
     * to the main looper, where views may be touched.
     */
    private void loadPdfFromUrl(String pdfUrl) {
        new Thread(() -> {
            File pdfFile = downloadPdfToCache(pdfUrl);
            // A failed download only stops the loading animation, which must happen on the main
            // thread.
            if (pdfFile == null) {
                new Handler(Looper.getMainLooper()).post(this::stopImageAnimation);
                return;
            }

            List<Bitmap> pages = renderPdfPages(pdfFile);
            Bitmap merged = mergePagesIfNeeded(pages);

            new Handler(Looper.getMainLooper()).post(() -> {
                // 基础生命周期检查
                if (isFinishing() || isDestroyed()) {
                    if (merged != null && !merged.isRecycled()) {
                        merged.recycle();
                    }
                    return;
                }
                finalImage = merged;

                if (finalImage != null && !finalImage.isRecycled()) {
                    webImage.setImageBitmap(finalImage);
                    // SIZE_ORIGINAL makes Glide deliver the bitmap at full size; onResourceReady
                    // saves it, stores the path for sharing, shows the share panel and ends the
                    // loading animation.
                    pdfShareGlideTarget = new CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (isFinishing() || isDestroyed()) return;
                            sImagePath = BitmapUtil.getInstance().saveAndPostBitmapImage(VerifyBodyWebViewActivity.this, resource, 0);
                            webviewShareLayout.setVisibility(View.VISIBLE);
                            stopImageAnimation();
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    };
                    Glide.with(this).asBitmap().load(finalImage).into(pdfShareGlideTarget);
                } else {
                    // A null result (no pages rendered) only stops the animation and leaves the
                    // share panel hidden.
                    stopImageAnimation();
                }
            });
        }).start();
    }

    // 缓存PDF到内部存储
    private File downloadPdfToCache(String pdfUrl) {
        File pdfFile = new File(this.getCacheDir(), "cached_pdf.pdf");
        // 检查缓存是否存在
        if (pdfFile.exists()) {
            return pdfFile;
        }
        try (BufferedInputStream in = new BufferedInputStream(new URL(pdfUrl).openStream());
             FileOutputStream fout = new FileOutputStream(pdfFile)) {

            final byte[] buffer = new byte[1024];
            int count;
            while ((count = in.read(buffer)) != -1) {
                fout.write(buffer, 0, count);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return pdfFile;
    }

    // 转换PDF页面为Bitmap，最多两页
    private List<Bitmap> renderPdfPages(File pdfFile) {
        List<Bitmap> bitmaps = new ArrayList<>();

        try (ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fileDescriptor)) {

            int pageCount = Math.min(2, renderer.getPageCount());
            for (int i = 0; i < pageCount; i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                Bitmap bitmap = Bitmap.createBitmap(
                        page.getWidth(),
                        page.getHeight(),
                        Bitmap.Config.ARGB_8888
                );
                page.render(bitmap, null, null,
                        PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                bitmaps.add(bitmap);
                page.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmaps;
    }

    // 合并图片处理
    private Bitmap mergePagesIfNeeded(List<Bitmap> bitmaps) {
        if (bitmaps.size() == 1) return bitmaps.get(0);
        if (bitmaps.size() != 2) return null;

        Bitmap first = bitmaps.get(0);
        Bitmap second = bitmaps.get(1);

        Bitmap merged = Bitmap.createBitmap(
                Math.max(first.getWidth(), second.getWidth()),
                first.getHeight() + second.getHeight(),
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(merged);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, 0, first.getHeight(), null);

        return merged;
    }

    /**
     * Deletes the cached PDF and logs whether it worked; runs before every new PDF load and in
     * onDestroy.
     */
    public void clearPdfCache() {
        File cacheFile = new File(this.getCacheDir(), "cached_pdf.pdf");
        if (cacheFile.exists()) {
            boolean deleted = cacheFile.delete();
            if (deleted) {

                Log.d("PDF", "缓存已清除");
            } else {
                Log.w("PDF", "缓存清除失败");
            }
        }
    }

    /**
     * Methods are called from the page off the UI thread, so each posts its work with
     * runOnUiThread; the string arguments are ignored except in getColorPdfUrl.
     */
    public final class JavaScriptBridge {

        // 传递用户信息
        @JavascriptInterface
        public void getUserData(String paramJsonString) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (paramJsString_first != null) {
                        webview.evaluateJavascript("javascript:" + paramJsString_first, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                Log.i("Test", value + "111111");
                            }
                        });
                    }

                }
            });
        }

        // 关闭WebViewActivity
        @JavascriptInterface
        public void clickBackBtn(String paramJsonString) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }

        // 重新测试
        @JavascriptInterface
        public void clickRetest(String paramJsonString) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }

        // 跳转导入照片界面
        @JavascriptInterface
        public void goTakePhoto(String paramJsonString) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

        // 跳转导入照片界面
        @JavascriptInterface
        public void takePhoto(String paramJsonString) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }


        // 传递最后一份彩色PDF报告URL链接
        @JavascriptInterface
        public void getColorPdfUrl(String pdfJsonString) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    lastPdf = pdfJsonString;
                    clearPdfCache();
                    if (userIsVip) {
                        startImageAnimation();
                        loadPdfFromUrl(lastPdf);
                    }
                }
            });
        }

        // PDF 分享
        @JavascriptInterface
        public void clickShareBtn(String paramJsonString) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (userIsVip) {
                        webview.evaluateJavascript("javascript:window.vm.get_pdf()", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                Log.i("Test", value + "111111");
                            }
                        });
                    }
                }
            });
        }

        //肤色检测
        @JavascriptInterface
        public void goSkinTypeTest(String paramJsonString) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (userIsVip) {
                        setResult(1);
                        finish();
                    }
                }
            });
        }

    }


    // 微博分享
    protected void shareToWeiBo(String sImagePath) {
        WeiboShareExample wbShareCallBackActivity = new WeiboShareExample(this);
        wbShareCallBackActivity.shareImageToWeibo(sImagePath, 0);
    }

    // 判断微博客户端
    public boolean isWeiboInstalled(Context context) {
        IWBAPI mWBAPI = WBAPIFactory.createWBAPI(context);
        if (mWBAPI != null) {
            return mWBAPI.isWBAppInstalled();
        } else {
            return false;
        }
    }

    // 微信分享
    private void shareWx(int type) {
        try {
            Bitmap bitmap = BitmapUtil.getPicBitmap(sImagePath);
            WXImageObject wxWebpageObject = new WXImageObject(bitmap);
            byte[] bitmapBytes = BitmapUtil.bitmap2Bytes(bitmap);
            byte[] bytes = BitmapUtil.compressBitmap(bitmapBytes, 450 * 1024);
            wxWebpageObject.imageData = bytes;
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = wxWebpageObject;
            msg.title = ("title_test");
            msg.thumbData = BitmapUtil.bitmap2Bytes(bitmap);
            if (msg.thumbData != null && msg.thumbData.length > 32 * 1024) {
                msg.thumbData = BitmapUtil.compressBitmap(msg.thumbData, 32 * 1024);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "img";
            req.message = msg;
            switch (type) {
                case 1: {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    break;
                }
                case 2: {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    break;
                }
            }
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        cancelVipSlidingAnimation();
        // 动画移除
        stopImageAnimation();
        if (webImage != null) {
            Glide.with(getApplicationContext()).clear(webImage);
            webImage.setImageDrawable(null);
        }
        if (pdfShareGlideTarget != null) {
            Glide.with(getApplicationContext()).clear(pdfShareGlideTarget);
            pdfShareGlideTarget = null;
        }
        // Bitmap recycle
        if (finalImage != null && !finalImage.isRecycled()) {
            finalImage.recycle();
            finalImage = null;
        }
        if (bitmapBlurOriginal != null && !bitmapBlurOriginal.isRecycled()) {
            bitmapBlurOriginal.recycle();
            bitmapBlurOriginal = null;
        }
        if (bitmapBlur != null && !bitmapBlur.isRecycled()) {
            bitmapBlur.recycle();
            bitmapBlur = null;
        }
        // webview销毁
        if (webview != null) {
            webview.destroy();
            webview = null;
        }
        if (webShare != null) {
            webShare.destroy();
            webShare = null;
        }

        // 删除报告缓存
        clearPdfCache();
        Log.e("VerifyBodyTest", "网页执行onDestroy。。。");
        super.onDestroy();
    }

    // QQ分享
    protected void shareToQQ(int type, String imagePath) {
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        Bundle bundle = new Bundle();
        switch (type) {
            case 1: {
                String appName = "示例应用";
                bundle.putInt("req_type", 5);
                bundle.putString("imageLocalUrl", imagePath);
                bundle.putString("appName", appName);
                tencent.shareToQQ(this, bundle, TencentShareListenter);
                break;
            }
            case 2: {
                final Bundle params = new Bundle();
                params.putInt("req_type", 5);
                params.putString("imageLocalUrl", imagePath);
                params.putInt("cflag", 1);
                tencent.shareToQQ(this, params, TencentShareListenter);
                break;
            }
        }
    }

    /**
     * Shows a toast for completion, error and cancel; the error details are gathered into a string
     * but only a generic warning is shown.
     */
    private IUiListener TencentShareListenter = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            ToastUtil.toastSuccess("分享成功");
        }

        @Override
        public void onError(UiError e) {
            String message = "errcode=" + e.errorCode + " errmsg=" + e.errorMessage + " errdetail=" + e.errorDetail;
            ToastUtil.toastWarning("分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtil.toastWarning("分享取消");
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        if (animationImage.isAnimating()) {
            stopImageAnimation();
            webviewShareLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A tryCount above 0 shows the free trial bar and hides the VIP button; 0 or less does the
     * reverse.
     */
    private void getReportCount() {
        RetrofitUtil
                .getInstance()
                .getApi(VerifyBodyServiceAPI.class)
                .getReportCount(belvaRiaUId, belvaRiaDeviceInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ReportCountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<ReportCountBean> reportCountBeanBaseBean) {
                        if (reportCountBeanBaseBean.getData().getTryCount() > 0) {
                            bottomCouponLayout.setVisibility(View.VISIBLE);
                            vipBtnLayout.setVisibility(View.GONE);
                        } else {
                            bottomCouponLayout.setVisibility(View.GONE);
                            vipBtnLayout.setVisibility(View.VISIBLE);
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
     * Only a non-null successful response removes the overlay and calls window.vm.update_lottery()
     * in the page; an unsuccessful response changes nothing.
     */
    private void getConsumeCoupon() {
        RetrofitUtil
                .getInstance()
                .getApi(VerifyBodyServiceAPI.class)
                .consumeCoupon(belvaRiaUId, belvaRiaDeviceInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ConsumeCouponResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<ConsumeCouponResultBean> reportTestApiResultBasaBean) {
                        if (reportTestApiResultBasaBean != null && reportTestApiResultBasaBean.isSuccess()) {
                            interceptLayout.setInterceptTouch(false);
                            vipShadowLayout.setVisibility(View.GONE);
                            if (webview != null) {
                                webview.evaluateJavascript("javascript:window.vm.update_lottery()", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                        Log.i("Test", value + "111111");
                                    }
                                });
                            }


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
}
