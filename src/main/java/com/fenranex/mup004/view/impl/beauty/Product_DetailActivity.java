/*
 * Product detail screen that loads a local HTML page, picked by the "Param" extra, into a WebView
 * and lets the page drive native actions through a JavaScript object named "bridge". onCreate
 * reads the extras, shows a progress dialog, then runs initUI, addListeners and loadDatas in that
 * order; initUI must come first because it looks up webView and reads param. The dialog is torn
 * down by whichever comes first: page finish, the page's LoadingSuccess call, or finishActivity.
 * The stored login UID is pushed into the page after each page load and on each resume. Bridge
 * calls arrive off the main thread, so their UI work is posted to the shared handler.
 */
package com.fenranex.mup004.view.impl.beauty;

import android.content.pm.ApplicationInfo;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.NetworkConnected;
import com.fenranex.mup004.dialog.ProgressDialog;
import com.fenranex.mup004.dialog.ShareDialogEX;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.ActivityManager;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.network.JavaScriptInterface;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.LocalHtmlUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.NavigationBarUtil;
import com.fenranex.mup004.util.PermissionUtils;
import com.fenranex.mup004.util.ToastUtil;
import com.fenranex.mup004.view.impl.fitting.ModuleMakeupCameraActivity;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.ProductMakeupActivity;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class Product_DetailActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Page name passed to MobclickAgent.onPageStart and onPageEnd, so those start and end events
	 * pair up.
	 */
	private final String mPageName = "产品详情页面";
	private ImageView image_back;
	private TextView space;
	private WebView webView;
	/**
	 * Key passed to LocalHtmlUtil.getUrl to find the HTML file; it also picks the title bar style
	 * in initUI.
	 */
	String param;
	/**
	 * Read from the "singleID" extra, with a default of 99; goTryMakeup overwrites it through
	 * changeId, and 99 means try-on is unavailable.
	 */
	int categoryID;
	private String productID;
	private ProgressDialog dialog;
	ShareDialogEX shareDialog = null;
	Handler handler = new Handler();
	RelativeLayout titleLayout;
	private ImageView back;
	private TextView title;

	/**
	 * Set in onCreate. onDestroy clears it only if it still points at this instance, so an older
	 * instance's destroy never clears a newer one.
	 */
	public static Activity Product_DetailActivity_2;
	private SharedPreferencesUtil sp;
	/**
	 * Reads "UID" with a default of "-1", which means not logged in. The UID is placed unquoted
	 * into window.AddUIDStorage(...), and window.LoginSuccess() is only evaluated from that call's
	 * callback, so it runs after storage is done. sp must already exist, and onResume creates it.
	 */
	private void IsLogined(){
		String uid=sp.get("UID", "-1").toString();
		if(webView!=null){
			if(!"-1".equals(uid)){
				webView.evaluateJavascript("window.AddUIDStorage("+uid+")", new ValueCallback<String>() {
					@Override
					public void onReceiveValue(String value) {
						webView.evaluateJavascript("window.LoginSuccess()",null);
					}
				});
			}
		}
	}

	/**
	 * The dialog is nulled after it is dismissed, so the other teardown paths (onPageFinished,
	 * LoadingSuccess) skip it.
	 */
	private void finishActivity(){
		if (dialog!=null){
			dialog.stopAnim();
			dialog.dismiss();
			dialog=null;
			System.gc();
		}
		finish();
	}
	@Override
	public void addListeners() {
		image_back.setOnClickListener(this);
		// JavaScript alerts are confirmed at once without showing any dialog, so page scripts
		// never block on them.
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				result.confirm();
				return true;
			}

		});
		webView.setWebViewClient(new WebViewClient(){
			@Override
			@SuppressLint("SetJavaScriptEnabled")
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);

				// Same teardown as in finishActivity; whichever path runs first nulls the dialog.
				if (dialog!=null){
					dialog.stopAnim();
					dialog.dismiss();
					dialog=null;
					System.gc();
				}
				// Runs after every page load, including in-page file navigations, so a newly
				// loaded page also receives the UID.
				IsLogined();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// A null URL is swallowed, and nothing loads.
				if (url == null) {
					return true;
				}
				Uri uri = Uri.parse(url);
				// file: URLs stay in this WebView. Any other scheme, such as https, goes to the
				// system as ACTION_VIEW. If no app can handle it, the error is only logged.
				// Because this always returns true, the WebView never loads those URLs itself.
				if ("file".equalsIgnoreCase(uri.getScheme())) {
					view.loadUrl(url);
				} else {
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, uri));
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
					}
				}
				return true;
			}

		});

	}

	@Override
	public void initUI() {
		space = (TextView) findViewById(R.id.space2);
		// Spacer sized to statusBarHeight so the content starts below the status bar.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
		space.setLayoutParams(params);

		image_back = (ImageView) findViewById(R.id.image_back_product);
		titleLayout = (RelativeLayout)findViewById(R.id.layout_title_my);
		back = (ImageView)findViewById(R.id.image_back_my);
		title = (TextView)findViewById(R.id.text_title_my);
		// For example, a param containing "#/channel/6/" shows the titled bar with its own back
		// button; any other param uses the floating image_back button.
		if(param.contains("#/channel/6/")){
			titleLayout.setVisibility(View.VISIBLE);
			image_back.setVisibility(View.GONE);
			back.setBackgroundResource(R.drawable.btn_back_black);
			title.setText("精选专题");
			back.setOnClickListener(this);
		}else{
			titleLayout.setVisibility(View.GONE);
			image_back.setVisibility(View.VISIBLE);
			image_back.setBackgroundResource(R.drawable.back);
		}
		webView = (WebView) findViewById(R.id.web_product);
	}

	@Override
	public void loadDatas() {
		webView.getSettings().setJavaScriptEnabled(true);
		// Remote WebView debugging is on only when the app is built debuggable.
		WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setAppCacheEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setTextZoom(100);// 字体大小不随系统变化而变化
		LocalHtmlUtil.setWebUserAgent(webView);
		// Exposes the bridge as window.bridge. Only its @JavascriptInterface methods can be called
		// from the page.
		webView.addJavascriptInterface(new JavaScriptBridge(this), "bridge");
		String path = LocalHtmlUtil.getUrl(this,param);
		webView.loadUrl("file:///" + path);
	}

	/**
	 * @Description  qq分享的回调方法
	 * @param requestCode
	 * @param resultCode
	 * @param data
     */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards the activity result to the QQ SDK with no listener, so share results are handed
		// over but not handled here.
		Tencent.createInstance("YOUR_QQ_APP_ID", this);
		Tencent.onActivityResultData(requestCode, resultCode, data,  null);
	}

	@Override
	@SuppressLint("JavascriptInterface")
	public void onClick(View v) {
		// When offline, every click except the two back buttons is ignored, so the user can still
		// leave the page.
		if(!NetworkConnected.isConnected(this) && v.getId() != R.id.image_back_product && v.getId() != R.id.image_back_my){
			return;
		}
		switch (v.getId()) {
			case R.id.image_back_product:
				finishActivity();
				break;
			case R.id.image_back_my:
				finishActivity();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate so the density setting is in place before any layout is
		// inflated.
		Density.setOrientation(this, "width");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_detail);
		Product_DetailActivity_2 =  this;
		Intent intent = getIntent();
		// Extras are read only when the activity was not launched with ACTION_VIEW.
		if (!Intent.ACTION_VIEW.equals(intent.getAction())) {
			param = intent.getStringExtra("Param");
			productID = intent.getStringExtra("productID");
			categoryID = intent.getIntExtra("singleID", 99);
		}
		dialog = new ProgressDialog(this, R.style.StatuSDialog);
		dialog.show();
		initUI();
		addListeners();
		loadDatas();
		if (NavigationBarUtil.hasNavigationBar(this)) {
			NavigationBarUtil.initActivity(webView,"noshow");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (Product_DetailActivity_2 == this) {
			Product_DetailActivity_2 = null;
		}
		if (webView != null) {
			((ViewGroup) webView.getParent()).removeView(webView);
			webView.stopLoading();
			webView.getSettings().setJavaScriptEnabled(false);
			webView.clearHistory();
			webView.removeAllViews();
			webView.destroy();
		}
		System.gc();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back always closes this page, without stepping back through web history, and the event
		// still goes to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishActivity();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		webView.onPause();
		// pauseTimers pauses JavaScript timers for every WebView in the process; onResume resumes
		// them.
		webView.pauseTimers();
		MobclickAgent.onPageEnd(mPageName);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		webView.onResume();
		webView.resumeTimers();
		// Recreated on each resume, before IsLogined, which reads it.
		sp = new SharedPreferencesUtil(this);
		IsLogined();
		MobclickAgent.onPageStart(mPageName);
		MobclickAgent.onResume(this);
		if(webView!=null){
			// Asks the page to run its goTryMakeup on every resume; the result is ignored.
			webView.evaluateJavascript("window.goTryMakeup()",null);
		}
	}

	/**
	 * Holds one JavaScriptInterface and forwards most navigation calls to it.
	 */
	final class JavaScriptBridge {
		private final JavaScriptInterface js;

		public JavaScriptBridge(Context context) {
			js = new JavaScriptInterface(context);
		}

		@JavascriptInterface
		public void GoProductDetail(String param) {
			js.GoProductDetail(param);
		}

		@JavascriptInterface
		public void GoBrandList(String param) {
			js.GoBrandDetail(param);
		}

		@JavascriptInterface
		public void goTryMakeup(String json) {
			// If the makeup camera screen is already in the activity stack, this page just closes.
			if(ActivityManager.getAppInstance().isExistActivity(ModuleMakeupCameraActivity.class)){
				finishActivity();
			}else {
				try {
					// Expects JSON like {"url":{"CategoryID":14}}, which changeId turns into 4. If
					// parsing fails, categoryID keeps its earlier value.
					JSONObject jsonObject = new JSONObject(json);
					JSONObject JSONsObject_1 = jsonObject.getJSONObject("url");
					int isCategoryID = JSONsObject_1.getInt("CategoryID");
					categoryID = changeId(isCategoryID);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// The camera check happens before the intent is built; if it fails, only a toast
				// is shown.
				if(!PermissionUtils.isCameraCanUse()){
					ToastUtil.showToast("请开启相机权限");
					return;
				}
				Intent intent = new Intent(Product_DetailActivity.this,ProductMakeupActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("brandNo", "");
				// The category is sent as a string inside the "MV2_B" bundle, with its name from
				// onGetClassName.
				bundle.putString("CategoryID", "" + categoryID);
				bundle.putString("name",onGetClassName(categoryID));
				bundle.putString("productID",productID);
				intent.putExtra("MV2_B",bundle);
				// 99 comes from changeId's default branch (or the intent default), so unsupported
				// categories show a toast instead of opening try-on.
				if(categoryID==99){
					com.fenranex.mup004.customview.ToastUtil.makeText(Product_DetailActivity.this, "暂时无法试妆");
				}else {
					startActivity(intent);
				}
			}
		}

		@JavascriptInterface
		public void Share(String shareJson) {
			LogUtil.b_Log().d("111111xml_shareJson::"+shareJson);
			try {
				JSONObject jsonObject = new JSONObject(shareJson);
				// The title is wrapped in a one-element array because it is passed to
				// setShareContent in that form.
				final String[] title = {jsonObject.getString("qqTitle")};
				final String productImg = jsonObject.getString("webUrlStr");
				final String imgUrl = jsonObject.getString("imageUrlStr");
				// Title, web URL, image URL and this page's productID must all be non-empty;
				// otherwise nothing is shown.
				if (!TextUtils.isEmpty(jsonObject.getString("qqTitle")) && !TextUtils.isEmpty(productImg) && !TextUtils.isEmpty(imgUrl) && !TextUtils.isEmpty(productID)) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							// Any share dialog still showing is dismissed first, so at most one is
							// open.
							if (shareDialog != null && shareDialog.isShowing()) {
								shareDialog.dismiss();
								shareDialog = null;
							}
							final ShareDialogEX share = new ShareDialogEX(Product_DetailActivity.this, "其他", false, true);
							share.setShareContent(Product_DetailActivity.this, title, productImg, imgUrl, productID, "");
							share.show();
							shareDialog = share;
						}
					});

				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@JavascriptInterface
		public void GoInfoDetail(String param) {
			js.GoInfoDetail(param);
		}

		@JavascriptInterface
		public void GoBrandDetail(String param) {
			js.GoBrandDetail(param);
		}

		@JavascriptInterface
		public void Login() {
			LogUtil.b_Log().d("111111xml_Login::");
			// Application flags are set before the login screen starts, and "Product2Login" marks
			// where it was launched from.
			MyApplication.getInstance().setWebLogin(true);
			MyApplication.getInstance().setShowAnim(true);
			Intent intent = new Intent(Product_DetailActivity.this,
					ModuleLoginActivity1.class);
			intent.putExtra("Product2Login", true);
			startActivity(intent);
		}

		@JavascriptInterface
		public void hideBack(){
			handler.post(new Runnable() {
				@Override
				public void run() {
					image_back.setVisibility(View.GONE);
				}
			});
		}

		@JavascriptInterface
		public void showBack(){
			handler.post(new Runnable() {
				@Override
				public void run() {
					image_back.setVisibility(View.VISIBLE);
				}
			});
		}

		@JavascriptInterface
		public void UMengClick(String json) {
			js.UMengClick(json);
		}

		@JavascriptInterface
		public void LoadingSuccess(){
			LogUtil.b_Log().d("111111xml_LoadingSuccess::");
			handler.post(new Runnable() {
				@Override
				public void run() {
					// Also checks isShowing. A dialog already nulled by onPageFinished or
					// finishActivity is skipped.
					if (dialog!=null&&dialog.isShowing()){
						dialog.dismiss();
						dialog=null;
						System.gc();
					}
				}
			});
		}
	}

	/**
	 * Maps page category IDs to try-on IDs: 7, 8 and 9 become 1; 4→2, 10→3, 14→4, 12→5, 13→6,
	 * 26→7, 25→8; anything else becomes 99.
	 */
	private int changeId(int isCategoryID) {
		int catagoryID_2 = 0;
		switch (isCategoryID) {
			case 7:
			case 8:
			case 9:
				catagoryID_2 = 1;
				break;
			case 4:
				catagoryID_2 = 2;
				break;
			case 10:
				catagoryID_2 = 3;
				break;
			case 14:
				catagoryID_2 = 4;
				break;
			case 12:
				catagoryID_2 = 5;
				break;
			case 13:
				catagoryID_2 = 6;
				break;
			case 26:
				catagoryID_2 = 7;
				break;
			case 25:
				catagoryID_2 = 8;
				break;
			default:
				catagoryID_2 = 99;
		}
		return catagoryID_2;
	}

	/**
	 * Returns the label for try-on IDs 1 to 8, and null for any other value, including 99.
	 */
	private String onGetClassName(int categoryID) {
		String structName;
		switch (categoryID) {
			case 1:
				structName = "口红";
				break;
			case 2:
				structName = "腮红";
				break;
			case 3:
				structName = "眉毛";
				break;
			case 4:
				structName = "眼影";
				break;
			case 5:
				structName = "睫毛";
				break;
			case 6:
				structName = "眼线";
				break;
			case 7:
				structName = "发色";
				break;
			case 8:
				structName = "美瞳";
				break;
			default:
				structName = null;
		}
		return structName;
	}
}
