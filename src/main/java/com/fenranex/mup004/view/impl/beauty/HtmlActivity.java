/*
 * Hosts a Tencent X5 WebView that shows a local HTML page picked by the "Param" extra, or a server
 * agreement page when the "flagFrom" extra asks for one. onCreate runs initUI, addListeners and
 * loadDatas in that order: the first reads the extras and views, the second installs the WebView
 * clients and the task callback, and the third configures settings, seeds the UID cookie and loads
 * the URL. After each page finishes, the UID is written into the page's localStorage. The page
 * drives native screens through the "bridge" object and through JavaScriptInterface task
 * callbacks. Notification status, app shares and returns from rating are reported through
 * BeautyFraPImpl.userOperation.
 */
package com.fenranex.mup004.view.impl.beauty;

import android.content.pm.ApplicationInfo;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.fenranex.mine.activity.UserDetailsActivity;
import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.dialog.BindPhoneDialog;
import com.fenranex.mup004.dialog.ProgressDialog;
import com.fenranex.mup004.dialog.ShareDialogEX;
import com.fenranex.mup004.event.ShareSucessEvent;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.network.JavaScriptInterface;
import com.fenranex.mup004.presenter.impl.beauty.BeautyFraPImpl;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.ToastUtil;
import com.fenranex.mup004.util.network.GetUri;
import com.branetro.common.util.LocalHtmlUtil;
import com.branetro.common.util.SharedPreferencesUtil;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HtmlActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {

	private BeautyFraPImpl mBeautyFraPre;

	private ImageView btn_back;
	private TextView text_title;
	private RelativeLayout layout_title;
	private WebView webView;
	/**
	 * Set in onCreate and cleared in onDestroy only while it still points at this instance;
	 * GoFeelings uses it to close the page.
	 */
	public static HtmlActivity activity;
	private ProgressDialog dialog;
	static String title;
	private final String mPageName = "网页页面";
	/**
	 * Set in onPageFinished; refresh calls the page's LoginSuccess only after this is true.
	 */
	private  boolean isLoad = false;// refresh判断webveiw是否加载成功
	private JavaScriptInterface javaScriptInterface;
	private TextView space, webspace;
	/**
	 * Set after the rating intent starts; onResume consumes it once to report operation "13".
	 */
	private boolean commentApp = false;
	/**
	 * Chooses which URL loadDatas opens; kept non-null so its equals calls cannot throw.
	 */
	private String flagFromActivity = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_html);
		// onPause unregisters and onResume registers again only when not yet registered, because
		// EventBus throws if the same subscriber is registered twice.
		EventBus.getDefault().register(this);
		activity = this;
		SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(this);
		// uid comes from preferences and defaults to "-1"; otheruid comes from the application,
		// and setUUID and IsLogined compare the two.
		uid = sharedPreferencesUtil.get("UID","-1").toString();
		otheruid = MyApplication.getInstance().getMyUID();
		initUI();
		addListeners();
		loadDatas();
	}

	String param, uid,otheruid;

	@Override
	public void initUI() {
		space = (TextView) findViewById(R.id.space);
		// Gives the placeholder view the status bar height so the content starts below the status
		// bar.
		LinearLayout.LayoutParams layoutParame = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
		space.setLayoutParams(layoutParame);
		mBeautyFraPre = new BeautyFraPImpl(this);
		layout_title = (RelativeLayout) findViewById(R.id.layout_title_my);
		layout_title.setVisibility(View.GONE);
		text_title = (TextView) findViewById(R.id.text_title_my);
		btn_back = (ImageView) findViewById(R.id.btn_back_beauty_xml);
		webView = (WebView) findViewById(R.id.web_xml);
		javaScriptInterface = new JavaScriptInterface(this);
		webspace = (TextView) findViewById(R.id.webspace);
		// param must be non-null, because loadDatas, onResume and GoHomePage call contains on it.
		param = getIntent().getStringExtra("Param");
		if(getIntent().getStringExtra("flagFrom")!=null){
			flagFromActivity = getIntent().getStringExtra("flagFrom");
	}
		else{
			flagFromActivity = "";
		}
	}										

	String fileName;

	@Override
	public void addListeners() {

		mBeautyFraPre.setResponseCallback(this);
		btn_back.setOnClickListener(this);
		// Tasks match by exact string; any other task string falls through the switch and does
		// nothing.
		javaScriptInterface.setCallBack(new JavaScriptInterface.JavaScriptCallBack() {
			@Override
			public void taskCallBack(String task) {
				switch (task) {
					case "给个好评":
						LogUtil.b_Log().d("111111xml_description::" + task);
						try {
							MobclickAgent.onEvent(HtmlActivity.this,"ClickRankApp");
							Intent addIntent = GetUri.getIntent(HtmlActivity.this);
							startActivity(addIntent);
							// Set only after startActivity returns, so a thrown exception leaves
							// the flag false and nothing is reported on resume.
							commentApp = true;
						} catch (Exception e) {
							LogUtil.b_Log().d("e::" + e.getMessage());
						}

						break;
					case "开启推送":
						LogUtil.b_Log().d("111111xml_description::" + task);
						MobclickAgent.onEvent(HtmlActivity.this,"ClickMyCenterNotification");
						setNotification();
						break;
					case "分享APP":
						MobclickAgent.onEvent(HtmlActivity.this,"ClickMyCenterShareAPP");
						LogUtil.b_Log().d("111111xml_description::" + task);
						// Marks the share as started here, so onMessageEvent reports only shares
						// this page began.
						MyApplication.getInstance().setIsShareApp(true);
						ShareDialogEX shareDialog = new ShareDialogEX(HtmlActivity.this,
								R.style.NormalDialog, "其他");
						shareDialog.setShareContent(HtmlActivity.this, null, null, null, null, "");
						shareDialog.show();
						break;
					case "绑定手机":
						MobclickAgent.onEvent(HtmlActivity.this,"ClickMyCenterBindingPhoneNO");
						LogUtil.b_Log().d("111111xml_description::" + task);
						new BindPhoneDialog(HtmlActivity.this, R.style.StatuSDialog).show();
						break;
				}
			}
		});
		try {
			// 拦截JS的Alert等弹出框
			 webView.setWebChromeClient(new WebChromeClient() {
			         @Override
			         public boolean onJsAlert(WebView view, String url,
			                                  String message, JsResult result) {
			             // Confirming and returning true marks the alert as handled, so alert()
			             // returns at once and no dialog is shown.
			             result.confirm();
			             return true;
			        }
			});


			webView.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					if (dialog != null) {
						dialog.stopAnim();
						dialog.dismiss();
					}
					if ("file".equalsIgnoreCase(Uri.parse(url).getScheme()) || url.startsWith(standin.server.ServerUrl.get() + "/")) {
						view.loadUrl(url);
					} else {
						try {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
						} catch (ActivityNotFoundException e) {
							LogUtil.b_Log().d("e::" + e.getMessage());
						}
					}
					// Always true, because both branches handle the URL themselves.
					return true;
				}

				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					if (dialog != null) {
						dialog.dismiss();
					}
					// localStorage is written only after the page has loaded, so the UID lands in
					// the document that is now showing.
					isLoad = true;
					IsLogined();
				}
			});
		} catch (Exception e) {
			LogUtil.b_Log().d("e::" + e.getMessage());
		}
	}

	@Override
	public void loadDatas() {
		if (param.contains("#/mycenter/myfollow?ID")) {
			webspace.setVisibility(View.GONE);

		} else {
			webspace.setVisibility(View.GONE);
		}
		// One-shot flag: when the application asks to hide the back button, it is hidden for this
		// page and the flag is reset to true.
		if (!MyApplication.getInstance().isShowBtn()) {
			btn_back.setVisibility(View.GONE);
			MyApplication.getInstance().setShowBtn(true);
		}
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// Remote WebView debugging is on only for debuggable builds.
		android.webkit.WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

		//若网页里面的某个 Javascript 函数调用并要弹出新页面，须将 JavaScriptCanOpenWindowsAutomatically 设置为 true ，否则弹出的新页面会显示空白。
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		//启用 WebView appcache。
		webSettings.setAppCacheEnabled(true);
		//启用 H5 LocalStorage。
		webSettings.setDomStorageEnabled(true);
		webSettings.setAllowFileAccess(true);

		//对网页中各个字体放大的倍数
		webSettings.setTextZoom(100);

		LocalHtmlUtil.setWebUserAgent(webView);


		// 在WebView绑定JavaScript接口
		webView.addJavascriptInterface(new JavaScriptBridge(this), "bridge");
		fileName = LocalHtmlUtil.getUrl(this, param);
		HashMap<String, String> headerParam = new HashMap<>();
		headerParam.put("UID", uid);
		// The cookie value is HashMap.toString, so uid "42" gives "{UID=42}", stored against the
		// local file URL.
		synCookies(this, "file:///" + fileName, headerParam.toString());
		LogUtil.b_Log().e(headerParam.toString());
		// The welcome flags load server agreement pages; every other caller loads the local file
		// that LocalHtmlUtil resolved from param.
		if (flagFromActivity.equals("welcomeProto")) {
			webView.loadUrl(standin.server.ServerUrl.get() + "/private_agreement.html");
			LogUtil.b_Log().d("webURL：隐私政策");
		}
		else{
			if (flagFromActivity.equals("welcomePrivate")){
				webView.loadUrl(standin.server.ServerUrl.get() + "/user_agreement.html");
				LogUtil.b_Log().d("webURL：用户协议");
			}else {
				webView.loadUrl("file:///" + fileName);
				LogUtil.b_Log().d("webURL：" + fileName);
			}
		}

		// toSignle is one-shot: it shows the title bar and a progress dialog, and is then cleared.
		// The dialog is dismissed when the page finishes or a link is clicked.
		if (MyApplication.getInstance().toSignle) {
			layout_title.setVisibility(View.VISIBLE);
			ImageView image_back = (ImageView) findViewById(R.id.image_back_my);
			image_back.setOnClickListener(this);
			btn_back.setVisibility(View.GONE);
			dialog = new ProgressDialog(this, R.style.StatuSDialog);
			dialog.show();
			title = getIntent().getStringExtra("TagTitle");
			if(!TextUtils.isEmpty(title)) {
				text_title.setText(title);
				text_title.setTextSize(12);
				text_title.setTextColor(getResources().getColor(R.color.tvColor));
			}
			MyApplication.getInstance().setToSignle(false);
		} else if (param.contains("channel/6/")) {
			btn_back.setVisibility(View.GONE);
			layout_title.setVisibility(View.VISIBLE);
			ImageView image_back = (ImageView) findViewById(R.id.image_back_my);
			image_back.setOnClickListener(this);
			image_back.setVisibility(View.VISIBLE);
			text_title.setText("剁手研究室");
			text_title.setTextSize(12);
			text_title.setTextColor(getResources().getColor(R.color.tvColor));
		} else if (param.contains("#/search") || param.contains("productsearchlist")) {
			// Search pages render with a software layer and hide the floating back button.
			webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			btn_back.setVisibility(View.GONE);
		} else {
			btn_back.setVisibility(View.VISIBLE);
			layout_title.setVisibility(View.GONE);
		}
	}

	/**
	 * createInstance has to run before getInstance().sync(), which pushes the cookie into the
	 * store the WebView reads.
	 */
	public void synCookies(Context context, String url, String cookies) {
		CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		cookieManager.setCookie(url, cookies);

		CookieSyncManager.getInstance().sync();
	}

	/**
	 * Clears every cookie in the shared CookieManager, not only those set by this page.
	 */
	public static void removeCookie(Context context) {
		CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeAllCookie();
		CookieSyncManager.getInstance().sync();
	}

	@Override
	public void onClick(View v) {
		// Both back buttons finish with the exit animation.
		switch (v.getId()) {
			case R.id.btn_back_beauty_xml:
				finishActivity();
				break;
			case R.id.image_back_my:
				finishActivity();
				break;
		}

	}

	/**
	 * Runs from onStart and onResume; only when notifications are enabled does it report operation
	 * "10". Disabled notifications report nothing.
	 */
	private void determineNotification() {
		boolean notification = NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();
		LogUtil.b_Log().d("111111notification::" + notification);
		if (notification) {
			if (mBeautyFraPre != null)
				mBeautyFraPre.userOperation("10", "IsNotify", true);
		}

	}

	private void setNotification() {
		// Opens the general system settings screen, where the user turns notifications on.
		Intent intent = new Intent("android.settings.SETTINGS");
		startActivity(intent);
	}

	/**
	 * Handles an upload finished on another screen, read from application state. For "UserAvatar"
	 * it reloads the page. For "FeedBack" with image "a.jpg" it runs window.AddImgStorage('a.jpg')
	 * and clears the type and image once the script returns. Other types do nothing.
	 */
	private void addImg() {
		String my_type = MyApplication.getInstance().UploadType;
		LogUtil.b_Log().d("111111my_type::" + my_type);
		// UploadType must not be null, since a switch on a String calls hashCode on it.
		switch (my_type) {
			case "UserAvatar":
				if (webView != null) {
					webView.reload();
					MyApplication.getInstance().setUploadType("");
				}
				break;
			case "FeedBack":
				String img = MyApplication.getInstance().UploadImg;
				if (webView != null && !TextUtils.isEmpty(img)) {
					webView.evaluateJavascript("window.AddImgStorage('" + img + "')", new ValueCallback<String>() {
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
	 * Tells the page a login finished, and does so only once a page has loaded.
	 */
	public void refresh() {
		if (webView != null) {
			if (isLoad) {
				webView.evaluateJavascript("window.LoginSuccess()", new ValueCallback<String>() {
					@Override
					public void onReceiveValue(String value) {
						if (dialog != null && dialog.isShowing()) {
							// The progress dialog closes 300 ms after the script returns, not at
							// once.
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									dialog.dismiss();
								}
							}, 300);
						}
					}
				});
			}
		}

	}

	/**
	 * Sticky, so an event posted while this page was paused or unregistered is still delivered
	 * when it registers again.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onMessageEvent(ShareSucessEvent shareSucessEvent) {
		LogUtil.b_Log().d("111111my_sucessEvent::" + shareSucessEvent.isSucess());
		if (shareSucessEvent.isSucess() && MyApplication.getInstance().isShareApp()) {
			LogUtil.b_Log().d("111111my_sucessEvent::");
			MyApplication.getInstance().setIsShareApp(false);
			// Replacing the sticky event with a false one stops a later registration from
			// receiving the same success again.
			EventBus.getDefault().postSticky(new ShareSucessEvent(false));
			mBeautyFraPre.userOperation("12", "ShareApp", true);
		}
	}

	/**
	 * Only "UserOperation" responses are matched; the cast requires the presenter to pass a
	 * Boolean for that request.
	 */
	@Override
	public void getResponse(Object object, String requestName) throws JSONException {
		switch (requestName) {
			case "UserOperation":
				boolean isCan = (boolean) object;
				break;
		}
	}

	// QQ SDK回调
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes the activity result to the QQ SDK with no listener, so that share and login
		// callbacks can complete.
		Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
		Tencent.onActivityResultData(requestCode, resultCode, data, null);
	}

	@Override
	protected void onStart() {
		super.onStart();
		determineNotification();
	}

	/**
	 * Exposed to page scripts as "bridge". Most methods pass the raw JSON string to a separate
	 * JavaScriptInterface, while a few act on this activity directly.
	 */
	public final class JavaScriptBridge {
		JavaScriptInterface js;

		public JavaScriptBridge(Context context) {
			js = new JavaScriptInterface(context);
		}

		@JavascriptInterface
		public String setUUID() {
			// Returns otheruid when it differs from the stored uid, else the literal string
			// "null". For uid "42" and otheruid "7" it returns "7". otheruid must be non-null
			// here.
			if(!otheruid.equals(uid))
				return otheruid;
			else
				return "null";

		}

		@JavascriptInterface
		public void clickBackBtn(String json) throws JSONException {
			finish();
		}

		@JavascriptInterface
		public void saveCard(String json) throws JSONException {
			ToastUtil.showToast("b保存图片" + " json" + json);
		}

		@JavascriptInterface
		public void PageByTag(String json) {
			//话题
			LogUtil.b_Log().d("==PageByTag==" +":"+ json); //ID tagName
			try {
				JSONObject jsonObject = new JSONObject(json);
				int ID = jsonObject.getInt("ID");
				String tagName = jsonObject.getString("tagName");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@JavascriptInterface
		public void PageByUser(String json) {
			//个人主页
			LogUtil.b_Log().d("==PageByUser==" +":"+json); //UserUID
			try {
				Intent intent = new Intent(HtmlActivity.this, UserDetailsActivity.class);
				// The raw JSON string is passed unparsed as the "UserUID" extra.
				intent.putExtra("UserUID", json);
				startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@JavascriptInterface
		public void GoHomePage(String json) {
			// Acts only on the collect and like pages; on any other page this call does nothing.
			if (param.contains("#/mycenter/mycollect") || param.contains("#/mycenter/mylike")) {
				Intent intent = new Intent(HtmlActivity.this, NativeHomeNewNewActivity.class);
				MyApplication.getInstance().setGoFirst("去首页");
				startActivity(intent);
				finish();
			}
		}

		@JavascriptInterface
		public void CancleSearch(String json) {
			LogUtil.b_Log().d("111111xml_GoChannel::" + json);
			js.CancleSearch(json);
		}

		@JavascriptInterface
		public void HotSearch(String json) {
			LogUtil.b_Log().d("111111xml_searchJson::" + json);
			js.HotSearch(json);
		}

		@JavascriptInterface
		public void GoProductDetail(String json) {
			LogUtil.b_Log().d("111111xml_GoProductDetail::" + json);
			js.GoProductDetail(json);
		}

		@JavascriptInterface
		public void GoInfoDetail(String json) {
			LogUtil.b_Log().d("111111xml_GoInfoDetail::" + json);
			js.GoInfoDetail(json);
		}

		@JavascriptInterface
		public void GoBrandList(String json) {
			LogUtil.b_Log().d("111111xml_GoBrandList::" + json);
			js.GoBrandList(json);
		}

		@JavascriptInterface
		public void GoBrandDetail(String json) {
			LogUtil.b_Log().d("111111xml_GoBrandDetail::" + json);
			js.GoBrandDetail(json);
		}

		@JavascriptInterface
		public void GoProductList(String json) {
			LogUtil.b_Log().d("111111xml_GoProductList::" + json);
			js.GoProductList(json);
		}

		@JavascriptInterface
		public void GoDetail(String json) {
			LogUtil.b_Log().d("111111xml_GoDetail::" + json);
			js.GoDetail(json);

		}

		@JavascriptInterface
		public void GoChannel(String json) {
			LogUtil.b_Log().d("11111xml_GoChannel1111::" + json);
			// Channel requests take the same path as GoDetail.
			js.GoDetail(json);
		}

		@JavascriptInterface
		public void GoCategoryList(String json) {
			js.GoCategoryList(json);
		}

		@JavascriptInterface
		public void GoAndroidChoose(String json) {
			js.GoAndroidChoose(json);
		}

		@JavascriptInterface
		public void PersonalCenter(String json) {
			js.PersonalCenter(json);
		}

		@JavascriptInterface
		public void GoFollow(String json) {
			js.GoFollow(json);
		}

		@JavascriptInterface
		public void GoMsg(String json) {
			js.GoMsg(json);
		}

		@JavascriptInterface
		public void GoMyFeel(String json) {
			js.GoMyFeel(json);
		}

		@JavascriptInterface
		public void RankApp(String json) {
			js.RankApp(json);
		}

		@JavascriptInterface
		public void GoCampaignDetail(String json) {
			js.GoCampaignDetail(json);
		}


		@JavascriptInterface
		public void GoFeelings(String json) {
			LogUtil.b_Log().d("选择产品");
			Log.i("===GoFeelings===", json);
			// Closes the current page and, if open, the search screen, which returns the user to
			// the screen below them.
			if (activity != null) {
				activity.finish();
				if(BeautySearchActivity.BeautySearchActivity_2!=null){
					BeautySearchActivity.BeautySearchActivity_2.finish();
				}
			}

		}

	}


	/**
	 * 将UID写入网页的localStorage
	 */
	private void IsLogined() {
		// Writes uid into localStorage when otheruid is null or equal to uid. With uid "42" and
		// otheruid "42", the page stores UID "42"; when the two differ, nothing is written.
		if (otheruid != null) {
			if(otheruid.equals(uid)) {
				webView.evaluateJavascript("javascript:window.localStorage.setItem('UID','" + uid + "')", new ValueCallback<String>() {
					@Override
					public void onReceiveValue(String s) {
					}
				});

			}
		} else {
			webView.evaluateJavascript("window.localStorage.setItem('UID','" + uid + "');", new ValueCallback<String>() {
				@Override
				public void onReceiveValue(String s) {
				}
			});
		}
		LogUtil.b_Log().d("111111web_UID::" + uid);
	}


	//  -------------------------------------- activity生命周期 ---------------------------
	@Override
	protected void onResume() {
		super.onResume();
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		// Undoes onPause. pauseTimers pauses timers for all WebViews in the process, so they must
		// be resumed here.
		webView.onResume();
		webView.resumeTimers();
		// The follow list reloads on every return so changes made elsewhere show up.
		if (param.contains("#/mycenter/myfollowlist")) {
			if (webView != null)
				webView.reload();
		}
		addImg();
		if (webView != null) {
			// Calls the page's GoFeelings hook each time this screen returns to the front.
			webView.evaluateJavascript("window.GoFeelings()", null);
		}

		if (MyApplication.getInstance().isShowAnim()) {
			ActivityAnimation.activityEnterAnim(this);
			MyApplication.getInstance().setShowAnim(false);
		}
		MobclickAgent.onPageStart(mPageName);
		MobclickAgent.onResume(this);
		determineNotification();
		LogUtil.b_Log().d("111111xml_commentApp::" + commentApp);
		// Resets the flag before reporting, so a return from the rating app counts only once.
		if (commentApp) {
			commentApp = !commentApp;
			mBeautyFraPre.userOperation("13", "CommentApp", true);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		webView.onPause();
		webView.pauseTimers();
		// Pairs with the guarded register in onResume.
		EventBus.getDefault().unregister(this);
		MobclickAgent.onPageEnd(mPageName);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MyApplication.getInstance().setWhite(false);
		MyApplication.getInstance().setFromSearch(false);
		// A newer instance may already occupy the static field; only this instance's own reference
		// is cleared.
		if (activity == this) {
			activity = null;
		}
		dialog = null;
		title = null;
		if (webView != null) {

			// 先从父布局移除，再销毁
			ViewGroup parent = (ViewGroup) webView.getParent();
			parent.removeView(webView);
			webView.stopLoading();

			webView.getSettings().setJavaScriptEnabled(false);
			webView.clearHistory();
			webView.removeAllViews();
			webView.destroy();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// With a dialog open, Back only cancels the dialog; otherwise it finishes the page. In
			// both cases the key then goes on to the superclass.
			if (dialog != null) {
				dialog.cancel();
				dialog = null;
				System.gc();
			} else
				finishActivity();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 结束页面并播放退出动画
	 */
	private void finishActivity() {
		// The exit animation is applied right after finish so it plays on this transition.
		finish();
		ActivityAnimation.activityExitAnim(this);
	}

}
