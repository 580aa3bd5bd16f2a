/*
 * Shows a color-analysis report from local HTML in a WebView, hides it behind a VIP overlay for
 * non-members, and turns page events into native actions. onCreate reads the user's identity and
 * the intent extras. initView then loads either a saved report (imageId != 0) or a fresh analysis
 * page, while getUserVipData sets userIsVip asynchronously for the bridge and the back key to
 * check later. The page calls JavaScriptBridge: getReportID uploads the captured photo and then
 * its matting result, getColorPdfUrl renders the report PDF into finalImage and a saved file path
 * (sImagePath) that the share buttons use, and tryColors opens the try-on screen. onDestroy stops
 * animations, recycles bitmaps, destroys both WebViews and deletes the cached PDF.
 */
package com.zaldevia.verifyskin.activity;

import android.content.pm.ApplicationInfo;
import BelvaRia.BelvaRia_2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.view.KeyEvent;
import android.view.MotionEvent;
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
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.fenranex.zaldeviaGraphicFramework.ai.MakeupOnImageTool;
import com.branetro.common.AppConfig;
import com.branetro.common.action.HandlerAction;
import com.branetro.common.activity.base.WeiboShareExample;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseListBean;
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
import com.zaldevia.verifyskin.R;
import com.zaldevia.verifyskin.VerifySkinCheckShootActivity;
import com.branetro.common.bean.ConsumeCouponResultBean;
import com.zaldevia.verifyskin.bean.SkinReportHomeBean;
import com.zaldevia.verifyskin.bean.VerifyPhotoResourceBean;
import com.zaldevia.verifyskin.service.VerifyServiceAPI;
import com.zaldevia.verifyskin.utils.BitmapIntentHelper;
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
import java.util.UUID;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;

/**
 * Network results are observed on the main thread, so fields here are read and written on the UI
 * thread. The exceptions are the worker threads in loadPdfFromUrl and downloadAndConvertPdf, which
 * hand their results back through the main looper.
 */
public class VerifySkinWebViewActivity extends Activity implements HandlerAction {
    private RelativeLayout rootLayout;
    private InterceptNoTouchRelativeLayout animationLayout;
    private WebView webShare;
    private WebView webview;
    /**
     * 0 means the report is locked (no VIP), 1 means unlocked. The first value comes from the
     * "isVisible" extra and is later overwritten to mirror userIsVip when getUserVipData returns.
     */
    private int vipIsVisible;
    private RelativeLayout vipShadowLayout;
    private ImageView vipImageLight;
    private TextView vipShadowLContent;
    private InterceptRelativeLayout interceptLayout;
    private RelativeLayout vipBtnLayout;
    /**
     * Filled by getVipProductList; null until that response arrives. Both VIP buttons check this
     * list, not vipProductListName, before opening the purchase dialog.
     */
    private List<VipProductBean> vipProductList;
    /**
     * Filled by getVipProductListName from the same endpoint with a different second argument;
     * passed to VipBuyDialog next to vipProductList.
     */
    private List<VipProductBean> vipProductListName;
    private LinearLayout bottomCouponLayout;
    private LinearLayout bottomCouponUseLayout;
    private LinearLayout bottomCouponVipLayout;
    private LinearLayout bottomShareLayout;
    private LinearLayout saveShare;
    private LinearLayout againShare;
    private LinearLayout wbShareLayout;
    private LinearLayout wxShareLayout;
    private LinearLayout wxFriendShareLayout;
    private LinearLayout redBookShareLayout;
    private LinearLayout qqShareLayout;
    private LinearLayout qqZoneShareLayout;
    private FAImageView animationImage;
    /**
     * False until getUserVipData answers, so bridge calls, URL gating and the back key treat the
     * user as non-VIP before then.
     */
    private boolean userIsVip;
    private ShareMessage messageShare;
    private ImageView webImage;
    /**
     * Kept so onDestroy can cancel a Glide load of the merged PDF image that is still running.
     */
    private Target<Bitmap> pdfShareGlideTarget;
    private RelativeLayout webviewShareLayout;
    /**
     * Latest PDF URL from the page; stored even for non-VIP users, but only loaded for VIP users.
     */
    private String lastPdf;
    private Bitmap bitmapWebScreen;
    private Bitmap bitmapBlurOriginal;
    private Bitmap bitmapBlur;
    /**
     * Marquee state for the VIP button's light sweep; all three are nulled by
     * cancelVipSlidingAnimation and rebuilt by startSlidingAnimation.
     */
    private Runnable vipSliderRunnable;
    private Handler vipSliderHandler;
    private ObjectAnimator vipSliderAnimator;
    private View verifyShareView;
    private String nickName, avatar;
    private String belvaRiaUId, belvaRiaDeviceInfo;
    private  int colorId;
    /**
     * Set by the page through getReportID; sent with the alpha-image upload and as an extra on the
     * fresh-analysis try-on launch.
     */
    private int reportId;
    /**
     * Becomes true after the first try-on launch, so only that first launch gets
     * show_animation=true.
     */
    private boolean hasEntered;
    private int isTryColorFlag = 0; //试妆色号判断 0未试妆 1已试妆
    private String urlFileName;
    private String imageFileName;
    /**
     * Nonzero when opened from an existing report, which selects the saved-report page and the
     * requestFindImage path in tryColors.
     */
    private int imageId = 0;
    /**
     * Holds the get_token script only on the fresh-analysis path; on the saved-report path it
     * stays the empty string, not null.
     */
    private String paramJsString_first = "";
    /**
     * Limits setImagesAndIdTo to one automatic retry; reset to false after a successful upload.
     */
    private boolean alphaImageRetried = false;

