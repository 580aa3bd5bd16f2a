/*
 * Hosts a local HTML product-search page in a Tencent X5 WebView and exposes a JavaScript bridge
 * that lets the page cancel or run searches and open a product's detail page. onCreate runs
 * initUI, addListeners and loadDatas in that order, because the listeners and settings need the
 * views found first. The bridge object is created once in loadDatas; it is attached for
 * file-scheme pages and removed for any other URL the page navigates to. A static field keeps a
 * reference to the live instance, and resume and pause drive the WebView's timers, the analytics
 * calls and two page callbacks.
 */
package com.fenranex.mup004.view.impl.beauty;

import android.content.pm.ApplicationInfo;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.home.search.SearchActivity;
import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.network.JavaScriptInterface;
import com.fenranex.mup004.util.LogUtil;
import com.branetro.common.util.LocalHtmlUtil;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class BeautySearchActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Points at the most recent instance; onDestroy clears it only if it still points at that
     * instance.
     */
    public static Activity BeautySearchActivity_2;
    private final String mPageName = "产品库搜索页面";
    private ImageView btn_back;
    private TextView space;
    private ImageView search;
    private WebView webView;
    private boolean isLoad = false;
    /**
     * Created in loadDatas; until then shouldOverrideUrlLoading detaches the bridge name for every
     * URL.
     */
    private JavaScriptBridge bridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html);
        BeautySearchActivity_2 = this;
        initUI();
        addListeners();
        loadDatas();
    }
    @Override
    public void initUI() {
        RelativeLayout rl_title= (RelativeLayout) findViewById(R.id.layout_title_my);
        rl_title.setVisibility(View.GONE);
        btn_back = (ImageView) findViewById(R.id.btn_back_beauty_xml);
        btn_back.setVisibility(View.VISIBLE);
        search = (ImageView) findViewById(R.id.image_search1);
        search.setVisibility(View.VISIBLE);
        webView = (WebView) findViewById(R.id.web_xml);
        space = (TextView) findViewById(R.id.space);
        LinearLayout.LayoutParams params;
        // The spacer is as tall as statusBarHeight, so the content starts below the status bar.
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(params);
    }
    @Override
    public void addListeners() {
        btn_back.setOnClickListener(this);
        search.setOnClickListener(this);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView arg0, String arg1, String arg2, JsResult arg3) {
                // Confirming at once and returning true suppresses page alerts without blocking
                // the script.
                arg3.confirm();
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                isLoad = true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For example, a link to a file: URL keeps the bridge registered as "bridge",
                // while an https link removes it before loading, so only local pages reach the
                // bridge methods.
                if (isLocalUrl(url) && bridge != null) {
                    view.addJavascriptInterface(bridge, "bridge");
                } else {
                    view.removeJavascriptInterface("bridge");
                }
                view.loadUrl(url);
                return true;
            }
        });
    }
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void loadDatas() {
        webView.getSettings().setJavaScriptEnabled(true);
        // Remote debugging of web contents is turned on only when the app's flags mark it
        // debuggable.
        android.webkit.WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        // A fixed 100% text zoom keeps the page layout independent of the system font-size
        // setting.
        webView.getSettings().setTextZoom(100);
        LocalHtmlUtil.setWebUserAgent(webView);
        bridge = new JavaScriptBridge(this);
        // The bridge is attached before the first load so the local page can call it as soon as
        // its scripts run.
        webView.addJavascriptInterface(bridge, "bridge");
        final String url = LocalHtmlUtil.getUrl(BeautySearchActivity.this, getIntent().getStringExtra("Param"));
        LogUtil.b_Log().d("111111xml_info::" + url);
        webView.loadUrl("file:///" + url);
    }

    /**
     * Returns true only for a non-null URL whose scheme is "file" in any letter case; null or
     * scheme-less strings give false.
     */
    private static boolean isLocalUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return scheme != null && "file".equalsIgnoreCase(scheme);
    }

    /**
     * Each method runs when the page calls bridge.<name>(json); the two search calls are logged
     * and passed unchanged to the shared JavaScriptInterface.
     */
    public final class JavaScriptBridge {
        private final JavaScriptInterface js;

        public JavaScriptBridge(Context context) {
            js = new JavaScriptInterface(context);
        }
        @JavascriptInterface
        public void CancleSearch(String json){
            LogUtil.b_Log().d("111111xml_GoChannel::" + json);
            js.CancleSearch(json);
        }
        @JavascriptInterface
        public void HotSearch(String json){
            LogUtil.b_Log().d("111111xml_searchJson::" + json);
            js.HotSearch(json);
        }
        @JavascriptInterface
        public void chooseProduct(String json){
            LogUtil.b_Log().d("==chooseProduct_json::" + json);
            LogUtil.b_Log().d("111111Campaign_json::" + json);
            MobclickAgent.onEvent(BeautySearchActivity.this,"ClickWelfareDetail");
            try {
                // Expects {url, ClickParam:{Data:{id, brandNO}}}; any missing key throws
                // JSONException, which is logged, and no page opens.
                JSONObject jsonObject = new JSONObject(json);
                String url = jsonObject.getString("url");
                JSONObject param = jsonObject.getJSONObject("ClickParam");
                JSONObject data = param.getJSONObject("Data");
                String brandNo = data.getString("brandNO");
                String productId = data.getString("id");
                Intent intent;
                // Sets the shared show-animation flag, the same one that onResume in this class
                // reads and clears.
                MyApplication.getInstance().setShowAnim(true);
                intent = new Intent(BeautySearchActivity.this, HtmlActivity.class);
                // For example, url "p/detail.html", id "42" and brandNO "B7" give
                // "p/detail.html/id=42&ClickBrandDetail=B7&".
                String param_url = url+"/id="+productId + "&" +"ClickBrandDetail=" + brandNo + "&";
                intent.putExtra("Param", param_url);
                BeautySearchActivity.this.startActivity(intent);
            } catch (JSONException e) {
                LogUtil.b_Log().d("e::" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_search1:
                MobclickAgent.onEvent(this,"ClickSearchBar");
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
            case R.id.btn_back_beauty_xml:
                // The back button is hidden before finishing, so it is not drawn during the exit
                // animation.
                btn_back.setVisibility(View.GONE);
                finishActivity();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resumes what onPause paused: the view itself and the WebView JavaScript timers.
        webView.onResume();
        webView.resumeTimers();

        //activity 动画
        if (MyApplication.getInstance().isShowAnim()) {
            ActivityAnimation.activityEnterAnim(this);
            MyApplication.getInstance().setShowAnim(false);
        }
        MobclickAgent.onPageStart(mPageName); //统计页面
        MobclickAgent.onResume(this);
        LogUtil.b_Log().d("111111search_isFeelings::" + MyApplication.getInstance().isFeelings());
        if (webView != null) {
            // Calls the page's global chooseProduct and GoFeelings functions on every resume and
            // ignores their results.
            webView.evaluateJavascript("window.chooseProduct()", null);
            webView.evaluateJavascript("window.GoFeelings()", null);
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
        // pauseTimers pairs with resumeTimers in onResume, so scripts stay halted only while this
        // activity is paused.
        webView.pauseTimers();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Comparing with this stops the destruction of an older instance from clearing a newer
        // instance's reference.
        if (BeautySearchActivity_2 == this) {
            BeautySearchActivity_2 = null;
        }
        // Releases the WebView; it must not be used after this call.
        webView.destroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back always goes through finishActivity, so the exit animation plays just as it does
            // for the on-screen back button.
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }
    private void finishActivity() {
        finish();
        ActivityAnimation.activityExitAnim(this);
    }
}
