/*
 * Hosts a face-analysis report in a Tencent X5 WebView that loads bundled HTML pages and talks to
 * them both ways: Java runs page functions through evaluateJavascript, and the page calls back
 * through the JavaScriptBridge registered as "bridge". The imageId extra picks the flow: 0 starts
 * a fresh analysis that draws the captured face with its keypoint groups, uploads the photo, then
 * loads the analysis page and injects the returned file name once the page finishes; any other
 * value opens a saved report page directly. A paywall overlay covers result pages until
 * getUserVipData reports VIP status, and it is fed by product lists, a trial coupon count and a
 * purchase dialog. Sharing runs through the page's PDF: its URL is downloaded, up to two pages are
 * rendered and stacked into one bitmap, and the saved image path then feeds the WeChat, Weibo, QQ
 * and Xiaohongshu share buttons.
 */
package com.zaldevia.verifyface;

import android.content.pm.ApplicationInfo;
import BelvaRia.BelvaRia_2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.branetro.common.AppConfig;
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
import com.lxj.xpopup.XPopup;
import com.zaldevia.verifyface.bean.FaceKeyPointBean;
import com.zaldevia.clothing.bean.StringObjectBean;
import com.zaldevia.verifyface.service.VerifyServiceAPI;
import com.zaldevia.verifyface.utils.AnimationView;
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
import java.util.Random;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements HandlerAction, whose postDelayed is what setRandomPoint uses to schedule the
 * random-dot animation on this activity.
 */
public class VerifyWebViewAIActivity extends Activity implements HandlerAction {

    /**
     * Set to null in onDestroy, which is why the upload response and the coupon response check it
     * before calling into the page.
     */
    private WebView webview;
    /**
     * Local path of the saved report image; it is assigned only in the Glide callback inside
     * loadPdfFromUrl, so the share buttons have nothing to send until a PDF has been rendered and
     * saved.
     */
    private String sImagePath;
    private RelativeLayout titleLayoutOne;
    private LinearLayout bottomCouponLayout;
    private LinearLayout bottomCouponUseLayout;
    private LinearLayout bottomCouponVipLayout;
    /**
     * 0 selects the fresh-analysis flow in initView; any other value is sent to the report pages
     * as the id query parameter.
     */
    private int imageId;
    /**
     * Read from the isVisible extra only in report-history mode; 0 shows the paywall overlay at
     * once, any other value hides it.
     */
    private int vipIsVisible;
    private String nickName;
    private String avatar;
    private FAImageView animationImage;
    private InterceptNoTouchRelativeLayout animationLayout;
    private InterceptRelativeLayout interceptLayout;
    /**
     * Replaced wholesale by getVipProductList; setPayDialog is only opened while this list is
     * non-empty, otherwise the click handlers request it again.
     */
    private List<VipProductBean> vipProductList = new ArrayList<>();
    private List<VipProductBean> vipProductListName = new ArrayList<>();
    private TextView textSkip;
    /**
     * JavaScript call built after a successful upload; onPageFinished runs it after every finished
     * page load, so it has to be set before loadUrl is called.
     */
    private String paramJsString;
    private ImageView backRightImage;
    private ImageView vipImageLight;
    private RelativeLayout verifyShareLayout;
    private View verifyShareView;
    private LinearLayout wbShareLayout;
    private LinearLayout wxShareLayout;
    private LinearLayout wxFriendShareLayout;
    private LinearLayout qqShareLayout;
    private LinearLayout qqZoneShareLayout;
    private LinearLayout redBookShareLayout;
    private ImageView backLeftImage;
    private NestedScrollView nestedScrollView;
    private LinearLayout saveShare;
    private LinearLayout againShare;
    private ImageView imagePdfShow;
    private String userName;
    /**
     * Defaults to "1" and is overwritten from the flag extra in report-history mode, where "2"
     * selects face_result3.html and anything else face_result2.html.
     */
    private String flagVersion="1";

    /**
     * False until getUserVipData answers, so a result URL reached before that response shows the
     * paywall; it also decides back-key handling and which bridge calls take effect.
     */
    private boolean userIsVip;
    /**
     * Encrypted user id from BelvaRia_2.encryptUID; together with the device info it is sent as
     * uid and token in page URLs and in the VIP, report-count and coupon requests.
     */
    private String belvaRiaUId;
    private String belvaRiaDeviceInfo;
    private RelativeLayout rootLayout1;
    private RelativeLayout faceLayout;
    //本地分析页面的地址
    private String fileName;
    private RelativeLayout vipShadowLayout;
    private TextView vipShadowContent;
    private RelativeLayout vipBtnLayout;
    /**
     * Face box corners from the intent, used by setRandomPoint as fractions of the screen-filling
     * bitmap area; each defaults to 0 when its extra is missing.
     */
    private float x1,y1,x2,y2;
    /**
     * Decoded from the path extra in the fresh-analysis flow; it is drawn by animationView,
     * uploaded, and recycled in onDestroy.
     */
    private Bitmap faceBitmap;

