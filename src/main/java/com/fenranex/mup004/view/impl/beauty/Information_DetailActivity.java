/*
 * Shows a detail page in a WebView, loaded from a local HTML file whose path LocalHtmlUtil derives
 * from the "Param" extra, and exposes a JavaScriptBridge named "bridge" so page scripts can open
 * other screens, start login, record clicks and share. onCreate runs initUI, addListeners and
 * loadDatas in that order, because the listeners and settings need the views found by initUI.
 * After a page finishes loading, and on every resume, the stored UID is pushed into the page
 * through evaluateJavascript. Sharing goes either through a ShareDialogEX or straight to the
 * WeChat or QQ SDK, with QQ results passed to TencentShareListenter and on to callback. On the
 * first pause a view record is collected through CreateJson.
 */
package com.fenranex.mup004.view.impl.beauty;

import android.content.pm.ApplicationInfo;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.shareBean;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.dialog.ProgressDialog;
import com.fenranex.mup004.dialog.ShareDialogEX;
import com.fenranex.mup004.event.ShareSucessEvent;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.network.JavaScriptInterface;
import com.fenranex.mup004.post.info.ModuleNewTagActivity;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.NavigationBarUtil;
import com.fenranex.mup004.util.collect.CreateJson;
import com.fenranex.mup004.util.graphic.BitmapUtil;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.branetro.common.util.LocalHtmlUtil;
import com.branetro.common.util.SharedPreferencesUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class Information_DetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Page name given to MobclickAgent.onPageStart in onResume and onPageEnd in onPause; both
     * calls must use the same string so the two events pair up.
     */
    private final String mPageName = "资讯详情页面";

    private WebView webView;
    /**
     * Set to true only in onPageFinished. IsLogined checks it, so a resume before the first load
     * finishes does not call page functions that do not exist yet.
     */
    private boolean isLoad = false;
    private TextView btn_back;
    /**
     * Shown in initUI and dismissed one second after a page finishes, then set to null. The null
     * check in that delayed task keeps a later onPageFinished (for example after an in-page file:
     * navigation) from dismissing it twice.
     */
    private ProgressDialog dialog = null;
    /**
     * Read from the "id" extra only when the intent action is not ACTION_VIEW; otherwise it stays
     * null, and the Share and ShareTo bridge calls then do nothing because they require a
     * non-empty infoID.
     */
    private String infoID;
    String param;
    /**
     * Time taken in onCreate and sent with the view record on the first pause.
     */
    String StartTime;
    /**
     * Makes onPause collect the view record once per activity instance, not on every pause.
     */
    boolean isFirstPause = true;
    ImageView backiv;
    private TextView space;
    /**
     * Holds the full-screen view the WebView hands out (such as a playing video) while the WebView
     * itself is hidden.
     */
    FrameLayout mVideoContainer;

    /**
     * Receives results of QQ and Qzone shares started in ShareTo. Success shows a toast, reports
     * "successed" to callback when one is set, posts a sticky ShareSucessEvent (so an EventBus
     * subscriber that registers later still gets it) and calls ShareDialogEX.addPoint; error and
     * cancel both report "cancel".
     */
    private IUiListener TencentShareListenter = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            ToastUtil.makeText(Information_DetailActivity.this, "分享成功啦");
            if (callback != null) {
                callback.onComplete("successed");
            }
            EventBus.getDefault().postSticky(new ShareSucessEvent(true));
            ShareDialogEX.addPoint(getApplicationContext());

        }

        @Override
        public void onError(UiError uiError) {
            String msg = "errcode=" + uiError.errorCode + " errmsg=" + uiError.errorMessage + " errdetail=" + uiError.errorDetail;
            ToastUtil.makeText(Information_DetailActivity.this, "分享失败啦");
            if (callback != null) {
                callback.onComplete("cancel");
            }

        }

        @Override
        public void onCancel() {
            ToastUtil.makeText(Information_DetailActivity.this, "分享取消了");
            if (callback != null) {
                callback.onComplete("cancel");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before initUI runs, because initUI shows it straight away.
        dialog = new ProgressDialog(Information_DetailActivity.this,
                R.style.StatuSDialog);
        StartTime = SystemUtil.getTime();
        setContentView(R.layout.activity_information_detail);

        Intent intent = getIntent();
        // Extras are read only for intents that are not ACTION_VIEW; an ACTION_VIEW launch leaves
        // param and infoID null.
        if(!Intent.ACTION_VIEW.equals(intent.getAction())){
            param = intent.getStringExtra("Param");
            infoID = getIntent().getStringExtra("id");
        }

        initUI();
        addListeners();
        loadDatas();
        // Runs after loadDatas, so the WebView already exists when NavigationBarUtil adjusts it on
        // devices that have a navigation bar.
        boolean isnavigationgBar = NavigationBarUtil.hasNavigationBar(this);
        if (isnavigationgBar) {
            NavigationBarUtil.initActivity(webView, "noshow");
        }

    }

    @Override
    public void initUI() {
        backiv = (ImageView) findViewById(R.id.backiv);
        dialog.show();
        space = (TextView) findViewById(R.id.space);
        // statusBarHeight is used here without being declared in this class, so it comes from
        // BaseActivity; the spacer gets full width and that height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(params);

        btn_back = (TextView) findViewById(R.id.btn_back_info);
        webView = (WebView) findViewById(R.id.web_info);
        mVideoContainer = (FrameLayout)findViewById(R.id.videoContainer);
    }

    @Override
    public void addListeners() {
        btn_back.setOnClickListener(this);


        // Handles full-screen content: onShowCustomView hides the WebView and puts the given view
        // into mVideoContainer, and onHideCustomView reverses this.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                webView.setVisibility(View.GONE);
                mVideoContainer.setVisibility(View.VISIBLE);
                mVideoContainer.addView(view);
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                webView.setVisibility(View.VISIBLE);
                // Clearing the container means the next full-screen view is not stacked on top of
                // an old one.
                mVideoContainer.removeAllViews();
                mVideoContainer.setVisibility(View.GONE);
                super.onHideCustomView();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                // Supplies the drawable R.drawable.video as the poster for video elements in the
                // page.
                return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.video);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Every JavaScript alert is confirmed at once with no dialog; returning true tells
                // the WebView the alert is handled, so it shows no default dialog.
                result.confirm();
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the progress dialog one second after the page finishes, using a Handler
                // made here on the main thread.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (dialog != null) {
                            dialog.stopAnim();
                            dialog.dismiss();
                            dialog = null;
                            System.gc();
                        }
                    }
                }, 1000);
                // isLoad must be set before IsLogined runs, since IsLogined skips the JavaScript
                // calls while it is false.
                isLoad = true;
                IsLogined();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // file: links load inside this WebView. Any other non-null URL goes to the system
                // as an ACTION_VIEW intent; if no app can handle it, the exception is caught and
                // the link is ignored. The method returns true in every case, so the WebView
                // itself never navigates to a non-file URL.
                if (url != null && url.toLowerCase().startsWith("file:")) {
                    view.loadUrl(url);
                    return true;
                }
                if (url != null) {
                    try {
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(viewIntent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void loadDatas() {

        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Remote debugging of the WebView is on only when the app is built with FLAG_DEBUGGABLE
        // set.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // 设置允许JS弹窗
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // 设置允许缓存
        webView.getSettings().setAppCacheEnabled(true);
        // 开启DOM storage API 功能
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        // A fixed 100% text zoom keeps the system font size setting from scaling the page text.
        webView.getSettings().setTextZoom(100);
        LocalHtmlUtil.setWebUserAgent(webView);
        LogUtil.b_Log().d("111111web_UserAgent::" + webView.getSettings().getUserAgentString());
        // Registered before loadUrl so the "bridge" object is there when the page's scripts run.
        webView.addJavascriptInterface(new JavaScriptBridge(this), "bridge");
        LogUtil.b_Log().d("111111info_id::" + infoID);
        String newUrl = LocalHtmlUtil.getUrl(Information_DetailActivity.this, param);

        LogUtil.b_Log().d("111111xml_info::" + param);
        Log.i("==Information_Detail==", param + "-～-" + newUrl);
        webView.loadUrl("file:///" + newUrl);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back_info:
                finishActivity();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results back to the QQ SDK so a share started in ShareTo can finish. The
        // instance is created again here because ShareTo keeps its Tencent instance only in a
        // local variable.
        Tencent.createInstance("YOUR_QQ_APP_ID", this);
        Tencent.onActivityResultData(requestCode, resultCode, data, null);
    }

    /**
     * Reads the stored "UID" (default "-1") and, once the page has loaded, calls
     * window.AddUIDStorage with it, then window.LoginSuccess from the result callback, so the two
     * calls always run in that order. The UID is put into the script text without quotes: "12345"
     * gives window.AddUIDStorage(12345), and the default gives window.AddUIDStorage(-1).
     */
    private void IsLogined() {
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(this);
        String uid = sharedPreferencesUtil.get("UID", "-1").toString();
        LogUtil.b_Log().d("111111web_isLoad::" + isLoad);
        if (webView != null) {
            if (isLoad) {
                webView.evaluateJavascript("window.AddUIDStorage(" + uid + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        webView.evaluateJavascript("window.LoginSuccess()", null);
                    }
                });
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
        webView.pauseTimers();
        MobclickAgent.onPageEnd(mPageName); // 保证 onPageEnd 在onPause 之前调用,因为 onPause 中会保存信息
        MobclickAgent.onPause(this);

        // Runs only on the first pause. A ctype of "资讯" records a news view and any other
        // non-empty ctype records a banner view; a missing or empty ctype, or an ACTION_VIEW
        // launch, records nothing.
        if (isFirstPause) {
            isFirstPause = false;
            Intent intent = getIntent();
            if(!Intent.ACTION_VIEW.equals(intent.getAction())) {
                String type = intent.getStringExtra("ctype");
                if (!TextUtils.isEmpty(type)) {
                    if (type.equals("资讯")) {
                        CreateJson.colleNews(this, StartTime, infoID);
                    } else {
                        CreateJson.colleBann(this, StartTime, infoID);
                    }
                }
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
        // The enter animation plays once when MyApplication asks for it, and the flag is then
        // cleared so later resumes do not play it again.
        if(MyApplication.getInstance().isShowAnim()){
            ActivityAnimation.activityEnterAnim(this);
            MyApplication.getInstance().setShowAnim(false);
        }
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(this);
        // Runs on every resume, so a UID saved while this screen was hidden, for example by the
        // login screen opened from the bridge's Login, is sent to the page.
        IsLogined();
    }

    @Override
    protected void onDestroy() {
        // The WebView is taken out of its parent first, then stopped, cleared and destroyed; after
        // destroy it must not be used.
        super.onDestroy();
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }
    }

    private void finishActivity() {
        finish();
        // The exit animation is started right after finish() so it applies to this closing
        // transition.
        ActivityAnimation.activityExitAnim(this);

    }

    /**
     * Object exposed to page JavaScript as "bridge". The WebView calls these methods on a
     * background thread, not the main thread, so each method that touches views or dialogs posts
     * that work to the main thread.
     */
    public final class JavaScriptBridge {


        /**
         * Shared handler for the navigation and click-tracking calls this bridge passes on, built
         * with the activity as its Context.
         */
        private final JavaScriptInterface js;

        public JavaScriptBridge(Context context) {

            js = new JavaScriptInterface(context);
        }

        @JavascriptInterface
        // 页面加载完毕
        public void LoadingSuccess() {
            LogUtil.b_Log().d("111111xml_LoadingSuccess::");

        }


        @JavascriptInterface
        // 页面加载完毕判断是否登录
        public void LoginSuccess() {
            LogUtil.b_Log().d("111111xml_LoginSuccess::");
        }


        @JavascriptInterface
        // 商品
        public void GoProductDetail(String json) {
            // Passes the page's JSON unchanged to JavaScriptInterface to open a product page.
            js.GoProductDetail(json);
        }

        @JavascriptInterface
        // 资讯
        public void GoInfoDetail(String json) {
            js.GoInfoDetail(json);
        }


        @JavascriptInterface
        public void Share(String shareJson) {

            LogUtil.b_Log().d("111111xml_shareJson::" + shareJson);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(shareJson);
                final String[] titel = new String[]{jsonObject.getString("qqTitle"), jsonObject.getString("qqShareText")};
                final String weburl = jsonObject.getString("webUrlStr");
                final String imageurl = jsonObject.getString("imageUrlStr");
                LogUtil.b_Log().d("111111xml_webUrlStr::" + weburl);
                if (!TextUtils.isEmpty(jsonObject.getString("qqTitle")) && !TextUtils.isEmpty(weburl) && !TextUtils.isEmpty(infoID)) {
                    // handler was created on the main thread with the activity, so this Runnable
                    // runs there: it dismisses any open share dialog, shows a new one and stores
                    // it in the shareDialog field.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (shareDialog != null && shareDialog.isShowing()) {
                                shareDialog.dismiss();
                                shareDialog = null;
                            }
                            ShareDialogEX shareDialog = new ShareDialogEX(Information_DetailActivity.this, "其他", true, true);

                            shareDialog.setShareContent(Information_DetailActivity.this, titel, weburl, imageurl, infoID, "");
                            shareDialog.show();
                            // The local variable shadows the field of the same name, so the field
                            // is set through the qualified name.
                            Information_DetailActivity.this.shareDialog = shareDialog;
                        }
                    });

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        // 页面内部分享
        public void ShareTo(String shareJson) {
            Log.i("==ShareTo==", shareJson);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(shareJson);

                String[] titel = new String[]{jsonObject.getString("qqTitle"), jsonObject.getString("qqShareText")};
                String weburl = jsonObject.getString("webUrlStr");
                String imageurl = jsonObject.getString("imageUrlStr");
                JSONObject jsonObject2 = jsonObject.getJSONObject("ClickParam");
                JSONObject jsonObject1 = jsonObject2.getJSONObject("Data");
                String type = jsonObject1.getString("type");
                if (!TextUtils.isEmpty(jsonObject.getString("qqTitle")) && !TextUtils.isEmpty(weburl) && !TextUtils.isEmpty(infoID)) {

                    // Stores share type "2" and the item ID in MyApplication so code that handles
                    // share results elsewhere can tell what was shared.
                    MyApplication.getInstance().setShareType("2");
                    MyApplication.getInstance().setShareID(infoID);

                    // "share=no&"替换
                    if (weburl != null) {
                        // Removes the marker from the shared link, e.g. "page.html?share=no&id=5"
                        // becomes "page.html?id=5".
                        if (weburl.contains("share=no&")) {
                            weburl = weburl.replace("share=no&", "");
                        }
                    }
                    String title = titel[0];
                    String description = titel[1];
                    // Weibo text joins the title, a fixed tag, the page URL and an install link;
                    // it is stored in MyApplication through setShareContent_weibo below.
                    String description_weibo = titel[0] + "，分享来自#美的你App#——" + weburl + "，安装戳☞https://a.app.qq.com/o/simple.jsp?pkgname=com.fenranex.mup004";
                    shareBean weinxin_Circle_shareBean = new shareBean();
                    weinxin_Circle_shareBean.title = title;
                    weinxin_Circle_shareBean.description = description;
                    weinxin_Circle_shareBean.imageUrl = imageurl;
                    weinxin_Circle_shareBean.targetUrl = weburl;


                    shareBean qq_Space_shareBean = new shareBean();
                    qq_Space_shareBean.title = title;
                    qq_Space_shareBean.description = title;
                    qq_Space_shareBean.imageUrl = imageurl;
                    qq_Space_shareBean.targetUrl = weburl;

                    shareBean qq_shareBean = new shareBean();
                    qq_shareBean.title = title;
                    qq_shareBean.description = description;
                    qq_shareBean.imageUrl = imageurl;
                    qq_shareBean.targetUrl = weburl;

                    shareBean qq_group_share_shareBean = new shareBean();
                    qq_group_share_shareBean.title = title;
                    qq_group_share_shareBean.description = description;
                    // Qzone takes a list of image URLs, so the single image URL is wrapped in a
                    // one-item list.
                    ArrayList<String> imageUrlList = new ArrayList<String>();
                    imageUrlList.add(imageurl);
                    qq_group_share_shareBean.imageList = imageUrlList;
                    qq_group_share_shareBean.targetUrl = weburl;

                    shareBean weibo_ShareBean = new shareBean();
                    weibo_ShareBean.title = title;
                    weibo_ShareBean.targetUrl = weburl;
                    weibo_ShareBean.description = description_weibo;
                    weibo_ShareBean.imageUrl = imageurl;
                    MyApplication.getInstance().setShareContent_weibo(weibo_ShareBean);

                    final Tencent mTencent;
                    final Bundle params;
                    switch (type) {
                        case "0":
                            //微信好友
                            MobclickAgent.onEvent(Information_DetailActivity.this, "ActivityClickParticipateShare");
                            WXWebpageObject webpageObject = new WXWebpageObject();
                            webpageObject.webpageUrl = weinxin_Circle_shareBean.targetUrl;
                            final WXMediaMessage msg = new WXMediaMessage();
                            msg.mediaObject = webpageObject;
                            msg.title = weinxin_Circle_shareBean.title;
                            msg.description = weinxin_Circle_shareBean.description;

                            // The WeChat request is sent only after the thumbnail loads. If
                            // loading fails or is cancelled, nothing is sent.
                            ImageLoader.getInstance().loadImage(weinxin_Circle_shareBean.imageUrl, new ImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(String s, View view) {

                                }

                                @Override
                                public void onLoadingFailed(String s, View view, FailReason failReason) {

                                }

                                @Override
                                public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                                    msg.setThumbImage(bitmap);
                                    // Thumbnails larger than 32 * 1024 = 32768 bytes are
                                    // compressed to that size before sending.
                                    if (msg.thumbData != null && msg.thumbData.length > 32 * 1024) {
                                        msg.thumbData = BitmapUtil.compressBitmap(msg.thumbData, 32 * 1024);
                                    }
                                    final SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    req.message = msg;
                                    req.transaction = "webpage";
                                    // WXSceneSession sends the link to a chat; the Moments branch
                                    // below is the same except for WXSceneTimeline.
                                    req.scene = SendMessageToWX.Req.WXSceneSession;
                                    IWXAPI api = WXAPIFactory.createWXAPI(Information_DetailActivity.this, "YOUR_WECHAT_APP_ID");

                                    api.sendReq(req);

                                }

                                @Override
                                public void onLoadingCancelled(String s, View view) {

                                }
                            });


                            break;

                        case "1":
                            //微信朋友圈
                            MobclickAgent.onEvent(Information_DetailActivity.this, "ActivityClickParticipateShare");
                            WXWebpageObject webpageObject_weinxin_Circle = new WXWebpageObject();
                            webpageObject_weinxin_Circle.webpageUrl = weinxin_Circle_shareBean.targetUrl;

                            final WXMediaMessage msg_weinxin_Circle = new WXMediaMessage();
                            msg_weinxin_Circle.mediaObject = webpageObject_weinxin_Circle;
                            msg_weinxin_Circle.title = weinxin_Circle_shareBean.title;
                            msg_weinxin_Circle.description = weinxin_Circle_shareBean.description;

                            ImageLoader.getInstance().loadImage(weinxin_Circle_shareBean.imageUrl, new ImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(String s, View view) {

                                }

                                @Override
                                public void onLoadingFailed(String s, View view, FailReason failReason) {

                                }

                                @Override
                                public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                                    msg_weinxin_Circle.setThumbImage(bitmap);
                                    if (msg_weinxin_Circle.thumbData != null && msg_weinxin_Circle.thumbData.length > 32 * 1024) {
                                        msg_weinxin_Circle.thumbData = BitmapUtil.compressBitmap(msg_weinxin_Circle.thumbData, 32 * 1024);
                                    }
                                    final SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    req.message = msg_weinxin_Circle;
                                    req.transaction = "webpage";
                                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                    IWXAPI api = WXAPIFactory.createWXAPI(Information_DetailActivity.this, "YOUR_WECHAT_APP_ID");

                                    api.sendReq(req);


                                }

                                @Override
                                public void onLoadingCancelled(String s, View view) {

                                }
                            });
                            break;

                        case "2":
                            //微博
                            break;
                        case "3":
                            //QQ
                            MobclickAgent.onEvent(Information_DetailActivity.this, "ActivityClickParticipateShare");
                            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", Information_DetailActivity.this);
                            params = new Bundle();
                            // The QQ share gets req_type as the int 1, together with title,
                            // summary, link, image and app name.
                            params.putInt("req_type", 1);
                            params.putString("title", qq_shareBean.title);
                            params.putString("summary", qq_shareBean.description);
                            params.putString("targetUrl", qq_shareBean.targetUrl);
                            params.putString("imageUrl", qq_shareBean.imageUrl);
                            params.putString("appName", "美的你");
                            // shareToQQ is run on the main thread because this bridge method runs
                            // on the WebView's background thread; the result goes to
                            // TencentShareListenter.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mTencent.shareToQQ(Information_DetailActivity.this, params, TencentShareListenter);
                                }
                            });

                            break;
                        case "4":
                            //QQ空间
                            MobclickAgent.onEvent(Information_DetailActivity.this, "ActivityClickParticipateShare");

                            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", Information_DetailActivity.this);
                            params = new Bundle();
                            // The Qzone branch passes req_type as the string "1" and the image as
                            // a string list under "imageUrl", using the values from
                            // qq_group_share_shareBean.
                            params.putString("req_type", "1");
                            params.putString("title", qq_group_share_shareBean.title);
                            params.putString("summary", qq_group_share_shareBean.description);
                            params.putString("targetUrl", qq_group_share_shareBean.targetUrl);
                            params.putStringArrayList("imageUrl", qq_group_share_shareBean.imageList);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mTencent.shareToQzone(Information_DetailActivity.this, params, TencentShareListenter);
                                }
                            });

                            break;
                    }


                }


            } catch (
                    JSONException e)

            {
                e.printStackTrace();
            }

        }


        @JavascriptInterface
        // 登录
        public void Login() {
            LogUtil.b_Log().d("111111xml_Login::");
            // Marks the login as started from a web page before opening the login screen; when the
            // user returns, onResume sends the UID to the page again.
            MyApplication.getInstance().setWebLogin(true);
            Intent intent = new Intent(Information_DetailActivity.this, ModuleLoginActivity1.class);
            intent.putExtra("ToMyFragment", false);
            startActivity(intent);

        }


        @JavascriptInterface
        // 友盟点击事件统计
        public void UMengClick(String json) {
            Log.i("==点击==", json);
            // Logs the JSON, then passes it to JavaScriptInterface for click tracking.
            js.UMengClick(json);
        }

        @JavascriptInterface
        // 品牌馆
        public void GoBrandList(String json) {
            Log.i("==GoBrandList==", json);
            // The brand-list call from the page is handled by JavaScriptInterface.GoBrandDetail.
            js.GoBrandDetail(json);
        }

        @JavascriptInterface
        // 隐藏返回键
        public void hideBack() {
            // Changes visibility on the main thread, because bridge calls arrive on a background
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    btn_back.setVisibility(View.GONE);
                }
            });
        }

        @JavascriptInterface
        // 显示返回键
        public void showBack() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    btn_back.setVisibility(View.VISIBLE);
                }
            });
        }


        @JavascriptInterface
        // 话题
        public void PageByTag(String json) {
            Log.i("==PageByTag==", json);
            String tag;
            int ID;
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
                // org.json's getInt also accepts a numeric string, so "ID":"12" and "ID":12 both
                // give 12. A missing ID or tagName throws JSONException, and the tag screen is
                // then not opened.
                ID = jsonObject.getInt("ID");
                tag = jsonObject.getString("tagName");

                Intent intent = new Intent(Information_DetailActivity.this, ModuleNewTagActivity.class);
                intent.putExtra("tag_ID", ID);
                intent.putExtra("tagName", tag);
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Receives "successed" or "cancel" from TencentShareListenter; every use checks it for null
     * first.
     */
    ShareDialogEX.ShareActivityCallBack callback;

    /**
     * The last dialog shown by Share, kept so that a new Share call dismisses it before showing
     * another.
     */
    ShareDialogEX shareDialog = null;

    /**
     * Created when the activity is constructed, on the main thread, so Runnables posted to it from
     * bridge methods run on that thread.
     */
    Handler handler = new Handler();
}
