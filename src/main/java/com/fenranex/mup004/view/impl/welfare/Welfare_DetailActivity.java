/*
 * Shows a welfare campaign detail page in a WebView loaded from a local HTML file, and links that
 * page to native login, sharing and address entry. onCreate shows a progress dialog, then runs
 * initUI, addListeners and loadDatas in that order. loadDatas sets up the WebView and exposes
 * JavaScriptBridge as "bridge". The first onPageFinished dismisses the progress dialog, marks the
 * page loaded and pushes the stored UID into the page. Page calls to bridge methods start login or
 * open ShareDialogEX, and share results arrive in onComplete. Flags on MyApplication, shared with
 * other screens, decide when the address dialog opens or window.Join() runs.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.welfare.Welfare_DetailBean;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.dialog.AddressDialog;
import com.fenranex.mup004.dialog.ProgressDialog;
import com.fenranex.mup004.dialog.ShareDialogEX;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.dao.welfare.WelfareDetailActPre;
import com.fenranex.mup004.presenter.impl.welfare.WelfareDetailActPImpl;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.LocalHtmlUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.network.HttpJudgeUtil;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.dao.welfare.WelfareDetailActUI;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.wxapi.StatusBarUtil;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also receives presenter results through getResponse, clicks through onClick, and share-dialog
 * results through onComplete.
 */