    /**
     * Identity fields and intent extras must be set before initView, because the page URLs and the
     * JS token call embed belvaRiaUId and belvaRiaDeviceInfo.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView.enablePlatformNotifications();
        setContentView(R.layout.activity_verify_webview);
        Window window = getWindow();
        // Lays content out behind the status bar; together with the transparent color below, the
        // page draws full screen under it.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // 设置状态栏为透明色
        window.setStatusBarColor(Color.TRANSPARENT);
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        // Derived from the device info and the stored UID by BelvaRia_2.encryptUID; this value
        // travels as the uid in every request and page URL here.
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        imageId = getIntent().getIntExtra("imageId",0);
        imageFileName= getIntent().getStringExtra("fileName");
        nickName = UserMsgBean.getInstance().getNickName();
        avatar = UserMsgBean.getInstance().getAvatar();
        initView();
        //获取用户vip状态
        getUserVipData();
        setShareMessage();
        // Decoded once here; the only release point in this class is onDestroy.
        bitmapBlurOriginal=  BitmapFactory.decodeResource(getResources(), R.mipmap.icon_verify_skin_blur_bg_new);
    }

    /**
     * Binds views, configures the two WebViews, picks which page to load, applies the VIP gate for
     * saved reports, and finally attaches listeners through setListener.
     */
    private void initView() {
        bottomShareLayout = findViewById(R.id.bottom_share_layout);
        // 取消和保存
        saveShare = findViewById(R.id.save_share);
        againShare = findViewById(R.id.again_share);
        //分享按钮样式
        wxShareLayout = findViewById(R.id.weChat1_share);
        wxFriendShareLayout = findViewById(R.id.weChat2_share);
        wbShareLayout = findViewById(R.id.weibo_share);
        redBookShareLayout = findViewById(R.id.red_book_share);
        qqShareLayout = findViewById(R.id.qq1_share);
        qqZoneShareLayout = findViewById(R.id.qq2_share);
        //解析遮罩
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
        //屏蔽层
        interceptLayout = findViewById(R.id.intercept_layout);
        // Touch interception starts off and is switched on only in the branches that show the VIP
        // overlay.
        interceptLayout.setInterceptTouch(false);
        //报告截图
        webImage = findViewById(R.id.verify_web_view_image);
        webShare = findViewById(R.id.web_view_share);
        webviewShareLayout = findViewById(R.id.web_view_share_layout);
        verifyShareView = findViewById(R.id.verify_share_view);
        // webShare gets JavaScript plus file, file-URL and universal file access, unlike the main
        // webview, which blocks cross-file access.
        webShare.getSettings().setJavaScriptEnabled(true);
        webShare.getSettings().setSupportZoom(false);//WebView是否支持使用屏幕控件或手势进行缩放
        webShare.getSettings().setBuiltInZoomControls(false);//是否使用其内置的变焦机制
        webShare.setScrollContainer(false);
        webShare.setVerticalScrollBarEnabled(false); //垂直不显示滚动条
        webShare.setHorizontalScrollBarEnabled(false); //水平不显示滚动条
        webShare.getSettings().setDisplayZoomControls(true);
        webShare.getSettings().setDomStorageEnabled(true);

        webShare.getSettings().setAllowFileAccess(true);

        webShare.getSettings().setAllowFileAccessFromFileURLs(true);
        webShare.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webShare.getSettings().setDomStorageEnabled(true);
        webShare.getSettings().setUseWideViewPort(true); // 调整 WebView 元素和窗口的比例
        webShare.getSettings().setLoadWithOverviewMode(true); // 调整 WebView 元素和窗口的比例
        //webview点击监听
        webShare.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {//如果是滑动，那么就不执行点击事件
                return true;
            }
            return false;
        });

        webview = findViewById(R.id.web_view);
        webview.getSettings().setUseWideViewPort(true); // 调整 WebView 元素和窗口的比例
        webview.getSettings().setLoadWithOverviewMode(true); // 调整 WebView 元素和窗口的比例
        webview.getSettings().setJavaScriptEnabled(true);
        // Remote debugging of page content is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);  // js新开窗口
        webview.getSettings().setDomStorageEnabled(true); // 开启本地DOM存储
        webview.getSettings().setAllowFileAccess(true);
        // Local files may load, but a file page cannot read other files or non-file origins.
        webview.getSettings().setAllowFileAccessFromFileURLs(false);
        webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        LocalHtmlUtil.setWebUserAgent(webview);
        // Exposes JavaScriptBridge to page scripts under the global name "bridge".
        webview.addJavascriptInterface(new JavaScriptBridge(), "bridge");
        if(imageId !=0){
            //从报告界面跳转过来
            getIntent().getStringExtra("htmlUrl");
            vipIsVisible = getIntent().getIntExtra("isVisible", 0);
            // With imageId 42 this asks for "/web/checkcolor2_result_3.html?id=42&uid=<encoded
            // uid>&token=<device info>&from=last_report"; only the uid is URL-encoded.
            urlFileName = LocalHtmlUtil.getUrl(this,"/web/checkcolor2_result_3.html?id=" + imageId + "&uid=" + Uri.encode(belvaRiaUId) + "&token=" + belvaRiaDeviceInfo + "&from=last_report");
            webview.loadUrl("file:///" + urlFileName);
            //根据vip权限设置页面层级高低，0为未购买vip
            if(vipIsVisible ==0){
                //没有vip
                vipShadowLayout.setVisibility(View.VISIBLE);
                vipShadowLContent.setText("探索更多，找到你的专属色彩风格");
                interceptLayout.setInterceptTouch(true);
                // Loads both product lists and the coupon count so the overlay can offer either a
                // coupon or a purchase.
                getVipProductList();
                getVipProductListName();
                getReportCount();
                // Posted so the button has been measured; the sweep target is its width minus 75
                // px.
                vipBtnLayout.post(() -> {
                    int slideTarget = vipBtnLayout.getWidth() - 75;
                    startSlidingAnimation(slideTarget);
                });
            }else {
                //有vip 可以正常看报告
                interceptLayout.setInterceptTouch(false);
                vipShadowLayout.setVisibility(View.GONE);
            }
        }else {
            //第一次从拍摄界面跳转过来
            urlFileName = LocalHtmlUtil.getUrl(this, "/web/" + AppConfig.ColorAnalysisHtmlFile);
            //获取昵称和头像
            urlFileName = "file:///" + urlFileName + "?filename=" + imageFileName + "&nickname=" + Uri.encode(nickName) + "&uid=" + Uri.encode(belvaRiaUId) + "&token=" + belvaRiaDeviceInfo;
            webview.loadUrl(urlFileName);
            // Kept for getUserData, which runs this call when the page asks for its token.
            paramJsString_first = "window.vm.get_token('" + belvaRiaUId + "', '" + belvaRiaDeviceInfo + "')";
        }
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);  //Debug模式
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("Current URL", "shouldOverrideUrlLoading: " + url);
                if (!"file".equalsIgnoreCase(Uri.parse(url).getScheme())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.w("Current URL", "no activity for: " + url);
                    }
                    return true;
                }
                //判断url包含是一个字符串，如果不包含就跳过，不需要执行
                if(url.contains("result")){
                    if(!userIsVip){
                        vipShadowLayout.setVisibility(View.VISIBLE);
                        vipShadowLContent.setText("探索更多，找到你的专属色彩风格");
                        interceptLayout.setInterceptTouch(true);
                        getReportCount();
                        getVipProductList();
                        getVipProductListName();
                        vipBtnLayout.post(() -> {
                            int slideTarget = vipBtnLayout.getWidth() - 75;
                            startSlidingAnimation(slideTarget);
                        });
                    }else {
                        interceptLayout.setInterceptTouch(false);
                        vipShadowLayout.setVisibility(View.GONE);
                    }
                }
                return false; // 继续正常的页面加载行为
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Copies page console output to logcat with its source line and file so page
                // errors show during debugging.
                Log.d("AIWebViewActivity", consoleMessage.message() +
                        " -- From line " + consoleMessage.lineNumber() +
                        " of " + consoleMessage.sourceId());
                return super.onConsoleMessage(consoleMessage);
            }
        });

        setListener();
    }

    /**
     * Wires every button. The share buttons start the loading animation first; they stop it
     * themselves only when the target app is missing, and onResume stops it after a share.
     */
    private void setListener() {
        // Spends one trial coupon; on success getConsumeCoupon unlocks the report.
        bottomCouponUseLayout.setOnClickListener(v->{
            //优惠券减一 调取支付
            getConsumeCoupon();
        });
        bottomCouponVipLayout.setOnClickListener(v->{
            // The purchase dialog needs the product list; if it has not arrived, the user is
            // warned and both lists are requested again.
            if((vipProductList!=null)&&vipProductList.size()>0){
                //调用VIP弹窗进行支付
                setPayDialog();
            }else {
                ToastUtil.toastWarning("请稍后再试");
                getVipProductList();
                getVipProductListName();
            }
        });
        vipBtnLayout.setOnClickListener(v->{
            if((vipProductList!=null)&&vipProductList.size()>0){
                //调用VIP弹窗进行支付
                setPayDialog();
            }else {
                ToastUtil.toastWarning("请稍后再试");
                getVipProductList();
                getVipProductListName();
            }
        });
        // Registered through a static setter, so this callback reports the outcome of every note
        // shared through that SDK.
        XhsShareSdk.setShareCallback(new XhsShareCallback() {
            @Override
            public void onSuccess(String s) {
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
        //拦截点击事件
        animationLayout.setInterceptTouch(true);
        animationLayout.setOnClickListener(v->{
            Log.d("1111","11111");
        });
        //截图界面的点击事件
        bottomShareLayout.setOnClickListener(v -> {
            return;
        });
        //微博分享
        wbShareLayout.setOnClickListener(v -> {
                startImageAnimation();
                if(isWeiboInstalled(VerifySkinWebViewActivity.this)){
                    // Shares the file saved by loadPdfFromUrl; sImagePath is empty until a PDF has
                    // been rendered.
                    shareToWeiBo(sImagePath);
                }else {
                    ToastUtil.toastWarning("请先安装微博客户端");
                    stopImageAnimation();
                }
            });
        // 再次分析
        againShare.setOnClickListener(v -> {
            startActivity(new Intent(this, VerifySkinCheckShootActivity.class));
        });
        //保存
        saveShare.setOnClickListener(v -> {
            // Saves finalImage, the merged PDF image set on the main thread by loadPdfFromUrl.
            BitmapUtil.getInstance().saveAndPostBitmapImageNew(VerifySkinWebViewActivity.this, finalImage, "verifySkin_image_");
        });
        //微信好友分享
        wxShareLayout.setOnClickListener(v -> {
            startImageAnimation();
            if(FileUtil.isInstall("com.tencent.mm",this)){
                int weChatFlag = 1;//1 ：微信好友   2：朋友圈
                shareWx(weChatFlag);

            }else {
                ToastUtil.toastWarning("请先安装微信");
                stopImageAnimation();
            }
        });
        //微信朋友圈分享
        wxFriendShareLayout.setOnClickListener(v -> {
            startImageAnimation();
            if(FileUtil.isInstall("com.tencent.mm",this)){
                int weChatFlag = 2;//1 ：微信好友   2：朋友圈
                shareWx(weChatFlag);

            }else {
                ToastUtil.toastWarning("请先安装微信");
                stopImageAnimation();
            }
        });
        //小红书分享
        redBookShareLayout.setOnClickListener(v ->{
            startImageAnimation();
            // 第一步：判断小红书是否安装
            if(!XhsShareSdkTools.isXhsInstalled(this)){
                ToastUtil.toastWarning("请安装小红书后再试");
                stopImageAnimation();
            }else {
                if (!XhsShareSdkTools.isXhsInstalled(this)) {
                    ToastUtil.toastWarning("请安装小红书后再试");
                    stopImageAnimation();
                } else {
                    VersionCheckResult versionCheckResult = XhsShareSdkTools.isSupportShareNote(VerifySkinWebViewActivity.this);
                    if (versionCheckResult.checkResultCode == -1) {
                        ToastUtil.toastWarning("小红书未安装");
                        stopImageAnimation();
                    } else if (versionCheckResult.checkResultCode == -2) {
                        ToastUtil.toastWarning("小红书版本号不满足要求");
                        stopImageAnimation();
                    } else {
                        // 第三步：发笔记
                        XhsNote xhsNote = new XhsNote();
                        xhsNote.setTitle("");
                        xhsNote.setContent("");
                        List<XhsImageResourceBean> imageInfoList = new ArrayList<>();
                        imageInfoList.add(XhsImageResourceBean.fromUrl(sImagePath));

                        xhsNote.setImageInfo(new XhsImageInfo(imageInfoList));
                        XhsShareSdk.shareNote(VerifySkinWebViewActivity.this, xhsNote);
                    }
                }
            }
        });
        //QQ分享
        qqShareLayout.setOnClickListener(v ->{
            // Both QQ buttons do nothing until a PDF image has been saved to sImagePath.
            if(!TextUtils.isEmpty(sImagePath)){
                startImageAnimation();
                if(FileUtil.isInstall("com.tencent.mobileqq",this)){
                    int qqFlag = 1; //1 ：QQ好友    2：QQZone
                    shareToQQ(qqFlag, sImagePath);
                }else {
                    ToastUtil.toastWarning("请先安装QQ");
                    stopImageAnimation();
                }
            }
        });
        //QQzone分享
        qqZoneShareLayout.setOnClickListener(v ->{
            if(!TextUtils.isEmpty(sImagePath)){
                startImageAnimation();
                if(FileUtil.isInstall("com.tencent.mobileqq",this)){
                    int qqFlag = 2; //1 ：QQ好友    2：QQZone
                    shareToQQ(qqFlag, sImagePath);
                }else {
                    ToastUtil.toastWarning("请先安装QQ");
                    stopImageAnimation();
                }
            }
        });
        //关闭分享界面
        verifyShareView.setOnClickListener(v ->{
            // Tapping this view hides the share panel without discarding finalImage or sImagePath.
            webviewShareLayout.setVisibility(View.GONE);
        });
    }

    /**
     * On a successful purchase the overlay is removed at once, a success dialog is shown, and VIP
     * data is fetched again so userIsVip becomes true for later bridge calls.
     */
    private void setPayDialog() {
        VipBuyDialog vipBuyDialog = new VipBuyDialog(VerifySkinWebViewActivity.this, vipProductList,vipProductListName,nickName,avatar,
                b -> {
                    if(b){
                        //购买成功
                        interceptLayout.setInterceptTouch(false);
                        vipShadowLayout.setVisibility(View.GONE);
                        VipBuySuccessDialog vipBuySuccessDialog = new VipBuySuccessDialog(VerifySkinWebViewActivity.this);
                        new XPopup.Builder(VerifySkinWebViewActivity.this).dismissOnTouchOutside(true).asCustom(vipBuySuccessDialog).show();
                        //请求接口刷新页面

                        getUserVipData();
                    }
                });

        new XPopup.Builder(VerifySkinWebViewActivity.this).asCustom(vipBuyDialog).show();
    }

    /**
     * Draws the layout at its current measured size into a new ARGB_8888 bitmap;
     * Bitmap.createBitmap throws if the width or height is zero, for example before layout.
     */
    private Bitmap setDrawView(InterceptRelativeLayout interceptRelativeLayout) {
        int x = interceptRelativeLayout.getWidth();
        int y = interceptRelativeLayout.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(x, y, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        interceptRelativeLayout.draw(canvas);
        return bitmap;
    }


    //通过X5内核截取整个网页的截图
    public static Bitmap getX5WebViewBtpBase64Str(WebView webView){
        if (webView == null) {
            return null;
        }
        Bitmap bmp = Bitmap.createBitmap(webView.getContentWidth(),
                webView.getContentHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmp);
        // 通过X5提供的screenshot API来讲全部网页内容截取
        if (webView.getX5WebViewExtension() == null) { // webView.getX5WebViewExtension()==null表示没有使用X5的内核
            return null;
        }
        webView.getX5WebViewExtension().snapshotWholePage(canvas, false, false);
        bmp = Bitmap.createBitmap(bmp);

        return bmp;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(animationImage.isAnimating()){
            stopImageAnimation();
            webviewShareLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Methods run on a WebView background thread, so each one hops to the UI thread with
     * runOnUiThread before it touches fields, views or the WebView.
     */
    public final class JavaScriptBridge {
        @JavascriptInterface
        public void getReportID(final int id) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    reportId = id;
                    //截图传值
                    Bitmap bitmap = BitmapIntentHelper.get();
                    setImageToService(bitmap);
                }
            });
        }

        @JavascriptInterface
        public void getUserData(final String param) throws JSONException{
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(paramJsString_first!=null){
                        webview.evaluateJavascript("javascript:"+paramJsString_first, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String values) {
                                Log.i("Test",values+"111111");
                            }
                        });
                    }
                }
            });
        }

        @JavascriptInterface
        public void clickBackBtn(final String param) throws JSONException{
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MakeupOnImageTool.getInstance().release();
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void goHome(final String param) throws JSONException{
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MakeupOnImageTool.getInstance().release();
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void goTakePhoto(final String param) throws JSONException{
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void takePhoto(final String param) throws JSONException{
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void getColorPdfUrl(final String pdfString) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    lastPdf = pdfString;
                    clearPdfCache();
                    if(userIsVip){
                        startImageAnimation();
                        loadPdfFromUrl(lastPdf);
                    }
                }
            });
        }
        //截图分享
        @JavascriptInterface
        public void clickShareBtn(final String param) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(userIsVip){
                        //先调用网页的方法，获取pdf
                        webview.evaluateJavascript("javascript:" + "window.vm.get_pdf()", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String values) {
                                Log.i("Test",values+"111111");
                            }
                        });
                    }
                }
            });
        }

        @JavascriptInterface
        public void goFaceTest(final String param) throws JSONException{
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MakeupOnImageTool.getInstance().release();
                    //跳转到面部报告
                    if(userIsVip){
                        ARouter.getInstance().build("/verifyface/VerifyFaceHomeActivity").navigation();
                        finish();
                    }
                }
            });
        }

        @JavascriptInterface
        public void tryColors(final int param) throws JSONException{
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //跳转试妆
                    colorId = param;
                    //先判断是从旧报告跳转过来的
                    if(imageId !=0){
                        requestFindImage(imageId);
                    }else {
                        Intent intent = new Intent(VerifySkinWebViewActivity.this, VerifySkinTryColorActivity.class);
                        intent.putExtra("colorId", colorId);
                        intent.putExtra("reportId", reportId);
                        intent.putExtra("show_animation", !hasEntered);
                        hasEntered = true;
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Consumes one trial coupon for this user. Success unlocks the overlay and tells the page to
     * run window.vm.update_lottery(); an unsuccessful bean changes nothing, and network errors are
     * shown as toasts.
     */
    private void getConsumeCoupon() {
        RetrofitUtil.getInstance().getApi(VerifyServiceAPI.class).consumeCoupon(belvaRiaUId,belvaRiaDeviceInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ConsumeCouponResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ConsumeCouponResultBean> bean) {
                        if (bean != null && bean.isSuccess()) {
                            interceptLayout.setInterceptTouch(false);
                            vipShadowLayout.setVisibility(View.GONE);
                            if(null!=webview){
                                //调用网页的方法，隐藏遮罩层
                                webview.evaluateJavascript("javascript:" + "window.vm.update_lottery()", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String values) {

                                        Log.i("Test",values+"111111");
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

    /**
     * Chooses which unlock option the overlay shows: with tryCount 2 the coupon bar shows and the
     * VIP button hides; with tryCount 0 only the VIP button shows.
     */
    private void getReportCount() {
        RetrofitUtil.getInstance().getApi(VerifyServiceAPI.class).getReportCount(belvaRiaUId, belvaRiaDeviceInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean<ReportCountBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean<ReportCountBean> bean) {
                            //是否有试用券显示
                            if (bean.getData().getTryCount() > 0) {
                                //有试用券
                                bottomCouponLayout.setVisibility(View.VISIBLE);
                                vipBtnLayout.setVisibility(View.GONE);
                            } else {
                                //没有试用券只能结束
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
     * Updates only userIsVip and vipIsVisible; it never touches the overlay, so gating reads the
     * new value on the next URL change or bridge call.
     */
    private void getUserVipData() {
        RetrofitUtil.getInstance().getApi(VerifyServiceAPI.class).getUserVipData(belvaRiaUId, belvaRiaDeviceInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean<UserVipData>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean<UserVipData> bean) {
                            UserVipData data = bean.getData();
                            userIsVip = data.vip;
                            if (userIsVip) {
                                vipIsVisible = 1;
                            } else {
                                vipIsVisible = 0;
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
     * Both product-list requests use the same endpoint and differ only in their second argument
     * ("0" here, "1" in getVipProductListName); each response replaces its list wholesale.
     */
    private void getVipProductList() {
        RetrofitUtil.getInstance().getApi()
                    .getVipProductList(1, "0", 1, 10)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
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
        RetrofitUtil.getInstance().getApi()
                    .getVipProductList(1, "1", 1, 10)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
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
    ////////////////////////截图分享//////////////////////////////////

    private String sImagePath = "";

    /**
     * Fills a ShareMessage with fixed source and tag values and an empty title and content.
     */
    private void setShareMessage() {
        messageShare = new ShareMessage();
        messageShare.from = "verifySkin";
        messageShare.isShareH5 = true;
        messageShare.currentTag = "NativeHomeActivity";
        messageShare.title = "";
        messageShare.content = "";
    }

    /**
     * Reports each QQ share outcome with a toast; the error details are formatted into a local
     * string while the toast shows a generic failure.
     */
    private IUiListener TencentShareListenter = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            ToastUtil.toastSuccess("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            String error = "errcode="+uiError.errorCode+" errmsg="+uiError.errorMessage+" errdetail="+uiError.errorDetail;
            ToastUtil.toastWarning("分享失败");
        }
        @Override
        public void onCancel() {
            ToastUtil.toastWarning("分享取消");
        }
    };

    /**
     * 分享到QQ  1：QQ分享好友  2：QQZone分享
     */
    protected void shareToQQ(int qqFlag,final String imagePath) {
        Tencent mTencent  = Tencent.createInstance("YOUR_QQ_APP_ID", VerifySkinWebViewActivity.this);
        final Bundle bundle = new Bundle();
        switch (qqFlag){
            case 1:
                bundle.putInt("req_type", 5);
                bundle.putString("imageLocalUrl",imagePath);
                bundle.putString("appName","示例应用");
                //qq分享到qq
                mTencent.shareToQQ(this,bundle,TencentShareListenter);
                break;
            case 2:
                Bundle params = new Bundle();
                params.putInt("req_type", 5);
                params.putString("imageLocalUrl",imagePath);
                params.putInt("cflag", 1);
                //qq分享到Zone
                mTencent.shareToQQ(this,params,TencentShareListenter);
                break;
            default:
                break;
        }
    }

    /**
     * 显示加载动画
     */
    private void startImageAnimation() {
        animationLayout.setVisibility(View.VISIBLE);
        animationImage.setInterval(40);
        animationImage.setLoop(true);
        for (int i = 1; i <= 50; i++) {
            String picName = "animation_" + i;
            Bitmap assetsBitmap = AnimatorUtil.getInstance().getImgFromAssets(picName + ".png", this);
            animationImage.addImageFrame(assetsBitmap);
        }
        animationImage.startAnimation();
    }

    private void stopImageAnimation() {
        animationImage.stopAnimation();
        animationLayout.setVisibility(View.GONE);
    }

    ///微博分享
    /**
     * 分享到微博
     * @param imagePath 图片路径
     */
    protected void shareToWeiBo(final String imagePath) {
        WeiboShareExample weiboShare = new WeiboShareExample(VerifySkinWebViewActivity.this);
        weiboShare.shareImageToWeibo(imagePath,0);
    }

    /**
     * 判断是否安装微博客户端
     *
     * @param context
     * @return true 表示已安装微博客户端
     */
    public boolean isWeiboInstalled(Context context) {
        IWBAPI wbapi = WBAPIFactory.createWBAPI(context);
        return wbapi != null && wbapi.isWBAppInstalled();
    }


    // 1：微信分享好友   2：朋友圈分享
    private void shareWx(int weChatShare) {
        try {
            // 图片compress
            Bitmap bmp = BitmapUtil.getPicBitmap(sImagePath);
            WXImageObject imgObj = new WXImageObject(bmp);
            byte[] bitmapToBytes = BitmapUtil.bitmap2Bytes(bmp);
            imgObj.imageData = BitmapUtil.compressBitmap(bitmapToBytes, 450 * 1024);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            msg.title = "title_test";

            msg.thumbData = BitmapUtil.bitmap2Bytes(bmp);
            if (null != msg.thumbData && msg.thumbData.length > 32 * 1024) {
                msg.thumbData = BitmapUtil.compressBitmap(msg.thumbData, 32 * 1024);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "img";
            // 请求时的唯一标识，最长为1kB，否则会有异常抛出 String transaction;
            req.message = msg;
            switch (weChatShare) {
                case 1:
                    // 发送给指定联系人：WXSceneSession; 发送到朋友圈：WXSceneTimeline
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    break;
                case 2:
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    break;
            }
            IWXAPI mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            mWXApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!userIsVip) {
                finish();
            }else{
                webview.evaluateJavascript("javascript:window.$hide_preview()", null);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        cancelVipSlidingAnimation();
        stopImageAnimation();
        if (webImage != null) {
            Glide.with(getApplicationContext()).clear(webImage);
            webImage.setImageDrawable(null); // 清除视图引用
        }
        if (pdfShareGlideTarget != null) {
            Glide.with(getApplicationContext()).clear(pdfShareGlideTarget);
            pdfShareGlideTarget = null;
        }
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
        if (bitmapWebScreen != null && !bitmapWebScreen.isRecycled()) {
            bitmapWebScreen.recycle();
            bitmapWebScreen = null;
        }
        if (alphaAndFgList != null) {
            for (Bitmap bitmap : alphaAndFgList) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
            alphaAndFgList.clear();
            alphaAndFgList = null;
        }
        if (webview != null) {
            webview.destroy();
            webview = null;
        }
        if (webShare != null) {
            webShare.destroy();
            webShare = null;
        }
        // 重置全局状态
        isTryColorFlag = 0;
        clearPdfCache();
        Log.e("VerifySKinTest","网页执行onDestroy。。。");
        super.onDestroy();
    }

    /**
     * 取消vip跑马灯动画
     */
    private void cancelVipSlidingAnimation() {
        // 清理Handler定时任务
        if (vipSliderHandler != null && vipSliderRunnable != null) {
            vipSliderHandler.removeCallbacks(vipSliderRunnable);
        }

        // 停止并释放ObjectAnimator
        if (vipSliderAnimator != null) {
            vipSliderAnimator.cancel(); // 停止动画
            vipSliderAnimator.removeAllListeners(); // 清除监听器
            vipSliderAnimator = null; // 解除引用
        }

        // 释放其他资源
        vipSliderRunnable = null;
        vipSliderHandler = null;
    }

    /**
     * vip跑马灯开始动画
     */
    private void startSlidingAnimation(int widthSum) {
        cancelVipSlidingAnimation();
        vipSliderHandler = new Handler(Looper.getMainLooper());
        vipSliderAnimator = ObjectAnimator.ofFloat(
                vipImageLight,
                "translationX",
                0,
                widthSum - vipImageLight.getWidth()
        );
        vipSliderAnimator.setDuration(1000);
        vipSliderAnimator.setInterpolator(new LinearInterpolator());
        vipSliderAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                vipImageLight.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                vipImageLight.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });

        vipSliderRunnable = new Runnable() {
            @Override
            public void run() {
                // Ends the loop once the activity is finishing or the animator has been released
                // by cancelVipSlidingAnimation.
                if (VerifySkinWebViewActivity.this.isFinishing() || vipSliderAnimator == null) {
                    return;
                }
                vipSliderAnimator.start();
                if (vipSliderHandler != null) {
                    vipSliderHandler.postDelayed(this, 2800);
                }
            }
        };

        // 启动定时器
        vipSliderHandler.post(vipSliderRunnable);
    }

    //////////////////加载pdf
    // pdf下载到沙盒，并命名
    private File downloadPdfToSandbox(String fileUrl, String fileName, Context context) throws IOException {
        File outputFile = new File(context.getFilesDir(), fileName);
        HttpURLConnection connection = (HttpURLConnection) new URL(fileUrl).openConnection();
        connection.connect();
        try (InputStream inputStream = connection.getInputStream();
             FileOutputStream outputStream = new FileOutputStream(outputFile)) {
            byte[] data = new byte[4096];
            int count;
            while ((count = inputStream.read(data)) != -1) {
                outputStream.write(data, 0, count);
            }
        }
        return outputFile;
    }

    // 将PDF转换为图片
    private void downloadAndConvertPdf(String url, Context context) {
        new Thread(() -> {
            boolean success = false;
            try {
                File pdfFile = downloadPdfToSandbox(url, "temp.pdf", context);
                try(ParcelFileDescriptor parcelFileDescriptor =
                            ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
                    PdfRenderer renderer = new PdfRenderer(parcelFileDescriptor)) {
                    for (int pageIndex = 0; pageIndex < renderer.getPageCount(); pageIndex++) {
                        PdfRenderer.Page page = renderer.openPage(pageIndex);
                        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        BitmapUtil.getInstance().saveAndPostBitmapImageNew(VerifySkinWebViewActivity.this, bitmap, "verifySkin_image_");
                        page.close();
                    }
                    success = true;
                }catch (IOException e){
                    success = false;
                    e.printStackTrace();
                }
                Log.d("PDF to Image", "Conversion completed!");

            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean finalSuccess = success;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalSuccess) {
                        ToastUtil.toastSuccess("保存成功");
                    }
                }
            });
        }).start();
    }

    /**
     * Builds <external files>/SampleApp/<imageName>/SampleApp_<random UUID>.webp, creating the
     * folder if needed; a failed mkdirs is only logged and the path is still returned.
     */
    public String onCreateCustomizeDataDirectory(Context context, String imageName) {
        // 获取应用专属的外部存储目录
        String externalStorageDirectory = context.getExternalFilesDir(null).getAbsolutePath() + "/SampleApp";

        // 根据需要在外部存储目录下创建自定义子目录
        String customizeDataDirectory = externalStorageDirectory + "/" + imageName;

        File customizeDataDirFile = new File(customizeDataDirectory);

        if (!customizeDataDirFile.exists()) {
            if (!customizeDataDirFile.mkdirs()) {
                // 错误处理
                Log.e("Directory Creation", "Failed to create directory: " + customizeDataDirectory);
            }
        }

        // 创建有一个唯一文件名的图像文件
        return customizeDataDirectory + "/SampleApp_" + UUID.randomUUID().toString() + ".webp";
    }

    ////////////////////pdf截图成功后 后台有新上传的透明底和findID图片，跳转试妆//////////
    private List<Bitmap> alphaAndFgList;
    /**
     * Merged PDF image assigned on the main thread by loadPdfFromUrl; used by the save button and
     * recycled in onDestroy.
     */
    private Bitmap finalImage;

    /**
     * Looks up the saved report by id and, when it has an alpha image URL, loads it for try-on; a
     * null URL only shows a wait message.
     */
    private void requestFindImage(int mFindId) {
        RetrofitUtil.getInstance().getApi(VerifyServiceAPI.class).getFindImage(mFindId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<SkinReportHomeBean>>()  {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<SkinReportHomeBean> bean) {
                        String AlphaImageUrl = bean.getData().getData().getAlphaImageUrl();
                        if(AlphaImageUrl!=null){
                            urlToBitmap(AlphaImageUrl);
                        }else {
                            ToastUtil.toastWarning("正在启动，请稍后");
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
     * Loads the URL as a bitmap and parks it in BitmapIntentHelper for the try-on screen, then
     * opens that screen with colorId and the one-time show_animation flag.
     */
    private void urlToBitmap(String AlphaImageUrl){
        Glide.with(VerifySkinWebViewActivity.this)
                .asBitmap()
                .load(AlphaImageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap newBitmap, Transition<? super Bitmap> transition) {
                        // 处理生成的 Bitmap
                        BitmapIntentHelper.put(newBitmap);
                        Intent intent = new Intent(VerifySkinWebViewActivity.this, VerifySkinTryColorActivity.class);
                        //传递colorId
                        intent.putExtra("colorId", colorId);
                        boolean isfromOtherPage = !hasEntered;
                        intent.putExtra("show_animation", isfromOtherPage);
                        hasEntered = true;
                        startActivity(intent);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // 可以在这里处理图片加载被清除的情况
                    }
                });

    }

    /**
     * 判断是否可以上传图片
     * @param bitmap
     */
    private boolean canUpload(Bitmap bitmap){
        return  bitmap != null &&
                !TextUtils.isEmpty(belvaRiaUId) &&
                !TextUtils.isEmpty(belvaRiaDeviceInfo);
    }

    /**
     * Writes the bitmap to a new webp file and uploads it as "image" with the uid and device
     * fields. When the response has a matting_image URL, that image is loaded, parked in
     * BitmapIntentHelper and uploaded again as the alpha image; an empty URL ends the flow, and a
     * network error closes the activity.
     */
    private void setImageToService(Bitmap bitmap) {
        if(bitmap==null) return;
        String imagePath = onCreateCustomizeDataDirectory(this, "verifySkin");
        File file = getFile(bitmap, imagePath);

        VerifyServiceAPI api = RetrofitUtil.getInstance().getApi(VerifyServiceAPI.class);
        MultipartBody.Part imageBody = MultipartBody.Part.createFormData("image", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), belvaRiaUId);
        RequestBody belvaRiaDeviceId = RequestBody.create(MediaType.parse("text/plain"),belvaRiaDeviceInfo);
        // Checked after the file is written and the request parts are built, so an empty identity
        // stops only the network call.
        if(!canUpload(bitmap)){
            ToastUtil.toastWarning("数据为空，请稍后再试");
            return;
        }
        api.uploadImageSkin(imageBody,userId,belvaRiaDeviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<VerifyPhotoResourceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<VerifyPhotoResourceBean> baseBean) {
                        if(!TextUtils.isEmpty(baseBean.getData().getMatting_image())){
                            //正确拍的照片 Matting_image 是pre裁剪的图片
                            String matting_image = baseBean.getData().getMatting_image();
                            Glide.with(VerifySkinWebViewActivity.this)
                                    .asBitmap()
                                    .load(matting_image)
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            Log.e("VerifySkinTest","图片处理完成");
                                            BitmapIntentHelper.put(resource);
                                            setImagesAndIdTo(resource);
                                        }

                                        @Override
                                        public void onLoadCleared(Drawable placeholder) {
                                            // 可以处理资源被清理时的操作
                                        }
                                    });

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //间接的退出试妆流程，避免死循环
                        finish();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Encodes the bitmap as webp and writes it to imagePath. A write failure is only printed, and
     * the File is returned either way, holding whatever reached disk.
     */
    public File getFile(Bitmap bitmap, String imagePath) {
        //webp格式更小，且更清晰
        byte[] bytes = BitmapUtil.getInstance().bitmapToBytesToWebp(bitmap);
        File file = new File(imagePath);
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Uploads the matting result as "alphaImage" with the current reportId. Success sets
     * isTryColorFlag to 1; a failure sets it to 0 and retries once. Trace: fail, then retry with
     * the flag now true, then fail again, and it only logs.
     */
    private void setImagesAndIdTo(Bitmap bitmap) {
        if(bitmap==null) return;
        String imagePath = onCreateCustomizeDataDirectory(this, "verifySkin");
        File file = getFile(bitmap, imagePath);

        VerifyServiceAPI api = RetrofitUtil.getInstance().getApi(VerifyServiceAPI.class);
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("alphaImage", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        RequestBody requestIdValue = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(reportId));
        api.uploadImages(requestIdValue,imagePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseBean<Object> baseBean) {
                        Log.d("VActivity", "success");
                        isTryColorFlag = 1;
                        alphaImageRetried = false;
                    }
                    @Override
                    public void onError(Throwable e) {
                        isTryColorFlag = 0;
                        if (!alphaImageRetried) {
                            alphaImageRetried = true;
                            setImagesAndIdTo(bitmap);
                        }
                        Log.d("VActivity", e.toString());
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /////////////////////////////获取PDF/////////////////////////////////////
    private void loadPdfFromUrl(String fileUrl) {

        new Thread(() -> {
            File pdfFile = downloadPdfToCache(fileUrl);
            if (pdfFile == null) {
                // A failed download leaves nothing to show, so only the loading animation is
                // stopped.
                runOnUiThread(this::stopImageAnimation);
                return;
            }

            List<Bitmap> pages = renderPdfPages(pdfFile);
            // This local shadows the field; the field is assigned only on the main thread below.
            Bitmap finalImage = mergePagesIfNeeded(pages); // 处理合并逻辑

            new Handler(Looper.getMainLooper()).post(() -> {
                // If the activity is already closing, the new image is recycled rather than
                // stored, since onDestroy may already have run.
                if(isFinishing() || isDestroyed()){
                    if(finalImage != null && !finalImage.isRecycled()){
                        finalImage.recycle();
                    }
                    return;
                }
                this.finalImage = finalImage;
                if(finalImage == null || finalImage.isRecycled()){
                    stopImageAnimation();
                    return;
                }
                webImage.setImageBitmap(this.finalImage);
                // SIZE_ORIGINAL keeps the merged image at full resolution for the saved share
                // file.
                pdfShareGlideTarget = new CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(Bitmap bitmap,
                                                Transition<? super Bitmap> transition) {
                        if(isFinishing() || isDestroyed()) return;
                        // 生命周期安全回调
                        sImagePath = BitmapUtil.getInstance().saveAndPostBitmapImage(VerifySkinWebViewActivity.this, bitmap, 0);
                        webviewShareLayout.setVisibility(View.VISIBLE);
                        stopImageAnimation();
                    }
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // 可以在资源被清除时进行清理操作
                    }
                };

                Glide.with(this)
                        .asBitmap()
                        .load(this.finalImage)
                        .into(pdfShareGlideTarget);
            });
        }).start();
    }

    /**
     * Uses one fixed cache file. An existing file is returned without downloading, which is why
     * getColorPdfUrl clears it first; an IOException returns null.
     */
    private File downloadPdfToCache(String url) {
        File cacheFile = new File(getCacheDir(), "cached_pdf.pdf");
        if (cacheFile.exists()) {
            // 如果文件已经存在就返回
            return cacheFile;
        }

        try (BufferedInputStream in = new BufferedInputStream(new URL(url).openStream());
             FileOutputStream fileOutputStream = new FileOutputStream(cacheFile)) {
            byte dataBuffer[] = new byte[1024];
            int bytesRead;
            while ((bytesRead = in.read(dataBuffer, 0, 1024)) != -1) {
                fileOutputStream.write(dataBuffer, 0, bytesRead);
            }
            return cacheFile;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Renders at most the first two pages at their native size. On an IOException it returns the
     * pages rendered so far, possibly none.
     */
    private List<Bitmap> renderPdfPages(File file) {
        List<Bitmap> bitmaps = new ArrayList<>();
        try (ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer pdfRenderer = new PdfRenderer(fileDescriptor)) {

            // 只处理前两页（如果有的话）
            int pageCount = Math.min(2, pdfRenderer.getPageCount());
            for (int i = 0; i < pageCount; i++) {
                PdfRenderer.Page page = pdfRenderer.openPage(i);
                Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                bitmaps.add(bitmap);
                page.close();
            }
            return bitmaps;

        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmaps;
    }

    /**
     *
     * @param bitmaps 输入的位图列表，长度应当为1或2
     * @return 处理后的单个位图
     */
    private Bitmap mergePagesIfNeeded(List<Bitmap> bitmaps) {
        // 如果只有一页，直接返回
        if (bitmaps.size() == 1) {
            return bitmaps.get(0);
        }
        if (bitmaps.size() == 2) {
            // 如果有两页，进行拼接处理
            Bitmap top = bitmaps.get(0);
            Bitmap bottom = bitmaps.get(1);
            // 创建一个新的位图，宽度为两页中较大宽度，高度为两页高度之和
            Bitmap concatenated = Bitmap.createBitmap(Math.max(top.getWidth(), bottom.getWidth()), top.getHeight() + bottom.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(concatenated);
            canvas.drawColor(Color.WHITE); // 设置背景色
            // 将第一页绘制到画布上
            canvas.drawBitmap(top, 0, 0, null);
            // 将第二页绘制到画布上
            canvas.drawBitmap(bottom, 0, top.getHeight(), null);
            return concatenated;
        }
        // 其他情况，返回null
        return null;
    }

    /**
     * Deletes the cached PDF so the next load downloads it again; the result of the delete is only
     * logged.
     */
    public void clearPdfCache() {
        File file = new File(getCacheDir(), "cached_pdf.pdf");
        if (file.exists()) {
            boolean deleted = file.delete();
            if (deleted) {
                Log.d("PDF", "缓存已清除");
            } else {
                Log.w("PDF", "缓存清除失败");
            }
        }
    }

}
