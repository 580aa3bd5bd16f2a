/*
 * Shows a local HTML page in a Tencent X5 WebView and links it to native screens. onCreate runs
 * initUI, which reads the intent extras, then loadDatas, which builds a file URL from the param
 * extra plus the stored UID, sets up the WebView, registers JavaScriptBridge as "bridge" and
 * copies UIDs into localStorage after each page load. Page calls open other screens, toggle the
 * back controls or open a share dialog, with UI work posted through handler. Comment results come
 * back over EventBus and are pushed into the page, and onResume reloads the page after login or
 * after a followed link.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.content.pm.ApplicationInfo;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.dialog.ProductStoreAppraiseDialog;
import com.fenranex.mup004.dialog.ShareDialogEX;
import com.fenranex.mup004.event.RemarkFlagEventBean;
import com.fenranex.mup004.event.ShareSucessEvent;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.ActivityManager;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.LocalHtmlUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.PermissionUtils;
import com.fenranex.mup004.util.StringUntil;
import com.fenranex.mup004.view.impl.fitting.ModuleMakeupCameraActivity;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.ProductMakeupActivity;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.home.choice.ModuleNewTagActivity;
import com.fenranex.mup004.view.impl.home.product.ProductStoreDetailMarkActivity;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankWebviewActiviy;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
public class ModuleAWebviewActiviy extends BaseActivity {
    ProductStoreAppraiseDialog fragment;
    @Bind(R.id.web_view)
    WebView webView;
    // Default only; initUI overwrites it with the keyNo extra, and share_activity passes it to
    // ShareDialogEX.
    String keyNo = "";
    ShareDialogEX shareDialog = null;
    ShareDialogEX.ShareActivityCallBack callback;
    // Created while the activity is constructed on the main thread, so runnables posted from
    // bridge calls run on the UI thread.
    Handler handler = new Handler();
    String productID;
    String productCategryID;
    String productNo;
    // Written by replayComment and read later by onRefreshUi, so a reply event can name the
    // comment it answers.
    String parentID;
    String param;
    @Bind(R.id.status_bar_view)
    View statusBarView;
    @Bind(R.id.btn_back_info)
    TextView btnBackInfo;
    @Bind(R.id.backiv)
    ImageView backiv;

    // Stays -1 unless the "type" extra is present; goto_info opens article pages with 1, which
    // reviewArticle and replayComment then use.
    int type = -1;
    // Empty until shouldOverrideUrlLoading follows a file link; after that, onResume reloads this
    // URL on every resume.
    String hyperlinkUrl = "";
    String UserUID = "";
    // Set in onStop and never cleared, so once it holds the login screen, every later onResume
    // reloads the page with the current UID.
    Activity activity;

    // Reports "successed" to callback only on success, which also posts ShareSucessEvent and calls
    // ShareDialogEX.addPoint. Errors and cancels both report "cancel" and differ only in the
    // toast.
    private IUiListener TencentShareListenter = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            if (callback != null) {
                callback.onComplete("successed");
            }
            EventBus.getDefault().post(new ShareSucessEvent(true));
            ShareDialogEX.addPoint(ModuleAWebviewActiviy.this.getApplicationContext());
        }

        @Override
        public void onError(UiError uiError) {
            String str = ("errcode=" + uiError.errorCode + " errmsg=" + uiError.errorMessage + " errdetail=" + uiError.errorDetail);
            ToastUtil.makeText(ModuleAWebviewActiviy.this, "分享失败啦");
            if (callback != null) {
                callback.onComplete("cancel");
            }

        }

        @Override
        public void onCancel() {
            ToastUtil.makeText(ModuleAWebviewActiviy.this, "分享取消了");
            if (callback != null) {
                callback.onComplete("cancel");
            }
        }
    };
    private SharedPreferencesUtil sp;




	@SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Keeps the keyboard hidden when the activity opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        setContentView(R.layout.activity_product_store_rank_webview_activiy);
        ButterKnife.bind(this);

        //状态栏
        ImmersionBar.with(this).statusBarView(statusBarView).init();


        // initUI must run first, because loadDatas reads sp and param, which initUI sets.
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; the null check covers a webView that was never bound.
        if (webView != null) webView.destroy();
    }

    //评论刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUi(RemarkFlagEventBean bean) {

        // Only "remark_true" makes the page refresh; "remark_false" is just logged.
        switch (bean.getResul()) {
            case "remark_true":
                LogUtil.b_Log().d("onRefreshUi: true" + "---" + bean.getFlag());

                // Flag "1" matches the flag that replayComment puts on the intent, so this branch
                // answers that comment with the saved parentID and the stored UID, or "-1" when
                // none is stored.
                if (bean.getFlag().equals("1")) {//回复公共评论
                    String Content = bean.getContent();
                    String UID = "" + sp.get("UID", "-1");
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("UID", UID);
                        jsonObject.put("CommentID", parentID);
                        jsonObject.put("Content", Content);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // pass the JSON text as a properly escaped JS string literal
                    webView.evaluateJavascript("javascript:get_remark(" + JSONObject.quote(jsonObject.toString()) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtil.b_Log().d("get_remark: " + value);
                        }
                    });
                } else {//发表公共评论
                    // Any other flag is treated as a new top-level comment, and the page is only
                    // asked to reload its comment list.
                    webView.evaluateJavascript("javascript:get_comment(1)", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtil.b_Log().d("get_comment: " + value);
                        }
                    });
                }
                break;
            case "remark_false":
                LogUtil.b_Log().e("onRefreshUi: false");
                break;
            default:
                break;
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        //登录
        if ((activity!=null)&&(activity.getClass()== ModuleLoginActivity1.class)){
            String param2 = "&uid=" + sp.get("UID", "-1");
            String fileName = LocalHtmlUtil.getUrl(this, param+param2);
            LogUtil.b_Log().d("loadDatas: "+fileName);
            webView.loadUrl("file:///"+fileName);
        }

        //超链接
        if (!StringUntil.isEmpty(hyperlinkUrl)){
            LogUtil.b_Log().d("loadDatas: "+hyperlinkUrl);
            webView.loadUrl(hyperlinkUrl);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop. Non-sticky events posted while this
        // screen is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Records whichever activity ActivityManager reports as current at stop time; onResume
        // compares it with the login class.
        activity = ActivityManager.getAppInstance().currentActivity();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initUI() {
        param = getIntent().getStringExtra("param");
        type = getIntent().getIntExtra("type", -1);
        sp = new SharedPreferencesUtil(this);
        productID = getIntent().getStringExtra("product_id");
        productCategryID = getIntent().getStringExtra("category_id");
        productNo = getIntent().getStringExtra("product_no");
        keyNo = getIntent().getStringExtra("keyNo");
        // Missing product extras become "0". This keeps share_activity's infoID check and
        // reviewArticle's fallback productNo from being null.
        if (productID == null) {
            productID = "0";
        }
        if (productCategryID == null) {
            productCategryID = "0";
        }
        if (productNo == null) {
            productNo = "0";
        }
        // Can stay null. Later string joins then produce the text null for other_uid.
        UserUID = getIntent().getStringExtra("UserUID");
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void loadDatas() {

        // For example, UID 5 and UserUID 9 give "&uid=5&other_uid=9". Without UserUID it is just
        // "&uid=5". A missing UID gives "-1".
        String param2 = "&uid=" + sp.get("UID", "-1");
        if (!StringUntil.isEmpty(UserUID))
            param2 = "&uid=" + sp.get("UID", "-1") + "&other_uid=" + UserUID;

        // param comes from the caller, for example "/web/article.html?infoid=3" from goto_info, so
        // the query parts are simply joined.
        String fileName = LocalHtmlUtil.getUrl(this, param+param2);
        LogUtil.b_Log().d("fileName=" + fileName);

        Map<String, String> map = new HashMap<>();
        map.put("UID", (String) sp.get("UID", "-1"));

        //cookie
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        CookieSyncManager.getInstance().sync();
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(this).sync();
        }
        // The cookie string read here is used only for the log line below.
        String cookie = cookieManager.getCookie("file:///" + fileName);


        LogUtil.b_Log().d("cookie=" + cookie);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setJavaScriptEnabled(true);

        //调试
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);


        //js打开新窗口设置
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        //设置网页缓存方式
        webView.getSettings().setAppCacheEnabled(false);

        //开启 DOM storage API 功能
        webView.getSettings().setDomStorageEnabled(true);

        //设置字体
        webView.getSettings().setTextZoom(100);
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MB app cache limit.
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);


        // 设置可以访问文件
        webView.getSettings().setAllowFileAccess(true);
        // 设置支持离线缓存
        webView.getSettings().setAppCacheEnabled(true);
        //设置缓存路径
        String appCachePath = getApplication().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);




        //设置UA
        LocalHtmlUtil.setWebUserAgent(webView);


        //关联本地js
        webView.addJavascriptInterface(new JavaScriptBridge(), "bridge");


        btnBackInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Loads the local page built above. The client that handles later links and page finishes
        // is attached just below.
        webView.loadUrl("file:///" + fileName);

        backiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModuleAWebviewActiviy.this.finish();
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Read at each page finish, so the current stored UID is written even after a
                // login.
                String other_uid = (UserUID);
                String uid = sp.get("UID", "-1").toString();

                // JSONObject.quote turns each value into a quoted JS string. A null UserUID
                // becomes the string "null", not a JS null.
                String uidLiteral = JSONObject.quote(String.valueOf(uid));
                String otherUidLiteral = JSONObject.quote(String.valueOf(other_uid));

                // evaluateJavascript needs API 19; older devices run the same script through a
                // javascript: URL.
                if (Build.VERSION.SDK_INT >= 19) {
                    view.evaluateJavascript("localStorage.setItem('UID'," + uidLiteral + ");", null);
                    view.evaluateJavascript("localStorage.setItem('other_uid'," + otherUidLiteral + ");", null);
                } else {
                    view.loadUrl("javascript:localStorage.setItem('UID'," + uidLiteral + ");");
                    view.loadUrl("javascript:localStorage.setItem('other_uid'," + otherUidLiteral + ");");
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Anything other than a file URL goes to an outside app via ACTION_VIEW. If no app
                // can handle it, the error is logged and the WebView still does not load it.
                if (url == null || !url.startsWith("file:")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                LogUtil.b_Log().d("超链接：" + url + "?uid=" + sp.get("UID", "-1") + "&other_uid=" + UserUID);
                hyperlinkUrl = url + (url.contains("?") ? "&" : "?") + "uid=" + sp.get("UID", "-1") + "&other_uid=" + UserUID;
                view.loadUrl(hyperlinkUrl);
                return true;
            }
        });


    }

    // Maps page category flags to the try-on category ids used by onGetClassName. For example, 7,
    // 8 and 9 all give 1, and 26 gives 7. Any flag not listed, including optInt's default 0, gives
    // 99.
    private int changeId(int flag) {
        int result = 99;
        switch (flag) {
            case 7:
            case 8:
            case 9:
                result = 1;
                break;
            case 26:
                result = 7;
                break;
            case 4:
                result = 2;
                break;
            case 10:
                result = 3;
                break;
            case 14:
                result = 4;
                break;
            case 12:
                result = 5;
                break;
            case 13:
                result = 6;
                break;
            case 25:
                result = 8;
                break;
        }

        return result;
    }

    // Returns the name for ids 1 to 8 and null for anything else, so changeId's 99 yields a null
    // name.
    private String onGetClassName(int id) {
        String className = null;
        switch (id) {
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

    public final class JavaScriptBridge {
        @JavascriptInterface
        public void get_remark(String article_id) {
            LogUtil.b_Log().d("get_remark: ");
        }

        //进入妆容清单
        @JavascriptInterface
        public void goto_makeupList(String productID) throws JSONException {
            LogUtil.b_Log().d("goto_makeupList: " + productID);
            // optInt gives 0 when "ID" is missing, so the rank page then opens with infoid=0.
            JSONObject jsonObject = new JSONObject(productID);
            int id = jsonObject.optInt("ID");
            Intent intent = new Intent(ModuleAWebviewActiviy.this, ProductStoreRankWebviewActiviy.class);
            intent.putExtra("param", "/web/ranklist.html?" + "infoid=" + id + "&uid=" + sp.get("UID", "-1"));
            startActivity(intent);
        }

        @JavascriptInterface
        public void goto_login(String login) {
            LogUtil.b_Log().d("goto_login: " + login);
            Intent intent = new Intent(ModuleAWebviewActiviy.this, ModuleLoginActivity1.class);
            intent.putExtra("Product2Login", true);
            startActivity(intent);
        }


        @JavascriptInterface
        public void goto_brand(String brandID) {
            LogUtil.b_Log().d("get_commnet: " + brandID);
            try {
                JSONObject jsonObject = new JSONObject(brandID);
                String brandno = jsonObject.getString("brand_no");
                // Sets two app-wide flags before the brand screen opens; that screen is not shown
                // here.
                MyApplication.getInstance().setShowAnim(true);
                MyApplication.getInstance().setToSignle(true);
                Intent intent = new Intent(ModuleAWebviewActiviy.this, ModuleBrandDetailActivity.class);
                LogUtil.b_Log().d("brandNO:" + brandno);
                intent.putExtra("brandno", brandno);
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        @JavascriptInterface
        public void goto_info(String info_id) {
            LogUtil.b_Log().d("goto_info: " + info_id);
            try {
                JSONObject jsonObject = new JSONObject(info_id);
                String uid = jsonObject.getString("uid");
                int id = jsonObject.getInt("infoid");
                Intent intent = new Intent(ModuleAWebviewActiviy.this, ModuleAWebviewActiviy.class);
                intent.putExtra("param", "/web/article.html?" + "infoid=" + id);
                intent.putExtra("type", 1);
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void goto_prod(String prod) throws JSONException {
            LogUtil.b_Log().d("goto_prod: " + prod);
            JSONObject jsonObject = new JSONObject(prod);
            String uid = jsonObject.getString("uid");
            int productId = jsonObject.optInt("product_id");
            String productNo = jsonObject.getString("product_no");
            int tryMakeup = jsonObject.optInt("try_makeup");
            // Opens another copy of this activity. The page's uid and product fields go into its
            // query, and product_no also goes in as an extra that initUI reads.
            Intent intent = new Intent(ModuleAWebviewActiviy.this, ModuleAWebviewActiviy.class);
            intent.putExtra("product_no", productNo);
            intent.putExtra("param", "/web/product.html?product_no=" + productNo + "&uid=" + uid
                    + "&product_id=" + productId + "&try_makeup=" + tryMakeup);
            startActivity(intent);
        }

        @JavascriptInterface
        public void goto_tag(String tag) {
            LogUtil.b_Log().d("goto_tag: ");
            try {
                int id = new JSONObject(tag).getInt("id");
                Intent intent = new Intent(ModuleAWebviewActiviy.this, ModuleNewTagActivity.class);
                intent.putExtra("tag_ID", id);
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void replayComment(String json) throws JSONException {
            // Both fields are read before any intent extra is set, so a missing field throws and
            // nothing opens.
            JSONObject jsonObject = new JSONObject(json);
            Intent intent = new Intent(ModuleAWebviewActiviy.this, ProductStoreDetailMarkActivity.class);
            String productNo = jsonObject.getString("InfoKeyNO");
            // Saved in the activity field so that the RemarkFlagEventBean reply, handled in
            // onRefreshUi, can quote the same comment.
            parentID = jsonObject.getString("ParentID");
            intent.putExtra("type", type);
            intent.putExtra("productNo", productNo);
            intent.putExtra("ParentID", parentID);
            intent.putExtra("flag", "1");
            intent.putExtra("category_id", productCategryID);
            startActivity(intent);
            LogUtil.b_Log().d("replayComment: " + json);
        }


        //review article
        @JavascriptInterface
        public void reviewArticle(String productNo) throws JSONException {
            LogUtil.b_Log().d("reviewArticle: " + productNo);

            JSONObject jsonObject = new JSONObject(productNo);


            // Posts, with type 1, send only the key number. Other pages also send category_id, and
            // an empty InfoKeyNO falls back to the product_no extra, which is "0" when none was
            // given.
            if (type == 1) {//帖子
                String product = jsonObject.getString("InfoKeyNO");
                Intent intent = new Intent(ModuleAWebviewActiviy.this, ProductStoreDetailMarkActivity.class);
                intent.putExtra("productNo", product);
                intent.putExtra("type", type);
                startActivity(intent);
            } else {

                String product = jsonObject.getString("InfoKeyNO");
                String categoryId = jsonObject.getString("category_id");
                Intent intent = new Intent(ModuleAWebviewActiviy.this, ProductStoreDetailMarkActivity.class);
                intent.putExtra("productNo", product.equals("") ? ModuleAWebviewActiviy.this.productNo : product);
                intent.putExtra("category_id", categoryId);
                startActivity(intent);
            }


        }

        //进入试妆
        @JavascriptInterface
        public void tryMakeup(String makeupInfo) throws JSONException {
            // If the screen before this one is the makeup camera, the page simply closes and
            // returns to it instead of opening a new try-on.
            if (ActivityManager.getAppInstance().previousActivity().getClass().equals(ModuleMakeupCameraActivity.class)) {
                ModuleAWebviewActiviy.this.finish();
                return;
            }
            JSONObject jsonObject = new JSONObject(makeupInfo);
            int produtID = jsonObject.optInt("productID");
            int categoryID = jsonObject.optInt("categoryID");

            // For example, categoryID 8 gives try-on id 1 and that id's name. An unknown
            // categoryID gives 99 and a null name.
            int productCategoryId = changeId(categoryID);


            String name = onGetClassName(productCategoryId);

            // Without camera access the try-on screen is not opened; the user only sees a toast.
            if (!PermissionUtils.isCameraCanUse()) {
                com.fenranex.mup004.util.ToastUtil.showToast("请开启相机权限");
                return;
            }

            Intent intent = new Intent(ModuleAWebviewActiviy.this, ProductMakeupActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("brandNo", "");
            bundle.putString("CategoryID", productCategoryId + "");
            bundle.putString("name", name);
            bundle.putString("productID", produtID + "");
            intent.putExtra("MV2_B", bundle);
            startActivity(intent);
        }


        //进入个人中心
        @JavascriptInterface
        public void goto_userCenter(String userid) throws JSONException {
            LogUtil.b_Log().d("goto_userCenter" + userid);
            JSONObject jsonObject = new JSONObject(userid);
            String uid = jsonObject.getString("UID");
            Intent intent = new Intent(ModuleAWebviewActiviy.this, MyselfActivity.class);
            intent.putExtra("UserUID", uid);
            startActivity(intent);
        }

        @JavascriptInterface
        public void hideBack(String flag) {//隐藏
            // Bridge calls are not on the UI thread, so view changes are posted to the handler.
            // Alpha 0 plus setClickable(false) hides the controls without changing the layout.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    btnBackInfo.setAlpha(0);
                    backiv.setAlpha(0);
                    backiv.setClickable(false);
                    btnBackInfo.setClickable(false);
                }
            });
        }

        @JavascriptInterface
        public void showBack(String flag) {//显示
            handler.post(new Runnable() {
                @Override
                public void run() {
                    btnBackInfo.setAlpha(1);
                    backiv.setAlpha(255);
                    backiv.setClickable(true);
                    btnBackInfo.setClickable(true);
                }
            });
        }


		@JavascriptInterface
		public void share_activity(String shareJson) {
			LogUtil.b_Log().d("share_activity: " + shareJson);
			// initUI turns a missing product_id into "0", so the infoID check below fails only
			// when the extra was an empty string.
			String infoID = productID;
			LogUtil.b_Log().d("111111xml_shareJson::" + shareJson);
			try {
				JSONObject json_3 = new JSONObject(shareJson);
				// The dialog takes a two-element title array; the second slot is always empty
				// here.
				String[] titel = {json_3.getString("title"), ""};
                String webUrl = json_3.getString("url");
                String imageUrl = json_3.getString("cover");

                LogUtil.b_Log().d("111111xml_webUrlStr::" + webUrl);

                // If the title, url or infoID is empty, nothing happens. A missing key throws
                // inside getString and is only logged.
                if (!TextUtils.isEmpty(json_3.getString("title")) && !TextUtils.isEmpty(webUrl) && !TextUtils.isEmpty(infoID)) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Any dialog still showing is dismissed first, so only one share
                            // dialog is open at a time.
                            if (shareDialog != null && shareDialog.isShowing()) {
                                shareDialog.dismiss();
                                shareDialog = null;
                            }
                            shareDialog = new ShareDialogEX(ModuleAWebviewActiviy.this, "其他", true, true, keyNo);
                            shareDialog.setShareContent(ModuleAWebviewActiviy.this, titel, webUrl, imageUrl, infoID, "");
                            shareDialog.show();
                        }
                    });
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

}