public class Welfare_DetailActivity extends BaseActivity implements WelfareDetailActUI,
        ResponseCallback,
        View.OnClickListener,
        ShareDialogEX.ShareActivityCallBack {

    private WebView webView;
    private WelfareDetailActPre welfareDetailActPre;
    private SharedPreferencesUtil sp;
    /**
     * Read from the "isFinish" intent extra, defaulting to true; the address dialog opens only
     * when it is false.
     */
    private boolean isFinish;
    private AddressDialog addressDialog;
    /**
     * Static, so every instance reassigns it in initUI and onResume and the most recently resumed
     * activity's view wins; it is also handed to AddressDialog.
     */
    public static TextView shadow_bg;
    private TextView spacetv, space;

    //监控/统计 页面名称 (页面统计)
    private final String mPageName = "活动详情页面";

    /**
     * Created on the main thread when the activity is built, so runnables posted from the
     * JavaScript bridge, which WebView calls on a background thread, run on the UI thread.
     */
    private Handler handler = new Handler();

    /**
     * The first of onPageFinished, back press or the back click stops and clears it; each one
     * nulls the field, so later paths skip it.
     */
    private ProgressDialog dialog = null;
    /**
     * reStart is set by onRestart and makes loadDatas skip loading the local page; isLoad turns
     * true after a page finishes loading.
     */
    private boolean reStart = false, isLoad = false;
    /**
     * Overwritten from the IsEnd key of showShareWindow's JSON; onResume calls window.Join() only
     * while it equals "0".
     */
    private String IsEnd = "0";

    /**
     * 将本地UID传给页面
     */
    private void IsLogined() {
        // "-1" is the default when no UID is stored and is treated as not logged in.
        String uid = new SharedPreferencesUtil(this).get("UID", "-1").toString();
        if (null != webView) {
            if (!"-1".equals(uid)) {
                // The UID is concatenated unquoted, so a stored UID 1234 runs as
                // window.AddUIDStorage(1234), a JavaScript number literal.
                webView.evaluateJavascript("window.AddUIDStorage(" + uid + ")",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String val) {
                                if (null != webView && isLoad) {
                                    if (!"-1".equals(uid)) {
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * 添加地址
     */
    private void addressDialog_show() {
        // Passes the WelfareID extra, the page name and the overlay view, so the dialog can submit
        // for this campaign and control the shadow.
        addressDialog = new AddressDialog(this, R.style.NormalDialog,
                getIntent().getStringExtra("WelfareID"), mPageName, shadow_bg);
        addressDialog.show();
        // The callback is assigned after show(); a null value dismisses the dialog, "true" marks a
        // successful join, and any other string does nothing.
        addressDialog.callback = new AddressDialog.AddressDialogCallback() {
            @Override
            public void callback(String boolVal) {
                if (null == boolVal) {
                    addressDialog.dismiss();
                } else {
                    if (boolVal.equals("true")) {
                        shadow_bg.setVisibility(View.GONE);
                        ToastUtil.makeText(Welfare_DetailActivity.this, "参加成功");
                        // ReloadData() and addPersonCount() are evaluated in that order so the
                        // page refreshes its data and its participant count after joining.
                        webView.evaluateJavascript("ReloadData()", null);
                        webView.evaluateJavascript("addPersonCount()",
                                new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String val) {
                                    }
                                });
                    }
                }
            }
        };
    }

    /**
     * Page JavaScript reaches these methods through the name "bridge", so they run off the UI
     * thread and must post any view work.
     */
    final class JavaScriptBridge {
        JavaScriptBridge(Context context) {
        }

        @JavascriptInterface
        public void GoDetail(String data) {
        }

        @JavascriptInterface
        public void Login(String data) {
            LogUtil.b_Log().d("111111Campaign_Login::" + data);
            // Request code 1 opens the login screen; onActivityResult then calls IsLogined again
            // so the page gets the new UID.
            Welfare_DetailActivity.this.startActivityForResult(new Intent(
                    Welfare_DetailActivity.this, ModuleLoginActivity1.class), 1);
        }

        @JavascriptInterface
        public void LoadingSuccess(String data) {
        }

        @JavascriptInterface
        public void showShareWindow(String data) {
            LogUtil.b_Log().d("111111Campaign_showShareWindow::" + data);
            // Expects the keys IsEnd, Title, WebUrl and ImageUrl; getString throws JSONException
            // for a missing key, which is caught and logged, so no dialog appears.
            try {
                JSONObject jo = new JSONObject(data);
                // IsEnd is stored before the other keys are read, so it still updates when a later
                // key is missing.
                IsEnd = jo.getString("IsEnd");
                LogUtil.b_Log().d("111111Campaign_IsEnd::" + IsEnd);
                final String title = jo.getString("Title");
                final String WebUrl = jo.getString("WebUrl");
                final String ImageUrl = jo.getString("ImageUrl");
                String welfareID = Welfare_DetailActivity.this.getIntent().getStringExtra("WelfareID");
                LogUtil.b_Log().d("111111Campaign_welfareID::" + welfareID);
                // All three page values and the WelfareID intent extra must be non-empty, or the
                // share dialog is not shown.
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(WebUrl) &&
                        !TextUtils.isEmpty(ImageUrl) && !TextUtils.isEmpty(welfareID)) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // An open share dialog is dismissed first, so only one is shown at a
                            // time.
                            if (shareDialog != null && shareDialog.isShowing()) {
                                shareDialog.dismiss();
                                shareDialog = null;
                            }
                            // This local variable hides the field; it is stored back into the
                            // field after show() so the next call can dismiss it.
                            final ShareDialogEX shareDialog = new ShareDialogEX(Welfare_DetailActivity.this, "其他", false, true);
                            shareDialog.setShareContent(Welfare_DetailActivity.this, new String[]{title}, WebUrl, ImageUrl, welfareID, "");
                            shareDialog.show();
                            Welfare_DetailActivity.this.shareDialog = shareDialog;
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void TakePhoto() {
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, clears the address flag so returning to this screen
        // does not reopen the address dialog.
        super.onBackPressed();
        if (null != dialog) {
            dialog.stopAnim();
            dialog.cancel();
            dialog.dismiss();
            dialog = null;
            System.gc();
        }
        MyApplication.getInstance().setAddress_WelfareShow(false);
        finishActivity();
    }

    /**
     * 实现 接口方法 addListeners
     */
    @Override
    public void addListeners() {
        shadow_bg.setOnClickListener(this);
        welfareDetailActPre.setResponseCallback(this);
        // Confirming at once and returning true lets the page's alert() calls finish without
        // showing a native dialog.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {
                result.confirm();
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @SuppressLint("SetJavaScriptEnabled")
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Every page finish runs this block, but only the first finds a dialog left to
                // dismiss.
                if (null != dialog) {
                    dialog.stopAnim();
                    dialog.dismiss();
                    dialog = null;
                    System.gc();
                }
                isLoad = true;
                IsLogined();
                // When the app-wide flag is set the overlay is shown even if isFinish is true;
                // only with isFinish false does the dialog open and the flag get cleared.
                if (MyApplication.getInstance().address_WelfareShow) {
                    shadow_bg.setVisibility(View.VISIBLE);
                    if (!isFinish) {
                        addressDialog_show();
                        MyApplication.getInstance().setAddress_WelfareShow(false);
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigation is loaded inside this WebView. The bridge is attached only for
                // file-scheme URLs and removed for others. WebView applies an added interface only
                // to pages loaded after the call.
                if (isLocalPage(url)) {
                    view.addJavascriptInterface(new JavaScriptBridge(Welfare_DetailActivity.this), "bridge");
                } else {
                    view.removeJavascriptInterface("bridge");
                }
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * 实现接口回调 getResponse
     */
    @Override
    public void getResponse(Object bean, String type) {
        // The presenter reports results under the keys "isAwarded" and "weburl"; neither case
        // changes the view here.
        switch (type) {
            case "isAwarded":
                break;
            case "weburl":
                break;
        }
    }

    /**
     * 实现 接口方法 initUI
     */
    @Override
    public void initUI() {
        spacetv = (TextView) findViewById(R.id.spacetv);
        // The extra spacer is shown only when the device name equals this exact string, and hidden
        // on every other device.
        if (SystemUtil.getDeviceName().equals("PAFM00")) {
            spacetv.setVisibility(View.VISIBLE);
        } else {
            spacetv.setVisibility(View.GONE);
        }
        space = (TextView) findViewById(R.id.space);
        welfareDetailActPre = new WelfareDetailActPImpl(this);
        webView = (WebView) findViewById(R.id.web_welfare_detail);
        sp = new SharedPreferencesUtil(this);
        // Without the extra this defaults to true, which keeps the address dialog from opening
        // automatically.
        isFinish = getIntent().getBooleanExtra("isFinish", true);
        // Assigns the static overlay field, so the most recently created instance's view is the
        // one the field points to.
        shadow_bg = (TextView) findViewById(R.id.shadow_welfare);
    }

    /**
     * 实现 接口方法 loadDatas
     */
    @Override
    public void loadDatas() {
        // The top spacer is shown only on screens that MyApplication reports as having a notch.
        if (MyApplication.getInstance().isHasNotchInScreen()) {
            space.setVisibility(View.VISIBLE);
        } else {
            space.setVisibility(View.GONE);
        }
        String welfareID = getIntent().getStringExtra("WelfareID");
        // Requests the campaign's web URL for this WelfareID; the presenter answers through
        // getResponse, registered in addListeners.
        welfareDetailActPre.getWeburl(new Welfare_DetailBean(), welfareID);
        webView.getSettings().setJavaScriptEnabled(true);
        // Remote debugging of page content is enabled only when the app is built with the
        // debuggable flag.
        WebView.setWebContentsDebuggingEnabled(
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Fixing text zoom at 100 keeps the page layout independent of the system font-size
        // setting.
        webView.getSettings().setTextZoom(100);
        LocalHtmlUtil.setWebUserAgent(webView);
        LogUtil.b_Log().d("111111web_UserAgent::" + webView.getSettings().getUserAgentString());
        // The first page is a local file, so the bridge is attached before the first load, not
        // left to shouldOverrideUrlLoading.
        webView.addJavascriptInterface(new JavaScriptBridge(this), "bridge");
        if (!reStart) {
            String Param = getIntent().getStringExtra("Param");
            // LocalHtmlUtil maps the Param extra to a file path; an empty result loads nothing,
            // and the progress dialog stays until back is pressed.
            String fileName = LocalHtmlUtil.getUrl(this, Param);

            String s = Param + "---" + fileName;
            LogUtil.b_Log().d("111111Campaign_fileName::" + fileName);
            if (!TextUtils.isEmpty(fileName)) {
                webView.loadUrl("file:///" + fileName);
            }
        }
    }

    /**
     * 实现 父类 方法 onCreate
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the density setting is in place before the layout is
        // inflated.
        Density.setOrientation(this, "width");
        super.onCreate(savedInstanceState);
        setStatusBar();
        // Shown before the layout is set; onPageFinished or a back action dismisses it.
        dialog = new ProgressDialog(this, true);
        dialog.show();
        setContentView(R.layout.activity_welfare_detail);
        // initUI must run first because addListeners and loadDatas use the presenter, WebView and
        // overlay it creates; loadDatas runs last so the page loads with both clients already set.
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        reStart = true;
    }

    /**
     * 实现 父类 方法 onResume
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Undoes onPause; pauseTimers and resumeTimers affect every WebView in the process, not
        // just this one.
        webView.onResume();
        webView.resumeTimers();
        // A one-shot flag: the enter animation plays once and the flag is cleared.
        if (MyApplication.getInstance().isShowAnim()) {
            ActivityAnimation.activityEnterAnim(this);
            MyApplication.getInstance().setShowAnim(false);
        }
        //页面统计
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(this);
        IsLogined();
        // Looks up the overlay again so the static field points at this instance's view, then
        // hides it if it was left visible.
        shadow_bg = (TextView) findViewById(R.id.shadow_welfare);
        if (null != shadow_bg) {
            if (shadow_bg.getVisibility() == View.VISIBLE) {
                shadow_bg.setVisibility(View.GONE);
            }
        }
        if (null != webView) {
            // Runs window.Join() only when another screen has set showAddress and the campaign is
            // not ended (IsEnd "0"), then clears the flag so it runs once.
            if (MyApplication.getInstance().showAddress && "0".equals(IsEnd)) {
                webView.evaluateJavascript("window.Join()", null);
                MyApplication.getInstance().setShowAddress(false);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        webView.onPause();
        webView.pauseTimers();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    ShareDialogEX shareDialog = null;

    @Override
    public void onClick(View v) {
        // Every click is ignored while offline; a toast is shown instead.
        if (HttpJudgeUtil.isNetworkConnected(this)) {
            switch (v.getId()) {
                case R.id.image_back_welfare:
                    if (null != dialog) {
                        dialog.stopAnim();
                        dialog.cancel();
                        dialog.dismiss();
                        dialog = null;
                        System.gc();
                    }
                    finishActivity();
                    break;
                case R.id.shadow_welfare:
                    shadow_bg.setVisibility(View.GONE);
                    break;
            }
        } else {
            LogUtil.b_Log().d("ToastUtil::网络开小差，请稍后再试");
            ToastUtil.makeText(this, "网络开小差，请稍后再试");
        }
    }

    @Override
    public void onComplete(String FLAG) {
        // "successed" hides the overlay and, when the IsActivityShow extra is "0" and isFinish is
        // false, opens the address dialog; "cancel" only hides the overlay; other values are
        // ignored.
        switch (FLAG) {
            case "successed":
                shadow_bg.setVisibility(View.GONE);
                String AddressActivityShow = getIntent().getStringExtra("IsActivityShow");
                if (!TextUtils.isEmpty(AddressActivityShow)) {
                    switch (AddressActivityShow) {
                        case "0":
                            if (!isFinish) {
                                addressDialog_show();
                                MyApplication.getInstance().setAddress_WelfareShow(false);
                            }
                            break;
                        case "1":
                            break;
                    }
                }
                break;
            case "cancel":
                shadow_bg.setVisibility(View.GONE);
                break;
        }
    }

    private void finishActivity() {
        // finish() runs first so the exit animation applies to the closing transition.
        finish();
        ActivityAnimation.activityExitAnim(this);
    }

    private static boolean isLocalPage(String url) {
        return url != null && "file".equalsIgnoreCase(Uri.parse(url).getScheme());
    }

    private void setStatusBar() {
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setImmersiveStatusBar(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass and the Tencent SDK see the result only when data is present; IsLogined
        // runs in every case, so the page gets the UID after returning from login.
        if (null != data) {
            super.onActivityResult(requestCode, resultCode, data);
            Tencent.createInstance("YOUR_QQ_APP_ID", this);
            Tencent.onActivityResultData(requestCode, resultCode, data, null);
        }
        IsLogined();
    }
}
