/*
 * Shows the page whose address comes in the intent extra "link" inside a single WebView and keeps
 * all navigation in that view. onCreate does all the work. It starts loading the address, then
 * turns on JavaScript, DOM storage and the app cache. It also fixes text zoom at 100 percent and
 * sets the user agent through LocalHtmlUtil.
 */
package com.fenranex.mup004.view.impl.home.show;

import android.content.pm.ApplicationInfo;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.LocalHtmlUtil;

public class ModuleNativieWebLinkActivity extends BaseActivity {

    @Bind(R.id.wv_link)
    WebView webView;

    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_nativie_web_link);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("link");
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true); //设置WebView属性,运行执行js脚本
        // Remote debugging of web contents is on only when the app is built as debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setTextZoom(100);
        LocalHtmlUtil.setWebUserAgent(webView);
        webView.setWebChromeClient(new WebChromeClient() {
            // Alerts are confirmed at once and no dialog is shown, so a script waiting on an alert
            // carries on.
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                result.confirm();
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @SuppressLint("SetJavaScriptEnabled")
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }


    @Override
    public void initUI() {

    }

    @Override
    public void addListeners() {

    }

    @Override
    public void loadDatas() {

    }
}