    private AnimationView animationView;
    /**
     * Merged report bitmap shown in the share panel and saved by the save button; it is recycled
     * in onDestroy.
     */
    private Bitmap finalImage;
    /**
     * URL most recently passed in by getColorPdfUrl.
     */
    private String lastPdf;
    /**
     * Main-looper handler that drives the repeating shine on the VIP button; onDestroy clears it
     * to stop the self-reposting runnable.
     */
    private final Handler slideHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_web_view_aiactivity);
        Window window = getWindow();
        // Lets the content draw behind the transparent status bar, which matters because
        // setRandomPoint maps the face box over the full real screen size.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);

        // Read before initView because initView branches on it to choose the fresh-analysis or
        // report-history flow.
        imageId=getIntent().getIntExtra("imageId",0);
        initView();
    }

    /**
     * Starts the fresh-analysis flow: reads the photo path, face box and keypoint list from the
     * intent, draws them, then uploads the photo so the analysis page can be loaded with the
     * server file name.
     */
    private void reViewInit() {
        String imagePath = getIntent().getStringExtra("path");
        x1 = getIntent().getFloatExtra("x1", 0);
        y1 = getIntent().getFloatExtra("y1", 0);
        x2 = getIntent().getFloatExtra("x2", 0);
        y2 = getIntent().getFloatExtra("y2", 0);
        // setPoint reads indices 0 through 14, so this list must hold at least 15 points or
        // setPoint throws.
        List<FaceKeyPointBean> faceKeyPointBeans = (List<FaceKeyPointBean>) getIntent().getSerializableExtra("beans");
        // The same decoded bitmap is drawn by animationView, used for the screen mapping in
        // setRandomPoint and converted to the upload bytes below.
        faceBitmap = BitmapFactory.decodeFile(imagePath);

        setPoint(faceKeyPointBeans);
        List<MultipartBody.Part> parts = new ArrayList<>();
        byte[] imageRequestBody = BitmapUtil.getInstance().bitmapToBytes(faceBitmap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), imageRequestBody);

        // 以当前时间戳作为上传的文件名
        String fileName = System.currentTimeMillis() + ".jpg";
        // The form field name is "img" and the file name is the current millisecond timestamp,
        // e.g. 1700000000000.jpg.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("img", fileName, requestBody);
        parts.add(filePart);

        // Only the single part built above is sent; the server's file name comes back in
        // requestGetFileName.
        requestGetFileName(parts.get(0));
    }

    /**
     * Splits the keypoints into four groups by index (0-2, 3-5, 6-8 and 9-13) for animationView,
     * and hands point 14 to setRandomPoint.
     */
    private void setPoint(List<FaceKeyPointBean> faceList) {
        ArrayList<PointF> pointFS1 = new ArrayList<>();
        ArrayList<PointF> pointFS2 = new ArrayList<>();
        ArrayList<PointF> pointFS3 = new ArrayList<>();
        ArrayList<PointF> pointFS4 = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            pointFS1.add(new PointF(faceList.get(i).getX(), faceList.get(i).getY()));
        }
        for (int i = 3; i < 6; i++) {
            pointFS2.add(new PointF(faceList.get(i).getX(), faceList.get(i).getY()));
        }
        for (int i = 6; i < 9; i++) {
            pointFS3.add(new PointF(faceList.get(i).getX(), faceList.get(i).getY()));
        }
        for (int i = 9; i < 14; i++) {
            pointFS4.add(new PointF(faceList.get(i).getX(), faceList.get(i).getY()));
        }
        // Element 14 goes to setRandomPoint, which places its dots from the x1..y2 face box
        // instead of this point's own coordinates.
        FaceKeyPointBean pointBean = faceList.get(14);
        setRandomPoint(pointBean);
        animationView.setBitmap(faceBitmap);
        // The groups reach the view 100 ms after setBitmap, through the view's own message queue,
        // so they are applied on the UI thread after the bitmap.
        animationView.postDelayed(new Runnable() {
            @Override
            public void run() {
                animationView.setPointsGroup1(pointFS1);
                animationView.setPointsGroup2(pointFS2);
                animationView.setPointsGroup3(pointFS3);
                animationView.setPointsGroup4(pointFS4);
            }
        }, 100);
    }

    /**
     * Maps the face box onto the screen as if the bitmap were scaled to cover it and centred.
     * Example: screen 1080x2400, bitmap 720x1280, scale = max(1.5, 1.875) = 1.875, scaled size
     * 1350x2400, offsetX = (1080-1350)/2 = -135, so the draw rect is (-135, 0, 1215, 2400).
     */
    private void setRandomPoint(FaceKeyPointBean pointBean) {
        pointBean.getX();
        pointBean.getY();

        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics include the system bars, matching the fullscreen layout flags set in
        // onCreate.
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        float bitmapWidth = faceBitmap.getWidth();
        float bitmapHeight = faceBitmap.getHeight();
        // 计算保持纵横比的缩放比例
        float scale = Math.max(screenWidth / bitmapWidth, screenHeight / bitmapHeight);
        // With Math.max the smaller side fills the screen and the other overflows, so one offset
        // below can be negative and crops evenly on both sides.
        float scaledWidth = bitmapWidth * scale;
        float scaledHeight = bitmapHeight * scale;
        // 计算在屏幕中的偏移量（通常是屏幕减去缩放后的图像尺寸的一半）
        float offsetX = (screenWidth - scaledWidth) / 2;
        float offsetY = (screenHeight - scaledHeight) / 2;
        // 计算实际绘制区域的矩形（左，上，右，下）
        Rect actualDrawRectF = new Rect(Math.round(offsetX), Math.round(offsetY),
                Math.round(offsetX + scaledWidth), Math.round(offsetY + scaledHeight));

        // With the example rect, x1 = 0.25 gives 0.25 * 1350 - 135 = 202.5 px and y1 = 0.3 gives
        // 0.3 * 2400 + 0 = 720 px.
        float actualX1 = x1 * actualDrawRectF.width() + actualDrawRectF.left;
        float actualY1 = y1 * actualDrawRectF.height() + actualDrawRectF.top;
        float actualX2 = x2 * actualDrawRectF.width() + actualDrawRectF.left;
        float actualY2 = y2 * actualDrawRectF.height() + actualDrawRectF.top;

        // Waits 100 ms, like setPoint, before scattering the dots inside the mapped box.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setRandomDot(actualX1, actualY1, actualX2, actualY2);
            }
        }, 100);

    }

    /**
     * Uploads the photo on an IO thread and handles the reply on the main thread; a returned file
     * name loads the analysis page and triggers the face check, while a missing name or a network
     * error shows a warning and closes the activity.
     */
    public void requestGetFileName(MultipartBody.Part part) {

        RetrofitUtil.getInstance().getApi(VerifyServiceAPI.class)
                .uploadPic(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<StringObjectBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<StringObjectBean> stringObjectBean) {
                        // The response can arrive after onDestroy has nulled the WebView;
                        // returning here avoids touching a destroyed page.
                        if (webview == null) {
                            return;
                        }
                        if (stringObjectBean.getData() != null) {
                            String filename = stringObjectBean.getData().getFilename();
                            // JSONObject.quote wraps each value as a quoted, escaped JavaScript
                            // string literal, so a name like a"b.jpg becomes "a\"b.jpg" and cannot
                            // break the call; the 75 is passed through unchanged.
                            paramJsString = "window.$getParams(" + JSONObject.quote(filename) + ", 75,"
                                    + JSONObject.quote(belvaRiaUId) + ", " + JSONObject.quote(belvaRiaDeviceInfo) + ")";
                            // The page load happens after paramJsString is set, so onPageFinished
                            // has the call ready to inject.
                            webview.loadUrl("file:///" + fileName);
                            nickName = UserMsgBean.getInstance().getNickName();
                            avatar = UserMsgBean.getInstance().getAvatar();
                            // Runs after the page has started loading; only a failed check
                            // interrupts it.
                            requestCheckFace(filename);
                        } else {
                            // A response without data is handled like a network error: warning
                            // toast, then the activity closes.
                            ToastUtil.toastWarning("人脸检测失败，请重新拍摄");
                            finish();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastWarning("人脸检测失败，请重新拍摄");
                        finish();
                    }
                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Asks the server to check the uploaded file for a face; a success reply does nothing more,
     * while a failed reply or an error shows a warning and closes the activity while the page is
     * loading.
     */
    private void requestCheckFace(String fileName) {

        RetrofitUtil.getInstance().getApi(VerifyServiceAPI.class)
                .checkFace(fileName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (!baseBean.isSuccess())
                            {
                                ToastUtil.toastWarning("人脸检测失败，请重新拍摄");
                                finish();
                            }
                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastWarning("人脸检测失败，请重新拍摄");
                        finish();
                    }
                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Binds every view, wires the share, save and paywall buttons, configures the WebView and its
     * bridge, builds the analysis page URL, starts the VIP status request and then branches on
     * imageId into the fresh-analysis or report-history flow.
     */
    private void initView() {
        animationLayout = findViewById(R.id.animation_layout);
        animationImage = findViewById(R.id.animation_image);
        imagePdfShow = findViewById(R.id.pdf_image_show);
        rootLayout1 = findViewById(R.id.root_layout1);
        verifyShareLayout = findViewById(R.id.verify_share_layout);
        verifyShareView = findViewById(R.id.verify_share_view);
        faceLayout = findViewById(R.id.face_layout);
        interceptLayout = findViewById(R.id.intercept_layout);
        // Starts with touches passed through; the paywall branches switch interception on and a
        // purchase or used coupon switches it off again.
        interceptLayout.setInterceptTouch(false);
        bottomCouponLayout = findViewById(R.id.bottom_coupon_layout);
        bottomCouponUseLayout = findViewById(R.id.bottom_coupon_use_layout);
        bottomCouponVipLayout = findViewById(R.id.bottom_coupon_vip_layout);
        vipShadowLayout = findViewById(R.id.vip_shadow_layout);
        vipShadowContent = findViewById(R.id.vip_content_hint);
        vipImageLight = findViewById(R.id.vip_image_light);
        vipBtnLayout = findViewById(R.id.vip_btn_layout);
        animationView = findViewById(R.id.animation_view);
        webview = findViewById(R.id.web_view);
        textSkip = findViewById(R.id.text_skip);
        backRightImage = findViewById(R.id.back_right_image);
        backLeftImage = findViewById(R.id.back_left_image);
        titleLayoutOne = findViewById(R.id.web_view_title_one);
        wxShareLayout = findViewById(R.id.weChat1_share);
        wxFriendShareLayout = findViewById(R.id.weChat2_share);
        wbShareLayout = findViewById(R.id.weibo_share);
        redBookShareLayout = findViewById(R.id.red_book_share);
        qqShareLayout = findViewById(R.id.qq1_share);
        qqZoneShareLayout = findViewById(R.id.qq2_share);
        saveShare = findViewById(R.id.save_share);
        againShare = findViewById(R.id.again_share);
        // Each share button starts the loading animation before checking for the target app, so
        // every failure branch has to stop it again; a successful hand-off leaves it running until
        // onResume stops it.
        wbShareLayout.setOnClickListener(view -> {
            startImageAnimation();
            if (isWeiboInstalled(this)) {
                this.shareToWeiBo(sImagePath);
            } else {
                ToastUtil.toastWarning("请先安装微博客户端");
                stopImageAnimation();
            }
        });
        // Opens the capture screen on top of this one without finishing it.
        againShare.setOnClickListener(view -> {
            Intent intent = new Intent(this, VerifyFaceShootingNewActivity.class);
            startActivity(intent);
        });

        // Saves finalImage, the merged report bitmap produced by loadPdfFromUrl.
        saveShare.setOnClickListener(view -> {
            BitmapUtil.getInstance().saveAndPostBitmapImageNew(this, finalImage, "verifyFace_image_");
        });
        wxShareLayout.setOnClickListener(view -> {
            startImageAnimation();
            if (FileUtil.isInstall("com.tencent.mm", this)) {
                shareWx(1);
            } else {
                ToastUtil.toastWarning("请先安装微信");
                stopImageAnimation();
            }
        });
        wxFriendShareLayout.setOnClickListener(view -> {
            startImageAnimation();
            if (FileUtil.isInstall("com.tencent.mm", this)) {
                shareWx(2);
            } else {
                ToastUtil.toastWarning("请先安装微信");
                stopImageAnimation();
            }
        });
        redBookShareLayout.setOnClickListener(view -> {
            startImageAnimation();
            if (XhsShareSdkTools.isXhsInstalled(this)) {
                // 检测小红书是否安装
                boolean xhsInstalled = XhsShareSdkTools.isXhsInstalled(this);
                // The result repeats the check in the enclosing if, so this branch is not reached
                // while the outer check still holds.
                if (!xhsInstalled) {
                    ToastUtil.toastWarning("请安装小红书后再试");
                    stopImageAnimation();
                } else {
                    // 检测是否满足笔记分享的要求
                    VersionCheckResult checkResult = XhsShareSdkTools.isSupportShareNote(this);
                    // Result code -1 means the app is missing and -2 means its version is too old
                    // for note sharing; any other code goes on to share.
                    if (checkResult.checkResultCode == -1) {
                        // 小红书未安装
                        ToastUtil.toastWarning("小红书未安装");
                        stopImageAnimation();
                    } else if (checkResult.checkResultCode == -2) {
                        // 小红书版本号不满足接入要求
                        ToastUtil.toastWarning("小红书版本号不满足要求");
                        stopImageAnimation();
                    } else {
                        XhsNote xhsNote = new XhsNote();
                        xhsNote.setTitle("");
                        xhsNote.setContent("");
                        List<XhsImageResourceBean> imageList = new ArrayList<>();
                        // The note carries one image built from sImagePath, the file saved after
                        // the PDF was rendered.
                        imageList.add(XhsImageResourceBean.fromUrl(sImagePath));
                        xhsNote.setImageInfo(new XhsImageInfo(imageList));
                        // 分享笔记
                        XhsShareSdk.shareNote(this, xhsNote);
                    }
                }

            } else {
                // 小红书未安装处理
                ToastUtil.toastWarning("请安装小红书后再试");
                stopImageAnimation();
            }
        });
        // The QQ buttons do nothing at all while sImagePath is empty, unlike the other share
        // buttons, which start the animation regardless.
        qqShareLayout.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(sImagePath)) {
                startImageAnimation();
                if (FileUtil.isInstall("com.tencent.mobileqq", this)) {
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
                    shareToQQ(2, sImagePath);
                } else {
                    ToastUtil.toastWarning("请先安装QQ");
                    stopImageAnimation();
                }
            }
        });
        // Interception stays on for the loading overlay, and the click listener gives it something
        // to consume taps with while it is visible.
        animationLayout.setInterceptTouch(true);
        animationLayout.setOnClickListener(view -> {
            Log.d("1111", "11111");
        });
        backLeftImage.setOnClickListener(view -> {
            finish();
        });
        verifyShareView.setOnClickListener(view -> {
            verifyShareLayout.setVisibility(View.GONE);
        });
        // Asks the page to jump straight to its result view.
        textSkip.setOnClickListener(view -> {
            webview.evaluateJavascript("javascript:window.to_result()", null);
        });
        // These two values must be ready before the page URL is built and before getUserVipData is
        // called below.
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());

        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);

        webview.getSettings().setJavaScriptEnabled(true);
        // Remote debugging of the page is on only when the app is built debuggable; the same call
        // is repeated after the URL is built.
        webview.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setDomStorageEnabled(true);
        // The bundled pages are loaded from file URLs and may read other local files, while
        // universal access from file URLs is kept off.
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setAllowFileAccessFromFileURLs(true);
        webview.getSettings().setAllowUniversalAccessFromFileURLs(false);

        LocalHtmlUtil.setWebUserAgent(webview);
        // Exposes JavaScriptBridge to page scripts as window.bridge.
        webview.addJavascriptInterface(new JavaScriptBridge(), "bridge");

        userName = UserMsgBean.getInstance().getNickName();
        // Analysis page URL carrying uid, token, the URL-encoded nickname and the plain UID as
        // query parameters; the history branch below replaces it with a report page URL.
        fileName = LocalHtmlUtil.getUrl(this, "/web/" + AppConfig.FaceAnalysisHtmlFile+
                "?uid=" + belvaRiaUId + "&token=" + belvaRiaDeviceInfo + "&username=" + Uri.encode(userName)+"&uid="+UserMsgBean.getInstance().getUID());
        webview.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("Current URL", "shouldOverrideUrlLoading: "+url);
                // The plain "result" test already covers both face_result names, so any URL
                // containing "result" enters the paywall check.
                if (url.contains("face_result3")||url.contains("face_result2")||url.contains("result")) {
                    if (!userIsVip){
                        vipShadowLayout.setVisibility(View.VISIBLE);
                        vipShadowContent.setText("精准脸部测试，给你最佳化妆建议");
                        interceptLayout.setInterceptTouch(true);
                        getReportCount();
                        getVipProductList();
                        getVipProductListName();
                        // Posted so the button has been laid out and getWidth returns its real
                        // width; e.g. a 600 px button gives a path length of 525.
                        vipBtnLayout.post(() -> {
                            int totalWidth = vipBtnLayout.getWidth();
                            startSlidingAnimation(totalWidth - 75);
                        });
                    }else {
                        interceptLayout.setInterceptTouch(false);
                        vipShadowLayout.setVisibility(View.GONE);
                    }
                }
                // Returning false lets the WebView load the URL itself; this callback only
                // observes navigation.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 检查是否有参数需要传递
                if (paramJsString != null) {
                    // Runs after every finished page load while paramJsString is set, not only the
                    // first.
                    view.evaluateJavascript("javascript:" + paramJsString, null);
                }
            }


        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // 捕获控制台消息
                Log.d("AIWebViewActivity", consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
                // Console messages with their source line and file are copied to Logcat under the
                // AIWebViewActivity tag.
                return super.onConsoleMessage(consoleMessage);
            }
        });
        // Asynchronous, so userIsVip may still be false when the first result page appears.
        getUserVipData(belvaRiaUId, belvaRiaDeviceInfo);
        // imageId 0 means the fresh-analysis flow; any other value shows a saved report without
        // the face animation.
        if (imageId==0){
            reViewInit();
        }else {
            vipIsVisible = getIntent().getIntExtra("isVisible", 0);
            // The flag extra has to be present in this mode, because equals is called on it
            // directly.
            flagVersion = getIntent().getStringExtra("flag");
            faceLayout.setVisibility(View.GONE);

            backLeftImage.setVisibility(View.GONE);
            if (flagVersion.equals("2")){
                fileName = LocalHtmlUtil.getUrl(this, "/web/face_result3.html"+
                        "?id=" + imageId + "&uid=" + belvaRiaUId + "&token=" + belvaRiaDeviceInfo + "&username=" + Uri.encode(userName)+"&from=last_report");
            }else {
                fileName = LocalHtmlUtil.getUrl(this, "/web/face_result2.html"+
                        "?id=" + imageId + "&uid=" + belvaRiaUId + "&token=" + belvaRiaDeviceInfo +"&from=last_report");
            }

            // Unlike the fresh flow, this page load does not wait for an upload, so paramJsString
            // stays null here.
            webview.loadUrl("file:///" + fileName);
            // The paywall here is driven by the isVisible extra, not by userIsVip or URL matching.
            if (vipIsVisible == 0) {
                vipShadowLayout.setVisibility(View.VISIBLE);
                vipShadowContent.setText("精准脸部测试，给你最佳化妆建议");
                interceptLayout.setInterceptTouch(true);
                getVipProductList();
                getVipProductListName();
                getReportCount();
                vipBtnLayout.post(() -> {
                    int totalWidth = vipBtnLayout.getWidth();
                    startSlidingAnimation(totalWidth - 75);
                });
            } else {
                interceptLayout.setInterceptTouch(false);
                vipShadowLayout.setVisibility(View.GONE);
            }
        }

        // Spending a trial coupon unlocks the report without a purchase; see getConsumeCoupon.
        bottomCouponUseLayout.setOnClickListener(view -> {
            getConsumeCoupon();

        });
        // With no products loaded yet, this button shows a retry hint and refetches both lists;
        // vipBtnLayout below refetches without a hint.
        bottomCouponVipLayout.setOnClickListener(view -> {
            if (vipProductList != null && vipProductList.size() > 0) {
                setPayDialog();
            } else {
                ToastUtil.toastWarning("请稍后再试");
                getVipProductList();
                getVipProductListName();
            }
        });
        vipBtnLayout.setOnClickListener(view -> {
            if (vipProductList != null && vipProductList.size() > 0) {
                setPayDialog();
            } else {
                getVipProductList();
                getVipProductListName();
            }
        });
    }


    /**
     * Scatters four random dots inside the mapped face box and fades them in one after another
     * over 2500 ms with no start offset.
     */
    private void setRandomDot(float actualX1, float actualY1, float actualX2, float actualY2) {
        ArrayList<PointF> pointFS = generateRandomPointsInRect(actualX1, actualY1, actualX2, actualY2);
        pointAnimation(rootLayout1, pointFS, 2500, 0);
    }

    /**
     * Loads the products shown in the purchase dialog; it differs from getVipProductListName only
     * in passing "0" instead of "1" as the second argument. The reply replaces the whole list
     * reference, and errors are only shown as a toast.
     */
    private void getVipProductList() {
        RetrofitUtil.getInstance().getApi().getVipProductList(1, "0", 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListBean<VipProductBean> vipProductBeanBaseBean) {
                        vipProductList = vipProductBeanBaseBean.data.data;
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
     * Second product list for the purchase dialog, requested with "1" as the second argument;
     * handled the same way as getVipProductList.
     */
    private void getVipProductListName() {
        RetrofitUtil.getInstance().getApi().getVipProductList(1, "1", 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListBean<VipProductBean> vipProductBeanBaseBean) {
                        vipProductListName = vipProductBeanBaseBean.data.data;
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
     * Adds one dot ImageView per point and gives each a fade-in slot followed by a fade-out slot
     * of animationDuration / size. Example: 4 points over 2500 ms give 625 ms slots, so the point
     * at index 2 fades in from 1250 to 1875 ms and out from 1875 to 2500 ms. An empty list adds
     * nothing and never divides.
     */
    public void pointAnimation(RelativeLayout relativeLayout, ArrayList<PointF> pointFS, long animationDuration, long timeOff) {
        List<ImageView> imageViews = new ArrayList<>();
        // 为每个点创建一个ImageView，依次淡入再淡出
        for (PointF pointF : pointFS) {
            ImageView newImageView = new ImageView(relativeLayout.getContext());
            newImageView.setImageResource(R.drawable.icon_point);
            newImageView.setX(pointF.x);  // 设置新ImageView的位置
            newImageView.setY(pointF.y);
            // Coordinates are absolute pixels inside relativeLayout, matching the screen mapping
            // done in setRandomPoint.
            relativeLayout.addView(newImageView);
            imageViews.add(newImageView);

            ObjectAnimator animatorIn = ObjectAnimator.ofFloat(newImageView, View.ALPHA, 0f, 1f);
            animatorIn.setDuration(animationDuration / pointFS.size()); // 调整动画时长
            // indexOf compares PointF values, so two points with the same coordinates share the
            // timing of the first one.
            animatorIn.setStartDelay(timeOff + pointFS.indexOf(pointF) * (animationDuration / pointFS.size()));
            ObjectAnimator animatorOut = ObjectAnimator.ofFloat(newImageView, View.ALPHA, 1f, 0f);
            animatorOut.setDuration(animationDuration / pointFS.size()); // 调整动画时长
            animatorOut.setStartDelay(timeOff + pointFS.indexOf(pointF) * (animationDuration / pointFS.size()) + animationDuration / pointFS.size()); // 确保在上一个动画之后开始

            animatorIn.start();
            animatorOut.start();
        }
    }

    /**
     * On return to the activity, for example after a share app closes, the share panel is hidden
     * and a running loading animation is stopped.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (verifyShareLayout.getVisibility() == View.VISIBLE) {
            verifyShareLayout.setVisibility(View.GONE);
        }
        if (animationImage.isAnimating()) {
            stopImageAnimation();
        }
    }

    /**
     * 在指定的矩形范围内生成4个随机点。
     *
     * @param left   矩形左边缘的X坐标。
     * @param top    矩形上边缘的Y坐标。
     * @param right  矩形右边缘的X坐标。
     * @param bottom 矩形下边缘的Y坐标。
     * @return 包含4个随机点的列表。
     */
    public ArrayList<PointF> generateRandomPointsInRect(float left, float top, float right, float bottom) {
        // 创建一个列表来存放生成的 4 个点
        ArrayList<PointF> points = new ArrayList<>();
        // 使用 Random 类来生成随机数
        Random random = new Random();
        // 循环生成 4 个随机点
        for (int i = 0; i < 4; i++) {
            // 生成一个随机的 X 坐标，确保在指定的 X 坐标范围内
            float x = random.nextFloat() * (right - left) + left;
            // 生成一个随机的 Y 坐标，确保在指定的 Y 坐标范围内
            float y = random.nextFloat() * (bottom - top) + top;
            // 将生成的点添加到列表中
            PointF pointF = new PointF(x, y);
            points.add(pointF);
        }
        // 返回生成的点列表
        return points;
    }

    /**
     * Downloads, renders and merges the PDF on a background thread, then switches to the main
     * thread to show it and to save it through Glide, which sets sImagePath; if the activity is
     * finishing by then, the bitmap is recycled instead.
     */
    private void loadPdfFromUrl(String fileUrl) {
        new Thread(() -> {
            // 下载 PDF 文件到缓存
            File pdfFile = downloadPdfToCache(fileUrl);
            if (pdfFile != null) {
                List<Bitmap> pages = renderPdfPages(pdfFile);
                Bitmap bitmap = mergePagesIfNeeded(pages);

                // Views and activity state may only be touched on the main thread, so the result
                // is handed over through a main-looper Handler.
                new Handler(Looper.getMainLooper()).post(() -> {
                    // The download can outlast the activity, so the result is used only while it
                    // is still alive.
                    if (!isFinishing() && !isDestroyed()) {
                        finalImage = bitmap;
                        if (bitmap != null && !bitmap.isRecycled()) {
                            imagePdfShow.setImageBitmap(finalImage);
                            verifyShareLayout.setVisibility(View.VISIBLE);
                            Glide.with(VerifyWebViewAIActivity.this)
                                    .asBitmap()
                                    .load(finalImage)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            if (!isFinishing() && !isDestroyed()) {
                                                // The saved path becomes sImagePath for the share
                                                // buttons; the loading animation stops once it is
                                                // set.
                                                sImagePath = BitmapUtil.getInstance().saveAndPostBitmapImage(VerifyWebViewAIActivity.this, resource, 0);
                                                stopImageAnimation();
                                            }
                                        }
                                    });
                        } else {
                            // A null bitmap here means no page could be rendered; the animation
                            // stops without a message.
                            stopImageAnimation();
                        }
                    } else {
                        if (bitmap != null && !bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }
                });
            } else {
                // A failed download shows a warning and stops the loading animation.
                runOnUiThread(() -> {
                    ToastUtil.toastWarning("分享失败");
                    stopImageAnimation();
                });
            }
        }).start();
    }
    /**
     * Uses one fixed cache file and returns it without downloading when it already exists, so a
     * new URL is only fetched after clearPdfCache has removed the old file.
     */
    private File downloadPdfToCache(String fileUrl) {
        File cacheFile = new File(getCacheDir(), "cached_pdf.pdf");
        if (cacheFile.exists()) {
            // 如果缓存文件已存在，直接返回
            return cacheFile;
        } else {
            // 下载 PDF 到缓存
            try (BufferedInputStream in = new BufferedInputStream(new URL(fileUrl).openStream());
                 FileOutputStream fileOutputStream = new FileOutputStream(cacheFile)) {
                // Copies the stream in 1 KB chunks until read returns -1; an IOException returns
                // null, which loadPdfFromUrl treats as a failed download.
                byte[] dataBuffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = in.read(dataBuffer)) != -1) {
                    fileOutputStream.write(dataBuffer, 0, bytesRead);
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return cacheFile;
    }

    /**
     * Renders at most the first two pages at their native point size into ARGB_8888 bitmaps; an
     * IOException returns the pages rendered so far, possibly none.
     */
    private List<Bitmap> renderPdfPages(File pdfFile) {
        List<Bitmap> bitmaps = new ArrayList<>();
        try (ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fileDescriptor)) {
            // For a 5-page file this is 2; for a 1-page file it is 1.
            int pagesToRender = Math.min(2, renderer.getPageCount());
            for (int i = 0; i < pagesToRender; i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                bitmaps.add(bitmap);
                page.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmaps;
    }

    /**
     * Returns the single page unchanged, or stacks two pages vertically into a new bitmap.
     * Example: pages of 1240x1754 and 1240x900 give a 1240x2654 bitmap.
     */
    private Bitmap mergePagesIfNeeded(List<Bitmap> pages) {
        if (pages.size() == 1) {
            return pages.get(0);
        } else if (pages.size() == 2) {
            Bitmap firstBitmap = pages.get(0);
            Bitmap secondBitmap = pages.get(1);
            // The wider page sets the width; the white fill shows beside the narrower page.
            int totalWidth = Math.max(firstBitmap.getWidth(), secondBitmap.getWidth());
            int totalHeight = firstBitmap.getHeight() + secondBitmap.getHeight();
            Bitmap combinedBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(combinedBitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(firstBitmap, 0, 0, null);
            canvas.drawBitmap(secondBitmap, 0, firstBitmap.getHeight(), null);
            return combinedBitmap;
        }
        // Reached only when no page was rendered, since renderPdfPages never returns more than
        // two.
        return null;
    }

    /**
     * 计算位图按比例铺满控件时的实际绘制区域
     *
     * @param imageView   imageview控件
     * @param bitmap      要绘制的位图
     */
    private Rect calculateActualDrawRect(ImageView imageView, Bitmap bitmap) {
        // Same cover-and-centre math as setRandomPoint, but measured against the ImageView's size
        // instead of the screen.
        float viewWidth = imageView.getWidth();
        float viewHeight = imageView.getHeight();
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();

        // 计算保持纵横比的缩放比例
        float scale = Math.max(viewWidth / bitmapWidth, viewHeight / bitmapHeight);
        float scaledWidth = bitmapWidth * scale;
        float scaledHeight = bitmapHeight * scale;

        // 计算在View中的偏移量（通常是View减去缩放后的图像尺寸的一半）
        float offsetX = (viewWidth - scaledWidth) / 2;
        float offsetY = (viewHeight - scaledHeight) / 2;

        // 计算实际绘制区域的矩形（左，上，右，下）
        return new Rect(Math.round(offsetX), Math.round(offsetY), Math.round(offsetX + scaledWidth), Math.round(offsetY + scaledHeight));
    }

    /**
     * 根据标准点坐标和绘制的Rect返回实际PointF坐标
     *
     * @param normalX           标准X坐标（0到1）
     * @param normalY           标准Y坐标（0到1）
     * @param actualDrawRectF 绘制区域Rect对象
     * @param bitmap
     * @return 实际缩放后的PointF
     */
    private PointF adjustPoint(float normalX, float normalY, Rect actualDrawRectF, Bitmap bitmap) {
        // 这里传入的normalX, normalY应该是相对于原始位图的比例坐标
        actualDrawRectF.width();
        bitmap.getWidth();
        actualDrawRectF.height();
        bitmap.getHeight();

        // 计算图像在绘制区域内的实际坐标
        float actualX = normalX * actualDrawRectF.width() + actualDrawRectF.left;
        // Example: normalY 0.5 in a rect from top -100 to bottom 2300 gives 0.5 * 2400 - 100 =
        // 1100.
        float actualY = normalY * actualDrawRectF.height() + actualDrawRectF.top;

        return new PointF(actualX, actualY);
    }

    /**
     * 让布局渐渐消失
     *
     * @param relativeLayout    要渐隐的布局
     * @param animationDuration 动画持续的时间（毫秒）
     */
    public void fadeOutImageView(RelativeLayout relativeLayout, long animationDuration) {
        // Only alpha changes; the layout stays VISIBLE and laid out when fully transparent.
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(relativeLayout, "alpha", 1f, 0f);
        fadeOut.setDuration(animationDuration);
        fadeOut.start();
    }

    /**
     * Refreshes userIsVip; on error the previous value is kept and only a toast is shown.
     */
    private void getUserVipData(String uid, String sessionId) {

        RetrofitUtil.getInstance().getApi(VerifyServiceAPI.class)
                .getUserVipData(uid, sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<UserVipData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<UserVipData> userVipDataBaseBean) {
                        UserVipData userVipData = userVipDataBaseBean.getData();
                        // userIsVip is assigned only here, so the paywall, back key and bridge
                        // checks all follow this reply.
                        userIsVip = userVipData.vip;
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
     * Opens the purchase dialog with both product lists and the user's name and avatar; on a
     * successful purchase it removes the paywall, shows a success popup and refreshes VIP status.
     */
    private void setPayDialog() {

        // nickName and avatar are assigned only after a successful upload, so in report-history
        // mode they are passed as null.
        VipBuyDialog vipBuyDialog = new VipBuyDialog(this, vipProductList, vipProductListName, nickName, avatar,paySuccess -> {
            if (paySuccess) {
                interceptLayout.setInterceptTouch(false);
                vipShadowLayout.setVisibility(View.GONE);
                VipBuySuccessDialog successDialog = new VipBuySuccessDialog(this);
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(true)
                        .asCustom(successDialog)
                        .show();
                // Refetching confirms the new status on the server side instead of setting
                // userIsVip locally.
                getUserVipData(belvaRiaUId, belvaRiaDeviceInfo);
            }
        });
        new XPopup.Builder(this)
                .asCustom(vipBuyDialog)
                .show();

    }

    /**
     * Back always consumes the key: non-VIP users leave the activity, while VIP users only close
     * the page's preview and stay here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (!userIsVip){
                finish();
                return true;
            }else {
                webview.evaluateJavascript("javascript:window.$hide_preview()", null);
                return true;
            }
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Recycles both bitmaps, destroys the WebView, stops the shine loop and deletes the cached PDF
     * before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        // 确保回收bitmap
        if (finalImage != null && !finalImage.isRecycled()) {
            finalImage.recycle();
            finalImage = null;  // 帮助垃圾回收
        }
        if (faceBitmap != null && !faceBitmap.isRecycled()) {
            faceBitmap.recycle();
            faceBitmap = null;  // 帮助垃圾回收
        }
        // 销毁 WebView
        if (webview != null) {
            webview.destroy();
            webview = null;  // 帮助垃圾回收
        }
        // Removes the self-reposting shine runnable, which would otherwise keep the activity
        // reachable from the main looper.
        slideHandler.removeCallbacksAndMessages(null);
        // The cached PDF is per-session, so it is deleted on exit.
        clearPdfCache();
        super.onDestroy();
    }

    /**
     * Sweeps the light image across the VIP button for 1000 ms every 2800 ms, so it stays hidden
     * for the remaining 1800 ms. Example: a path length of 525 and a 100 px light give a travel of
     * 425 px.
     */
    private void startSlidingAnimation(int pathLength) {
        final Handler handler = slideHandler;
        final ObjectAnimator animator = ObjectAnimator.ofFloat(vipImageLight, "translationX", 0f, pathLength - vipImageLight.getWidth());
        animator.setDuration(1000); // Set animation duration to 1000 ms
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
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

        // Clears any previous loop first, because result URLs can call this more than once and the
        // loops would otherwise run side by side.
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                animator.start();
                // The runnable reposts itself, so the loop runs until the handler is cleared.
                handler.postDelayed(this, 2800); // Repeat animation every 2800 ms
            }
        });
    }

    /**
     * Downloads the PDF into app storage and saves every page as an image on a background thread;
     * the success toast appears only when nothing threw, and failures stay silent apart from the
     * stack trace.
     */
    private void downloadAndConvertPdf(String pdfUrl, Context context) {
        new Thread(() -> {
            boolean isSuccess = true;
            try {
                File pdfFile = downloadPdfToSandbox(pdfUrl, "temp.pdf", context);
                try (ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
                     PdfRenderer renderer = new PdfRenderer(fileDescriptor)) {
                    for (int i = 0; i < renderer.getPageCount(); i++) {
                        PdfRenderer.Page page = renderer.openPage(i);
                        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

                        // Every page is saved on its own, unlike the share path, which stops after
                        // two pages and merges them.
                        BitmapUtil.getInstance().saveAndPostBitmapImageNew(this, bitmap, "verifyFace_image_");
                        page.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    isSuccess = false;
                }

                Log.d("PDF to Image", "Conversion completed!");

            } catch (Exception e) {
                e.printStackTrace();
                isSuccess = false;
            }
            // Copied into a final local so the main-thread runnable can read it.
            boolean finalIsSuccess = isSuccess;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalIsSuccess){
                        ToastUtil.toastSuccess("保存成功");
                    }
                }
            });


        }).start();
    }

    /**
     * Overwrites the named file in the files directory on each call, copying in 4 KB chunks; IO
     * errors reach the caller.
     */
    private File downloadPdfToSandbox(String pdfUrl, String fileName, Context context) throws IOException {
        File file = new File(context.getFilesDir(), fileName);
        URL url = new URL(pdfUrl);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.connect();

        try (InputStream in = connection.getInputStream();
             FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = in.read(buffer)) != -1) {
                out.write(buffer, 0, bytesRead);
            }
        }

        return file;
    }

    public final class JavaScriptBridge {

        @JavascriptInterface
        public void loadingFinished(String galleryList) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Fades out the face overlay over 1800 ms once the page reports loading is
                    // done.
                    fadeOutImageView(faceLayout, 1800);
                    backLeftImage.setVisibility(View.GONE);
                }
            });
        }

        @JavascriptInterface
        public void clickBackBtn(String galleryList) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void goHome(String galleryList) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // RESULT_OK lets the caller tell this exit apart from the RESULT_FIRST_USER
                    // exit in clickColorTest.
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void clickShareBtn(String galleryList) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (userIsVip){
                        startImageAnimation();
                    }
                    // Asks the page to produce its PDF; the returned value is only logged, and
                    // getColorPdfUrl is the bridge entry that accepts a URL and starts the
                    // download.
                    webview.evaluateJavascript("javascript:window.vm.get_pdf(true)", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            Log.i("Test", value+"111111");
                        }
                    });
                }
            });
        }
        /**
         * Treats its argument directly as the PDF URL; for VIP users it clears the cached file
         * first so downloadPdfToCache fetches the new one.
         */
        @JavascriptInterface
        public void getColorPdfUrl(String json) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (userIsVip){
                        lastPdf=json;
                        clearPdfCache();
                        loadPdfFromUrl(lastPdf);
                    }
                }
            });
        }
        @JavascriptInterface
        public void clickRetest(String galleryList) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (userIsVip){
                        finish();
                    }
                }
            });
        }

        @JavascriptInterface
        public void clickColorTest(String galleryList) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (userIsVip){
                        // RESULT_FIRST_USER marks the colour-test exit for the calling activity.
                        setResult(RESULT_FIRST_USER);
                        finish();
                    }
                }
            });
        }
        @JavascriptInterface
        public void animationFinished(String galleryList) throws JSONException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Hides the skip and right back buttons and switches the left back icon to its
                    // white version.
                    textSkip.setVisibility(View.GONE);
                    backRightImage.setVisibility(View.GONE);
                    backLeftImage.setImageResource(R.mipmap.icon_common_left_back_white);
                }
            });
        }
    }

    /**
     * Shows the loading overlay and plays frames animation_1.png through animation_50.png from
     * assets in a loop, 40 ms each, so one cycle lasts 2 seconds.
     */
    private void startImageAnimation() {
        animationLayout.setVisibility(View.VISIBLE);
        animationImage.setInterval(40);
        animationImage.setLoop(true);
        for (int i = 1; i <= 50; i++) {
            String imageName = "animation_" + i;
            Bitmap bitmap = AnimatorUtil.getInstance().getImgFromAssets(imageName + ".png", this);
            animationImage.addImageFrame(bitmap);
        }
        animationImage.startAnimation();
    }

    /**
     * Every path that calls startImageAnimation must reach this or onResume, or the overlay stays
     * up and blocks touches.
     */
    private void stopImageAnimation() {
        animationImage.stopAnimation();
        animationLayout.setVisibility(View.GONE);
    }

    /**
     * Hands the saved image path to WeiboShareExample; the second argument is passed as 0.
     */
    protected void shareToWeiBo(String imagePath) {
        WeiboShareExample weiboShareExample = new WeiboShareExample(this);
        weiboShareExample.shareImageToWeibo(imagePath, 0);
    }

    /**
     * Creates an API instance only to ask whether the app is installed; null counts as not
     * installed.
     */
    public boolean isWeiboInstalled(Context context) {
        IWBAPI wbapi = WBAPIFactory.createWBAPI(context);
        return wbapi != null && wbapi.isWBAppInstalled();
    }

    /**
     * Sends the saved image to WeChat: type 1 goes to a chat and type 2 to the timeline. Any
     * exception, for example a missing image file, is only printed.
     */
    private void shareWx(int type) {
        try {
            Bitmap bmp = BitmapUtil.getPicBitmap(sImagePath);
            WXImageObject imgObj = new WXImageObject(bmp);
            byte[] bytes = BitmapUtil.bitmap2Bytes(bmp);
            // The full image bytes are compressed toward a 460 KB target.
            imgObj.imageData = BitmapUtil.compressBitmap(bytes, 460 * 1024);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;

            msg.title = "title_test";
            //设置缩略图
            byte[] thumbBmp = BitmapUtil.bitmap2Bytes(bmp);
            msg.thumbData = thumbBmp;
            if (msg.thumbData != null) {
                // The thumbnail starts as the full image bytes and is compressed only when larger
                // than 32 KB.
                if (msg.thumbData.length > 32 * 1024) {//微信分享的图片缩略图的大小不能超过 32 K
                    byte[] newThumbData = BitmapUtil.compressBitmap(msg.thumbData, 32 * 1024);
                    msg.thumbData = newThumbData;
                }
            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "img";
            req.message = msg;
            // Any type other than 1 or 2 leaves the scene unset, which keeps the SDK's default.
            switch (type) {
                case 1:
                    //分享给好友(发送到聊天界面)
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    break;
                case 2:
                    //分享朋友圈 (发送到朋友圈)
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    break;
            }
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享给qq好友
     * 1=发给qq
     * 2=发给qq空间
     */
    protected void shareToQQ(int type, String imagePath) {
        // Type 1 shares the local image with an app name, type 2 sends the same image with the
        // cflag parameter set to 1, and any other type does nothing; results go to
        // TencentShareListenter.
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        final Bundle params = new Bundle();
        switch (type) {
            case 1:
                params.putInt("req_type", 5);
                params.putString("imageLocalUrl", imagePath);
                params.putString("appName", "美的你");
                mTencent.shareToQQ(this, params, TencentShareListenter);
                break;
            case 2:
                Bundle params2 = new Bundle();
                params2.putInt("req_type", 5);
                params2.putString("imageLocalUrl", imagePath);
                params2.putInt("cflag", 1);
                mTencent.shareToQQ(this, params2, TencentShareListenter);
                break;
            default:
                break;
        }
    }

    /**
     * Shared by both QQ share types; it only shows a toast for success, failure or cancel.
     */
    private IUiListener TencentShareListenter = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            ToastUtil.toastSuccess("分享成功");
        }

        @Override
        public void onError(UiError e) {
            String s = "errcode=" + e.errorCode + " errmsg=" + e.errorMessage + " errdetail=" + e.errorDetail;
            ToastUtil.toastWarning("分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtil.toastWarning("分享取消");
        }
    };
    /**
     * 清除缓存
     */
    public void clearPdfCache() {
        // Deletes the fixed cache file used by downloadPdfToCache; it runs before each new PDF
        // download and in onDestroy, and a failed delete is only logged.
        File cacheFile = new File(getCacheDir(), "cached_pdf.pdf");
        if (cacheFile.exists()) {
            if (cacheFile.delete()) {
                Log.d("PDF", "缓存已清除");
            } else {
                Log.w("PDF", "缓存清除失败");
            }
        }
    }

    /**
     * Decides which paywall button is shown from the remaining trial count.
     */
    private void getReportCount() {
        RetrofitUtil.getInstance().getApi(VerifyServiceAPI.class)
                .getReportCount(belvaRiaUId, belvaRiaDeviceInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ReportCountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ReportCountBean> reportCountBeanBaseBean) {
                        // A count above 0 shows the coupon bar and hides the buy button; 0 or less
                        // shows the buy button instead.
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
     * Spends a trial coupon on the server; on success it lifts the paywall and asks the page to
     * refresh, while failure replies do nothing and errors only show a toast.
     */
    private void getConsumeCoupon() {

        RetrofitUtil.getInstance().getApi(VerifyServiceAPI.class)
                .consumeCoupon(belvaRiaUId, belvaRiaDeviceInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ConsumeCouponResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ConsumeCouponResultBean> consumeCouponResultBeanBaseBean) {
                        if (consumeCouponResultBeanBaseBean != null && consumeCouponResultBeanBaseBean.isSuccess()) {
                            interceptLayout.setInterceptTouch(false);
                            vipShadowLayout.setVisibility(View.GONE);
                            if (webview != null) {
                                // Tells the page to refresh after the coupon was spent; the
                                // returned value is only logged.
                                webview.evaluateJavascript("javascript:window.vm.update_lottery()", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                        Log.i("Test", value+"111111");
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
