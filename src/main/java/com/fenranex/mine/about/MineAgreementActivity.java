package com.fenranex.mine.about;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenranex.mine.R;
import com.branetro.common.util.LocalHtmlUtil;

/**
 * Shows an agreement (the privacy policy or the service agreement): the app's local web page at
 * the route of the "param" extra, e.g. "#/zaldeviaAgreement".
 */
public final class MineAgreementActivity extends AppCompatActivity {

    public static final String EXTRA_PARAM = "param";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_about_activity_agreement);
        WebView webView = findViewById(R.id.mine_agreement_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setTextZoom(100);
        LocalHtmlUtil.setWebUserAgent(webView);
        String param = getIntent().getStringExtra(EXTRA_PARAM);
        webView.loadUrl("file:///" + LocalHtmlUtil.getUrl(this, param == null ? "" : param));
    }
}
