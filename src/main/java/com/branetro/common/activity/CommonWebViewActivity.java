/*
 * Shows one web page whose URL arrives in the extras under "key", as put there by startActivity.
 * initView wires the back button and the white bar. main then enables JavaScript and DOM storage,
 * loads the URL, and installs a client that keeps http and https navigation inside the view. The
 * back key walks the WebView history before closing the page.
 */
package com.branetro.common.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.branetro.common.R;
import com.branetro.common.activity.base.AbsActivity;

/**
 * <p> webView界面
 */
public class CommonWebViewActivity extends AbsActivity {

    private WebView mWebView;

    @Override
    protected int initLayout() {
        return R.layout.common_webview_activity;
    }

    @Override
    protected void initView() {
        ImageView headerBack = findViewById(R.id.btn_back);
        mWebView = findViewById(R.id.webview_common_webview_activity);

        headerBack.setOnClickListener(v -> finish());
        onShowBar(R.color.white,true);
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // 获取url的网址
        String path = getString("key");

        //步骤一：启用JS
        mWebView.getSettings().setJavaScriptEnabled(true);

        //设置浏览器缓存模式
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //启用DOM存储
        mWebView.getSettings().setDomStorageEnabled(true);
        //允许访问文件资源
        mWebView.getSettings().setAllowFileAccess(true);
        // File access stays on, but pages loaded from file URLs get no access to other files or to
        // other origins.
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        //步骤二:加载传进来的url
        mWebView.loadUrl(path);

        //步骤三：覆盖默认的WebViewClient客户端，监听界面状态
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //步骤四：在当前WebView中加载URL地址
                String scheme = Uri.parse(url).getScheme();
                // The scheme check is case-insensitive. Links with other schemes are neither
                // loaded nor handed elsewhere, because true is returned for every URL.
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    /**
     * webView重写返回键
     *
     * @param keyCode  按键码
     * @param msg  按键事件
     * @return 返回
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first pops WebView history; only when there is no history left does it close
            // the activity.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }else{
                finish();
                return true;
            }
        }
        // Keys other than back return false without reaching super.onKeyDown.
        return false;
    }

    /**
     * Static entry point that stores the url under "key", the same key main reads back.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        Bundle b = new Bundle();
        b.putString("key", url);
        intent.putExtras(b);
        context.startActivity(intent);
    }
}
