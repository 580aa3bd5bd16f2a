/*
 * Shows a local HTML ranking page in a Tencent X5 `WebView` and lets that page's scripts open
 * native screens. The page path comes from the "param" intent extra, with the UID stored in
 * preferences appended to it. `onCreate` binds the views and then calls `initUI`, `addListeners`
 * and `loadDatas` in that order, because `loadDatas` needs the `sp` and `param` fields that
 * `initUI` sets. `JavaScriptBridge` is exposed to the page as "bridge" and starts the profile,
 * product detail, login and makeup try-on activities. `onStop` records the current activity, and
 * `onResume` reloads the page with a fresh UID when that recorded activity was the login screen.
 */
package com.fenranex.mup004.view.impl.home.product;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.ActivityManager;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.LocalHtmlUtil;
import com.fenranex.mup004.util.PermissionUtils;
import com.fenranex.mup004.util.ToastUtil;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.ProductMakeupActivity;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.myprofile.newmy.MyselfActivity;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Silences lint warnings for enabling JavaScript and adding a JavaScript interface, both of which
 * `loadDatas` does.
 */
@SuppressLint({"JavascriptInterface","SetJavaScriptEnabled"})
public class ProductStoreRankWebviewActiviy extends BaseActivity {

    private static final String TAG = "ProductStoreRankWebview";

    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.status_bar_view)
    View statusBarView;
    @Bind(R.id.btn_back_info)
    TextView btnBackInfo;
    // Holds the activity that was current when this one last stopped; it stays null until the
    // first `onStop`, so the first `onResume` never reloads.
    Activity activity;

    private SharedPreferencesUtil sp;

    // Raw page path from the intent; it is concatenated directly with "&uid=…", so a missing extra
    // yields the text "null&uid=…".
    String param;

    @Override
    public void initUI() {
        // Must run before `loadDatas` and `onResume`, which both read the UID through `sp`.
        sp = new SharedPreferencesUtil(this);
        param = getIntent().getStringExtra("param");
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void loadDatas() {
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true); // 支持js
        // Remote WebView debugging is switched on only when the app's `FLAG_DEBUGGABLE` bit is
        // set.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        //设置支援 AppCache
        webView.getSettings().setAppCacheEnabled(true);
        //设置支援 DOM storage API
        webView.getSettings().setDomStorageEnabled(true);
        // Fixes text zoom at 100 percent, so the page's CSS sizes are not rescaled by the
        // WebView's default zoom.
        webView.getSettings().setTextZoom(100);
        LocalHtmlUtil.setWebUserAgent(webView);

        // Page scripts reach the inner class as `window.bridge`; only its `@JavascriptInterface`
        // methods are callable from the page.
        webView.addJavascriptInterface(new JavaScriptBridge(), "bridge");

        // The UID defaults to "-1" when none is stored, giving the suffix "&uid=-1"; `onResume`
        // rebuilds the same URL.
        String FormatStr = "&uid=" + this.sp.get("UID", "-1");
        String url = LocalHtmlUtil.getUrl(ProductStoreRankWebviewActiviy.this, param + FormatStr);
        webView.loadUrl("file:///" + url);

        btnBackInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductStoreRankWebviewActiviy.this.finish();
            }
        });
    }

    @SuppressLint({"JavascriptInterface","SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_store_rank_webview_activiy);
        // Binding must come before `ImmersionBar` and `loadDatas`, since both dereference the
        // bound views.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarView(statusBarView).init();
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the X5 `WebView` when the activity ends so it does not outlive it.
        if (webView != null) {
            webView.destroy();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // 从登录界面返回时重新加载页面，带上新的uid
        if (activity != null && activity.getClass().equals(ModuleLoginActivity1.class)) {
            String FormatStr = "&uid=" + this.sp.get("UID", "-1");
            String url = LocalHtmlUtil.getUrl(ProductStoreRankWebviewActiviy.this, param + FormatStr);
            webView.loadUrl("file:///" + url);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Captures whichever activity `ActivityManager` reports as current at stop time, typically
        // the screen that covered this one.
        activity = ActivityManager.getAppInstance().currentActivity();
    }

    // Public `@JavascriptInterface` methods form the page-facing API; the parsing methods throw
    // `JSONException` on malformed JSON or a missing required key, and that exception escapes the
    // bridge call.
    public final class JavaScriptBridge {

        @JavascriptInterface
        public void get_commnet(String param) {
        }

        @JavascriptInterface
        public void get_remark(String param) {
        }

        @JavascriptInterface
        public void goto_info(String type, String ID) {

        }

        @JavascriptInterface
        public void goto_makeupList(String param) {
        }

        /**
         * 跳转到个人中心
         *
         * @param param 包含UID的json
         */

        @JavascriptInterface
        public void goto_userCenter(String param) throws JSONException {
            // Expects the key "UID" in upper case, while `goto_prod` reads a lower-case "uid";
            // `getString` throws if the key is absent.
            JSONObject jsonObject = new JSONObject(param);
            String uid = jsonObject.getString("UID");
            Intent intent = new Intent(ProductStoreRankWebviewActiviy.this, MyselfActivity.class);
            intent.putExtra("UserUID", uid);
            startActivity(intent);
        }

        @JavascriptInterface
        public void goto_tag() {

        }

        /**
         * 跳转商品界面
         */
        @JavascriptInterface
        public void goto_prod(String param) throws JSONException {
            JSONObject jsonObject = new JSONObject(param);
            String uid = jsonObject.getString("uid");
            // `optInt` yields 0 for a missing or non-numeric value, whereas `getString` throws for
            // a missing "uid" or "product_no".
            int productId = jsonObject.optInt("product_id");
            String productNo = jsonObject.getString("product_no");
            int tryMakeup = jsonObject.optInt("try_makeup");

            Intent intent = new Intent(ProductStoreRankWebviewActiviy.this, ProductStoreRankProductDetailWebviewActiviy.class);
            intent.putExtra("product_no", productNo);
            // For example, product_no "A1", uid "5", id 3 and try_makeup 0 give
            // "/web/product.html?product_no=A1&uid=5&product_id=3&try_makeup=0"; the values are
            // not URL-encoded.
            intent.putExtra("param", "/web/product.html?" + "product_no=" + productNo + "&" + "uid=" + uid + "&" + "product_id=" + productId + "&" + "try_makeup=" + tryMakeup);
            startActivity(intent);
        }

        /**
         * 跳转登录界面
         */


        @JavascriptInterface
        public void goto_login(String param) {
            Intent intent = new Intent(ProductStoreRankWebviewActiviy.this, ModuleLoginActivity1.class);
            // After login, `onStop` here will have recorded the login activity, which lets
            // `onResume` reload the page with the new UID.
            intent.putExtra("Product2Login", true);
            startActivity(intent);
        }

        @JavascriptInterface
        public void replayComment() {

        }

        @JavascriptInterface
        public void reviewArticle() {

        }

        @JavascriptInterface
        public void share_activity(String img, String link, String summary, String title) {

        }

        @JavascriptInterface
        public void tryMakeup(String param) throws JSONException {
            JSONObject jsonObject = new JSONObject(param);
            // Missing keys become 0; category 0 then maps to 99 in `changeId`, and
            // `onGetClassName` returns null for 99.
            int productID = jsonObject.optInt("productID");
            int categoryID = jsonObject.optInt("categoryID");
            int brandNo = changeId(categoryID);
            String makeupName0 = productID + "";
            String makeupName = brandNo + "";
            String name = onGetClassName(brandNo);

            // The permission check runs after parsing, so malformed JSON throws before the user
            // ever sees the toast.
            if (!PermissionUtils.isCameraCanUse()) {
                ToastUtil.showToast("请开启相机权限");
                return;
            }

            Intent intent = new Intent(ProductStoreRankWebviewActiviy.this, ProductMakeupActivity.class);
            Bundle bundle = new Bundle();
            // "brandNo" is always sent empty; the mapped number from `changeId` travels under
            // "CategoryID" instead.
            bundle.putString("brandNo", "");
            bundle.putString("CategoryID", makeupName);
            bundle.putString("name", name);
            bundle.putString("productID", makeupName0);
            intent.putExtra("MV2_B", bundle);
            startActivity(intent);
        }

        /**
         * Maps a page category to the try-on type used by `onGetClassName`: 9, 8 and 7 all map to
         * 1, 25 maps to 8, and any unlisted value, including 0, maps to 99.
         */
        private int changeId(int categoryID) {

            int changedId = categoryID;

            switch (categoryID) {

                case 25:
                    changedId = 8;
                    break;

                case 9:
                    changedId = 1;
                    break;

                case 10:
                    changedId = 3;
                    break;

                case 12:
                    changedId = 5;
                    break;

                case 8:
                    changedId = 1;
                    break;

                case 26:
                    changedId = 7;
                    break;

                case 14:
                    changedId = 4;
                    break;

                case 13:
                    changedId = 6;
                    break;

                case 7:
                    changedId = 1;
                    break;

                case 4:
                    changedId = 2;
                    break;

                default:
                    changedId = 99;
            }

            return changedId;
        }

        /**
         * Returns null for any type outside 1 to 8; for example, category 4 maps to 2 and returns
         * "腮红", while 99 returns null and is passed on as "name".
         */
        private String onGetClassName(int type) {
            String className = null;
            switch (type) {
                case 1:
                    className = "口红";
                    break;
                case 2:
                    className = "腮红";
                    break;
                case 3:
                    className = "眉毛";
                    break;
                case 4:
                    className = "眼影";
                    break;
                case 5:
                    className = "睫毛";
                    break;
                case 6:
                    className = "眼线";
                    break;
                case 7:
                    className = "发色";
                    break;
                case 8:
                    className = "美瞳";
                    break;
            }
            return className;
        }
    }
}
