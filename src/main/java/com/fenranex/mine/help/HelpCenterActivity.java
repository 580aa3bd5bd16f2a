/*
 * Loads a local help page into a WebView and lets its script call back into the app. onCreate
 * reads the optional "param" extra, applies the WebView settings and script bridge, then builds
 * the page URL from that extra and the stored UID; the settings come first so they are in effect
 * for the first load. The back key steps through WebView history before leaving, and onDestroy
 * releases the WebView.
 */
package com.fenranex.mine.help;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenranex.mine.R;
import com.fenranex.mine.activity.FeedBackActivity;
import com.branetro.common.BaseApplication;
import com.branetro.common.util.LocalHtmlUtil;
import com.branetro.common.util.SharedPreferencesUtil;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

@Route(path = "/mine/HelpCenterWebViewActivity")
public final class HelpCenterActivity extends AppCompatActivity {
    /**
     * 帮助中心跳转页面
     */
    public static final String EXTRA_PARAM = "param";
    private static final String TAG = "HelpCenterActivity";
    private WebView webView;
    private String param;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.BLACK);
        setContentView(R.layout.mine_help_activity_center);

        webView = findViewById(R.id.mine_help_web_view);
        param = getIntent().getStringExtra(EXTRA_PARAM);
        configureWebView();
        loadHelpPage();
    }

    private void configureWebView() {
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Page content is remotely debuggable only in debuggable builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        // Pinned at 100 so the system font size does not rescale the page.
        webView.getSettings().setTextZoom(100);
        LocalHtmlUtil.setWebUserAgent(webView);
        // Page script reaches JavaScriptBridge's annotated methods as window.bridge.
        webView.addJavascriptInterface(new JavaScriptBridge(), "bridge");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
                return super.shouldInterceptRequest(webView, s);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    private void loadHelpPage() {
        String uid = "?uid=" + new SharedPreferencesUtil(this).get("UID", "-1");
        // A missing param, or one with a ".." segment, falls back to "": for example "faq/a.html"
        // is kept but "../a.html" is dropped.
        String page = (param != null && !hasParentSegment(param)) ? param : "";
        String url = LocalHtmlUtil.getUrl(this, page + uid);
        Log.e(TAG, "loadHelpPage: " + url);
        webView.loadUrl("file:///" + url);
    }

    /**
     * Only the part before the first '?' or '#' is checked, split on both '/' and '\\'. For
     * example "a/../b?x=.." gives true, while "a..b/c" gives false because ".." must be a whole
     * segment.
     */
    private static boolean hasParentSegment(String page) {
        String path = page.split("[?#]", 2)[0];
        for (String segment : path.split("[/\\\\]")) {
            if ("..".equals(segment)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pops WebView history first; with no history left, the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Each method runs on a WebView background thread when page script calls it through
     * window.bridge.
     */
    public final class JavaScriptBridge {
        @JavascriptInterface
        public void clickFeedbackBtn(String url) {
            Intent intent = new Intent(HelpCenterActivity.this, FeedBackActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void clickServiceBtn(String url) {
            final String corpId = "WX_CORP_ID_PLACEHOLDER";
            final String serviceUrl = "https://work.weixin.qq.com/kfid/WX_KF_ID_PLACEHOLDER";
            final String appId = "WX_APP_ID_PLACEHOLDER";
            IWXAPI api = WXAPIFactory.createWXAPI(HelpCenterActivity.this, appId);
            if (!api.isWXAppInstalled()) {
                Toast.makeText(BaseApplication.context, "您的设备未安装微信客户端！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (api.getWXAppSupportAPI() < 671090490) {
                Toast.makeText(BaseApplication.context, "您当前微信版本较低，请更新微信后重试！", Toast.LENGTH_SHORT).show();
                return;
            }

            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = corpId;
            req.url = serviceUrl;
            api.sendReq(req);
        }

        @JavascriptInterface
        public void clickBackBtn(String url) {
            // Closes the screen directly, skipping any WebView history.
            finish();
        }
    }
}
