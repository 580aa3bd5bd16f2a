package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.content.pm.ApplicationInfo;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.network.JavaScriptInterface;
import com.fenranex.mup004.util.LogUtil;
import com.branetro.common.util.LocalHtmlUtil;
import com.branetro.common.util.SharedPreferencesUtil;
import com.umeng.analytics.MobclickAgent;

public class HtmlMyselfActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set from the "Param" intent extra in initUI and turned into a local file path in loadDatas.
     */
    String param;
    /**
     * User id from shared preferences, or "-1" when none is stored; copied into the page's
     * localStorage after every page load.
     */
    String uid;

    RelativeLayout main;
    private TextView space;

    private WebView webView;
    private ImageView btn_back;
    /**
     * Page name reported to MobclickAgent, opened by onPageStart in onResume and closed by
     * onPageEnd in onPause.
     */
    private final String mPageName = "网页页面";

    String fileName;
    /**
     * Points to the live instance; onDestroy clears it only while it still points to that
     * instance, so a newer instance is not unset.
     */
    public static HtmlMyselfActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_htmlmyself);

        activity = this;
        // Read before loadDatas starts loading, so the value is ready when the first page
        // finishes.
        uid = new SharedPreferencesUtil(this).get("UID", "-1").toString();
        initUI();
        addListeners();
        loadDatas();

    }

    @Override
    public void initUI() {
        main = (RelativeLayout) findViewById(R.id.main_htmlmyself);
        space = (TextView) findViewById(R.id.space_htmlmyself);
        // The spacer is as tall as the inherited statusBarHeight, so the page content starts below
        // the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(layoutParams);


        btn_back = (ImageView) findViewById(R.id.btn_back_htmlmyself);

        webView = (WebView) findViewById(R.id.web_htmlmyself);
        param = getIntent().getStringExtra("Param");

    }

    @Override
    public void addListeners() {
        btn_back.setOnClickListener(this);
        try {
            //拦截网页中的 js window.alert()，不弹出对话框
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    result.confirm();
                    return true;
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Stores the UID first and then tells the page that login is done; both calls
                    // are made in this order on every finished load, including reloads.
                    IsLogined();
                    webView.evaluateJavascript("window.LoginSuccess()",null);

                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if ("file".equalsIgnoreCase(Uri.parse(url).getScheme())) {
                        view.loadUrl(url);
                    } else {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            LogUtil.b_Log().d("e::" + e.getMessage());
                        }
                    }
                    return true;
                }

            });
            webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Consumes the long press, so no selection or context menu starts on the page.
                    return true;
                }
            });
        } catch (Exception e) {
            LogUtil.b_Log().d("e::" + e.getMessage());
        }
    }

    @Override
    public void loadDatas() {
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Remote debugging of the page is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        // Fixes text at 100% so the system font size setting does not rescale the page.
        webSettings.setTextZoom(100);

        LocalHtmlUtil.setWebUserAgent(webView);
        JavaScriptBridge jsBridge = new JavaScriptBridge(this);
        // Page scripts reach the JavaScriptBridge methods as window.bridge.
        webView.addJavascriptInterface(jsBridge, "bridge");

        fileName = LocalHtmlUtil.getUrl(this, param);
        // Loading starts only after the clients and the bridge are set, so the first
        // onPageFinished and script calls already see them.
        webView.loadUrl("file:///" + fileName);
        LogUtil.b_Log().i("===" + fileName);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back_htmlmyself:
                finishActivity();
                break;
        }
    }

    public final class JavaScriptBridge {
        JavaScriptInterface js;

        public JavaScriptBridge(Context c) {
            js = new JavaScriptInterface(c);
        }

        @JavascriptInterface
        public void GoAndroidChoose(String param) {
            js.GoAndroidChoose(param);
        }

        /**
         * 个人中心
         */
        @JavascriptInterface
        public void PersonalCenter(String param) {
            js.PersonalCenter(param);
        }
    }

    /**
     * Applies a result that an upload screen left in MyApplication. "UserAvatar" reloads the page,
     * which runs onPageFinished again; "FeedBack" passes a non-empty image path to
     * window.AddImgStorage. Other types do nothing. The type is cleared so the same result is not
     * applied again on the next resume; for FeedBack, clearing waits for the script's callback.
     */
    private void addImg() {
        switch (MyApplication.getInstance().UploadType) {
            case "UserAvatar":
                WebView view = webView;
                if (view != null) {
                    view.reload();
                    MyApplication.getInstance().setUploadType("");
                }
                break;
            case "FeedBack":
                String path = MyApplication.getInstance().UploadImg;
                if (webView != null && !TextUtils.isEmpty(path)) {
                    webView.evaluateJavascript("window.AddImgStorage('" + path + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            MyApplication.getInstance().setUploadType("");
                            MyApplication.getInstance().setUploadImg("");
                        }
                    });
                }
                break;
        }

    }

    /**
     * Writes uid into window.localStorage under the key "UID"; the script's result is ignored.
     */
    private void IsLogined() {
        webView.evaluateJavascript("javascript:window.localStorage.setItem('UID','" + uid + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
        // Runs on every resume, so a result set while another screen was in front is picked up on
        // return.
        addImg();
        // One-shot flag: it is reset right after the enter animation runs.
        if (MyApplication.getInstance().isShowAnim()) {
            ActivityAnimation.activityEnterAnim(this);
            MyApplication.getInstance().setShowAnim(false);
        }

        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
        // pauseTimers pauses JavaScript timers for every WebView in the process, not only this
        // one; resumeTimers in onResume undoes it.
        webView.pauseTimers();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets these application-wide flags when this screen is destroyed.
        MyApplication.getInstance().setWhite(false);
        MyApplication.getInstance().setFromSearch(false);
        if (activity == this) {
            activity = null;
        }
        WebView webView = this.webView;
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the whole screen with the exit animation instead of going back in
        // the page history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishActivity() {
        this.finish();
        // The exit animation is started after finish(), matching the enter animation played in
        // onResume.
        ActivityAnimation.activityExitAnim(this);
    }


}
