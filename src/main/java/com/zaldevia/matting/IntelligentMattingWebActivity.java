/*
 * Hosts a local HTML matting page in a Tencent X5 WebView and feeds it the picture named by the
 * launching intent. That picture, and any later one picked through the photo picker and
 * compressed, is uploaded as multipart, and the server path it returns is passed to the page
 * through window.vm.get_file. The page calls back through the "bridge" object: clickShare stores
 * the target in jsType and asks the page to save, then getImageData delivers a data URL that
 * setNextData decodes. Non-VIP users get a purchase dialog, while VIP users get the image saved
 * once and sent to the chosen channel; dataUrl, userIsVip, savedData and sImagePath carry this
 * state between the callbacks.
 */
package com.zaldevia.matting;

import android.content.pm.ApplicationInfo;
import BelvaRia.BelvaRia_2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.utils.TextUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.fenranex.post.send.activity.SelectPhotoActivity;
import com.branetro.common.action.HandlerAction;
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
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.FileUtil;
import com.branetro.common.util.LocalHtmlUtil;
import com.branetro.common.util.PermissionInterceptor;
import com.branetro.common.util.PhotoTransitBean;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.ShareMessage;
import com.lxj.xpopup.XPopup;
import com.zaldevia.clothing.bean.StringObjectBean;
import com.zaldevia.matting.service.MattingServiceAPI;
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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The postDelayed calls in this class come from HandlerAction, since Activity itself has no such
 * method.
 */
public class IntelligentMattingWebActivity extends Activity implements HandlerAction {

    private WebView webview;
    private String paramJsString;
    private String newToken;
    private String newUid;
    private String belvaRiaDeviceInfo;
    private String belvaRiaUId;
    private String fileName;
    /**
     * sImagePath is the local file of the last saved result and savedData the data URL it was
     * saved from, so sharing the same image again reuses the file instead of saving a new one.
     */
    private String sImagePath = "", imageUrl, savedData;
    private Bitmap saveBitmap;


