/*
 * Shows a web page whose address and title come from the Intent's url and title extras, with a
 * back button that closes the screen. onCreate calls initUI, addListeners and loadDatas in that
 * order, so the views exist before listeners and settings touch them.
 */
package com.fenranex.mup004.view.impl.home;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;

import com.fenranex.mup004.R;

public class AdHtmlActivity extends com.fenranex.mup004.library.view.BaseActivity {

    /**
     * initUI sets its height to statusBarHeight from the base class, so the content starts below
     * the status bar.
     */
    Space space;
    ImageView back;
    TextView title;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adhtml);
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void initUI() {
        space = (Space) findViewById(R.id.space_adhtml);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(params);
        back = findViewById(R.id.backIv_adhtml);
        title = findViewById(R.id.title_adhtml);
        webView = findViewById(R.id.wv_adhtml);
    }

    @Override
    public void addListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Every JavaScript alert is confirmed at once, and no dialog is shown.
        webView.setWebChromeClient(new WebChromeClient() {
            //alert界面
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
            }

            // Each followed link loads in this same WebView.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void loadDatas() {
        // A missing title extra leaves the title empty. The url extra is loaded as given, after
        // the settings below are applied.
        title.setText(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true); // 支持DOM Storage
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setTextZoom(100);
        webView.loadUrl(getIntent().getStringExtra("url"));

    }
}