    private String nickName;
    private String avatar;
    /**
     * Both product lists stay null until their requests return, and they are only requested when
     * the VIP check reports a non-VIP user.
     */
    private List<VipProductBean> vipProductList;
    private List<VipProductBean> vipProductListName;
    /**
     * Set while a compressed picture is being uploaded, so a second compression result within 2000
     * ms is dropped.
     */
    private boolean isExecutive = false;
    private Bitmap bitmapCompress;
    /**
     * Server path of the most recently uploaded picture; null until the first upload answers.
     */
    private String dataUrl;
    /**
     * False until getUserVipData answers, so until then every share request opens the purchase
     * dialog.
     */
    private boolean userIsVip;
    private ShareMessage messageShare;
    /**
     * Share target chosen by the page, 0 to 6 as handled in shareImage; read later when
     * getImageData arrives.
     */
    private int jsType;
    /**
     * Turns the result of a QQ share into a toast.
     */
    private IUiListener TencentShareListenter = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            ToastUtil.toastSuccess("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            String toastMsg = "errcode=" + uiError.errorCode + " errmsg=" + uiError.errorMessage + " errdetail=" + uiError.errorDetail;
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
        setContentView(R.layout.activity_intelligent_matting_web);
        // The uid and token from the intent are not used for the upload; they go into the page URL
        // built in initView.
        String path = getIntent().getStringExtra("path");
        newUid = getIntent().getStringExtra("uid");
        newToken = getIntent().getStringExtra("token");
        // decodeFile gives null for a missing or undecodable file, so the activity closes before
        // any upload or WebView setup.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            ToastUtil.toastWarning("图片加载失败");
            finish();
            return;
        }
        Window window = this.getWindow();
        // Lets the content draw under a transparent status bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
        // The upload starts before initView assigns webview; its result is observed on the main
        // thread only after onCreate returns, so webview is set by then.
        getImagePath(bitmap, 1);
        initView(bitmap);
        setShareMessage();
    }
    /**
     * Template for the Xhs share event; its image field is filled with sImagePath when share type
     * 5 is used.
     */
    private void setShareMessage(){
        messageShare =new ShareMessage();
        messageShare.from = "matting";
        messageShare.isShareH5=true;
        messageShare.currentTag="NativeHomeActivity";
        messageShare.title = "";
        messageShare.content = "";
    }
    /**
     * Wraps the bitmap bytes in a multipart part named "Image" with a millisecond timestamp as the
     * file name, then uploads it; type is passed through, and the callers here always use 1.
     */
    private void getImagePath(Bitmap bitmap, int type) {
        List<MultipartBody.Part> film = new ArrayList<>();
        //创建RequestBody，用于封装构建RequestBody
        byte[] bits = BitmapUtil.getInstance().bitmapToBytes(bitmap);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("*/*"), bits);
        //生成图片名
        //添加到集合
        film.add(MultipartBody.Part.createFormData("Image", System.currentTimeMillis() + ".jpg", requestFile));
        requestGetFileName(film.get(0), type);
    }

    private void initView(Bitmap bitmap) {
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        // The encrypted id and the device info are the two values sent to the VIP status query.
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        ImageView imageView = findViewById(R.id.image_view);
        RelativeLayout interceptLayout = findViewById(R.id.intercept_layout);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageBitmap(bitmap);
        webview = findViewById(R.id.web_view);
        webview.getSettings().setUseWideViewPort(true);// 设置此属性，可任意比例缩放。大视图模式
        webview.getSettings().setLoadWithOverviewMode(true);// 和setUseWideViewPort(true)一起解决网页自适应问题
        webview.getSettings().setJavaScriptEnabled(true);//支持js
        // Remote debugging of the page is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setDomStorageEnabled(true);
        // The page is loaded from a file URL, so it needs file access to reach its own scripts and
        // assets.
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setAllowFileAccessFromFileURLs(true);
        webview.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);//适当提高web渲染等级
        webview.getSettings().setEnableSmoothTransition(true);
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        LocalHtmlUtil.setWebUserAgent(webview);

        // Exposes JavaScriptBridge to the page as window.bridge.
        webview.addJavascriptInterface(new JavaScriptBridge(), "bridge");

        // Token and uid travel to the page as query parameters of the local file URL.
        fileName = LocalHtmlUtil.getUrl(this, "/web/rmbg_crop.html?token=" + newToken + "&uid=" + newUid);

        webview.loadUrl("file:///" + fileName);

        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Sends dataUrl again 500 ms after the page loads, which covers an upload that
                // finished before the page script was ready; the upload callback covers the
                // opposite order.
                if (url.contains("rmbg_crop.html")) {
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The path is inserted inside single quotes, so it reaches the page as
                            // a string literal.
                            webview.evaluateJavascript("javascript:window.vm.get_file('" + dataUrl + "')", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    Log.i("Test", value + "111111");
                                }
                            });
                        }
                    }, 500);
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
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
        // The native preview covers the page for 500 ms, then gives way to the intercept layout.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                imageView.setVisibility(View.GONE);
                interceptLayout.setVisibility(View.VISIBLE);
            }
        }, 500);
        getUserVipData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The photo picker leaves the chosen path in the PhotoTransitBean singleton; clearing it
        // after use stops the same pick from being processed again on the next resume.
        if (!TextUtils.isEmpty(PhotoTransitBean.getInstance().getImagePath())) {
            isCompress(PhotoTransitBean.getInstance().getImagePath());
            PhotoTransitBean.getInstance().setImagePath("");
        }
    }

    /**
     * Called at start and again after a successful purchase, so userIsVip is refreshed and later
     * shares go through.
     */
    private void getUserVipData() {
        RetrofitUtil.getInstance().getApi(MattingServiceAPI.class).getUserVipData(belvaRiaUId, belvaRiaDeviceInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<UserVipData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<UserVipData> userVipData) {
                        UserVipData data = userVipData.getData();
                        userIsVip = data.vip;
                        // Product lists are only needed to fill the purchase dialog, hence fetched
                        // only for non-VIP users.
                        if (!userIsVip) {
                            getVipProductList();
                            getVipProductListName();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure userIsVip keeps its previous value.
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 上传图片并获取图片地址
     */
    public void requestGetFileName(MultipartBody.Part part, int type) {
        RetrofitUtil.getInstance().getApi(MattingServiceAPI.class).uploadPic(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<StringObjectBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<StringObjectBean> modelBean) {
                        // No data in the reply means there is no path to give the page, so the
                        // screen is closed.
                        if (modelBean.getData() != null) {
                            dataUrl = modelBean.getData().getPath();
                            // Type 1 pushes the new path to the page at once, which lets a picked
                            // photo replace the current one.
                            if (type == 1) {
                                webview.evaluateJavascript("javascript:window.vm.get_file('" + dataUrl + "')", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                        Log.i("Test", value + "111111");
                                    }
                                });
                            }
                        } else {
                            ToastUtil.toastWarning("获取图片地址错误，请稍后再试");
                            finish();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error is only shown; the activity stays open with whatever
                        // path the page already has.
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void selectPhoto() {
        XXPermissions.setCheckMode(false);
        XXPermissions.with(this)
                //申请相机\录音\读/写文件
                .permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted; a partial
                        // grant only shows a toast and the picker is not opened.
                        if (all) {
                            SelectPhotoActivity.startAct(IntelligentMattingWebActivity.this, true);
                        } else {
                            ToastUtil.toastWarning("授权失败，请手动开启相机权限");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial that is not permanent gets no message or action.
                        if (never) {
                            ToastUtil.toastWarning("永久授权拒绝，请手动开启相机权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(IntelligentMattingWebActivity.this, permissions);
                        }
                    }
                });
    }

    private void isCompress(String path) {
        String luBanPath = BitmapUtil.getLuBanPath(this);
        // Compressed files go to the Luban directory; inputs under 7 * 1024 = 7168 bytes are left
        // uncompressed.
        Luban.with(this)
                .load(path)
                .ignoreBy(7 * 1024)//低于7k不压缩
                .setTargetDir(luBanPath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        bitmapCompress = BitmapFactory.decodeFile(file.getAbsolutePath());
                        // Example: two results arrive 1 s apart; the first sets the flag and
                        // uploads, the second finds it set and is skipped, and the flag clears
                        // 2000 ms after the first.
                        if (!isExecutive) {
                            isExecutive = true;
                            getImagePath(bitmapCompress, 1);
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    isExecutive = false;
                                }
                            }, 2000);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        ToastUtil.toastWarning("图片处理失败，请重新选择");
                    }
                }).launch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * JavaScript调用android的方法
     */
    public final class JavaScriptBridge {
        @JavascriptInterface
        public void choosePhoto(String name) throws JSONException {
            IntelligentMattingWebActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    selectPhoto();
                }
            });
        }

        @JavascriptInterface
        public void clickShare(String name) throws JSONException {
            IntelligentMattingWebActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    webview.evaluateJavascript("window.$savePhoto()", null);
                    jsType = Integer.parseInt(name);
                }
            });
        }

        @JavascriptInterface
        public void getImageData(String data) throws JSONException {
            IntelligentMattingWebActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    setNextData(data, jsType);
                }
            });
        }

        @JavascriptInterface
        public void clickRetest(String name) throws JSONException {
            IntelligentMattingWebActivity.this.runOnUiThread(new Runnable() {
                public void run() {

                }
            });
        }
        @JavascriptInterface
        public void clickBackBtn(String data) throws JSONException {
            //点击退出消息
            IntelligentMattingWebActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    finish();
                }
            });
        }
    }

    /**
     * The text "false" means the page produced no image, and nothing happens. A VIP user saves the
     * bitmap to a file only when the data differs from the last saved data, so repeated shares of
     * one image reuse sImagePath.
     */
    private void setNextData(String data, int shareType) {
        if (!data.equals("false")) {
            saveBitmap = base642Bitmap(data);
            if (!userIsVip) {
                // Hides the page's loading indicator before the purchase dialog covers it.
                webview.evaluateJavascript("window.vm.hide_loading()", null);
                setPayDialog();
            } else {
                if (data.equals(savedData)) {
                    shareImage(shareType);
                } else {
                    sImagePath = BitmapUtil.getInstance().saveAndPostBitmapImage(this, saveBitmap, 0);
                    savedData = data;
                    shareImage(shareType);
                }
            }
        }
    }

    /**
     * Expects a data URL such as data:image/png;base64,<payload>; after splitting on commas, index
     * 1 is the payload, and input with no comma throws ArrayIndexOutOfBoundsException.
     */
    private Bitmap base642Bitmap(String bit64) {
        byte[] decodeByte = Base64.decode(bit64.split(",")[1], Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodeByte, 0, decodeByte.length);
    }

    /**
     * Types map to channels: 0 WeChat chat, 1 WeChat timeline, 2 QQ friend, 3 QQ zone, 4 Weibo, 5
     * Xhs, 6 save only. Each branch checks VIP status again, so a purchase dialog can also appear
     * here.
     */
    private void shareImage(int type) {
        if (type == 0) {
            if (!userIsVip) {
                setPayDialog();
            } else {
                if (FileUtil.isInstall("com.tencent.mm", this)) {
                    shareWx(1);
                    webview.evaluateJavascript("window.vm.hide_loading()", null);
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
                    webview.evaluateJavascript("window.vm.hide_loading()", null);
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
                    webview.evaluateJavascript("window.vm.hide_loading()", null);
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
                    webview.evaluateJavascript("window.vm.hide_loading()", null);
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
                    webview.evaluateJavascript("window.vm.hide_loading()", null);
                } else {
                    ToastUtil.toastWarning("请先安装微博客户端");
                }
            }
        } else if (type == 5) {
            if (!userIsVip) {
                setPayDialog();
            } else {
                // This branch returns directly instead of using else, so nothing is posted when
                // the Xhs app is absent.
                if (!XhsShareSdkTools.isXhsInstalled(this)) {
                    ToastUtil.toastWarning("请安装小红书后再试");
                    return;
                }
                messageShare.image=sImagePath;
                // The share itself is posted as an EventBus event, carrying the image path in
                // messageShare, for a subscriber to perform.
                EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_6", messageShare));
                webview.evaluateJavascript("window.vm.hide_loading()", null);
            }
        } else if (type == 6) {
            if (!userIsVip) {
                setPayDialog();
            } else {
                // For type 6 the file was already written in setNextData, so only the success
                // message remains.
                webview.evaluateJavascript("window.vm.hide_loading()", null);
                ToastUtil.toastNoIconNew("保存成功",0);
            }
        }
    }


    private void shareWx(int type) {
        try {
            // Reads the image back from sImagePath, so it depends on setNextData having saved it
            // first.
            Bitmap bitmap = BitmapUtil.getPicBitmap(sImagePath);
            WXImageObject imgObj = new WXImageObject(bitmap);
            //设置图片数据
            byte[] bytes = BitmapUtil.bitmap2Bytes(bitmap);
            // The full image data is compressed to at most 460800 bytes, that is 450 KB.
            byte[] bmpData = BitmapUtil.compressBitmap(bytes, 460800); // 图片大小
            imgObj.imageData = bmpData;
            //设置Media对象
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            msg.title = "title_test";
            msg.thumbData = BitmapUtil.bitmap2Bytes(bitmap);
            // The thumbnail starts as the full bitmap bytes and is compressed only when it exceeds
            // 32768 bytes, 32 KB.
            if (msg.thumbData != null && msg.thumbData.length > 32768) {
                msg.thumbData = BitmapUtil.compressBitmap(msg.thumbData, 32768);
            }
            // 构造一个SendMessageReq对象
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "img";
            req.message = msg;
            // 设置发送方向
            switch (type) {
                case 1:
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    break;
                case 2:
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    break;
                default:
                    break;
            }
            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
            // 发送请求
            wxapi.sendReq(req);
        } catch (Exception e) {
            // Any failure while building or sending the request is only printed, with no message
            // to the user.
            e.printStackTrace();
        }
    }

    private void getVipProductList() {
        // Differs from getVipProductListName only in the second argument, "0" here and "1" there;
        // the list fills vipProductList for the purchase dialog.
        RetrofitUtil.getInstance().getApi()
                .getVipProductList(1, "0", 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListBean<VipProductBean> vipProductBeanBaseBean) {
                        // A later reply replaces the whole list rather than adding to it.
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

    private void getVipProductListName() {
        // Same request with "1" as the second argument; the result fills vipProductListName.
        RetrofitUtil.getInstance().getApi()
                .getVipProductList(1, "1", 1, 10)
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

    private void setPayDialog() {
        // Builds the dialog from whatever lists have arrived so far. The callback gets true on a
        // completed purchase, then shows the success popup and reloads VIP status.
        VipBuyDialog vipBuyDialog = new VipBuyDialog(this, vipProductList, vipProductListName, nickName, avatar, type -> {
            if (type) {
                VipBuySuccessDialog successDialog = new VipBuySuccessDialog(IntelligentMattingWebActivity.this);
                new XPopup.Builder(IntelligentMattingWebActivity.this).dismissOnTouchOutside(true).asCustom(successDialog).show();
                getUserVipData();
            }
        });
        // Dragging is turned off so the purchase dialog cannot be swiped away.
        new XPopup.Builder(this).enableDrag(false).asCustom(vipBuyDialog).show();
    }
    protected void shareToWeiBo(String sImagePath) {
        WeiboShareExample weiboShareExample=new WeiboShareExample(this);
        // Hands the local image path to WeiboShareExample with 0 as its second argument.
        weiboShareExample.shareImageToWeibo(sImagePath, 0);
    }
    /**
     * QQ 好友 / QQ空间 图片分享
     */
    protected void shareToQQ(int type, String path) {
        // Both cases send req_type 5 with the local image path; case 2 adds cflag 1 and leaves out
        // appName. A type other than 1 or 2 sends nothing.
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        final Bundle params = new Bundle();
        switch (type) {
            case 1:
                params.putInt("req_type", 5);
                params.putString("imageLocalUrl", path);
                params.putString("appName", "美的你");
                mTencent.shareToQQ(this, params, TencentShareListenter);
                break;
            case 2:
                // 分享图片到qq空间
                Bundle params2 = new Bundle();
                params2.putInt("req_type", 5);
                params2.putString("imageLocalUrl", path);
                params2.putInt("cflag", 1);
                mTencent.shareToQQ(this, params2, TencentShareListenter);
                break;
        }
    }
    /**
     * 判断微博客户端是否安装
     */
    public boolean isWeiboInstalled(Context pContext) {
        // Stays false when the factory returns no API object.
        boolean isWeiboInstalled = false;
        IWBAPI mWBAPI = WBAPIFactory.createWBAPI(pContext);
        if (null != mWBAPI) {
            isWeiboInstalled = mWBAPI.isWBAppInstalled();
        }
        return isWeiboInstalled;
    }
}
