/*
 * Shows a locally stored HTML page for a product or article in a Tencent X5 WebView and links the
 * page's scripts to native screens. onCreate binds the views, then initUI reads the intent extras
 * and loadDatas builds the file URL with the user's UID, configures the WebView and registers the
 * "bridge" JavaScript interface. Page scripts call JavaScriptBridge methods to open other
 * activities, show reply, delete or share sheets, or view photos. Presenter callbacks and EventBus
 * events, received between onStart and onStop, push new comments or a refresh back into the page
 * through evaluateJavascript.
 */
package com.fenranex.mup004.view.impl.home.product;

import android.content.pm.ApplicationInfo;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.dialog.IosSheetDialog;
import com.fenranex.mup004.dialog.ProductStoreAppraiseDialog;
import com.fenranex.mup004.dialog.ShareDialogEX;
import com.fenranex.mup004.event.HomeBeanEvent;
import com.fenranex.mup004.event.RemarkFlagEventBean;
import com.fenranex.mup004.event.SendMarkEventBean;
import com.fenranex.mup004.event.ShareSucessEvent;
import com.fenranex.mup004.kt.VideoActivity;
import com.fenranex.mup004.kt.VideoDetailBean;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.ActivityManager;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.home.WebViewPreImpl;
import com.fenranex.mup004.util.LocalHtmlUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.PermissionUtils;
import com.fenranex.mup004.util.SaveNetPhotoUtils;
import com.fenranex.mup004.util.StringUntil;
import com.fenranex.mup004.view.impl.fitting.ModuleMakeupCameraActivity;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.ProductMakeupActivity;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.home.choice.ModuleNewTagActivity;
import com.fenranex.mup004.view.impl.home.keyboard.KeyboardActivity;
import com.fenranex.mup004.view.impl.myprofile.newmy.ModuleBrandDetailActivity;
import com.fenranex.mup004.view.impl.myprofile.newmy.MyselfActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import com.hitomi.tilibrary.transfer.Transferee;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 *   商品/文章详情网页界面
 */

@SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
public class ProductStoreRankProductDetailWebviewActiviy extends BaseActivity {

    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.status_bar_view)
    View statusBarView;
    @Bind(R.id.btn_back_info)
    TextView btnBackInfo;
    // Relative page path plus query from the "param" extra. loadDatas and onResume append uid to
    // it, and removeComment checks it for "article" to pick the comment flow.
    String param;
    @Bind(R.id.backiv)
    ImageView backiv;
    private SharedPreferencesUtil sp;
    // Filled from intent extras in initUI and set to "0" when an extra is missing; productID also
    // becomes the content id for share_activity.
    String productID, productCategryID, productNo;
    // Told "successed" or "cancel" by TencentShareListenter, but only when it is non-null.
    ShareDialogEX.ShareActivityCallBack callback;
    // Set in onStop to ActivityManager's current activity; onResume reloads the page when this is
    // the login screen.
    Activity activity;
    // For pages whose param contains "infoid", holds the part of param from the first '=' on,
    // leading '=' included, so zan_state strips '=' before using it.
    String infoID;
    private String editShare = "";
    // Comment ids from the last replayComment call; when they are equal the reply targets a
    // top-level comment and toUserName stays empty.
    int parentId = 0;
    int replyId = 0;
    // Number between the first '=' and the first '&' of param; loadDatas passes it to the
    // presenter's getInfo.
    String tieInfoId = "";
    // Starts as the "keyNo" extra. share_activity sets it to null when the viewer is not the
    // author, otherwise to the page's KeyNO if given, then passes it to ShareDialogEX.
    String keyNo = "";
    // Id of the comment last chosen for deletion, set in removeComment before the sheet appears so
    // onShowInfo can tell the page which comment to remove.
    String deleteID = "";
    private String isReport = "false";
    // Share dialog now on screen; share_activity dismisses it before showing a new one so only one
    // stays open.
    ShareDialogEX shareDialog = null;
    // Bridge methods post dialogs and toasts through this handler so that UI work runs on the
    // looper the activity was created on.
    Handler handler = new Handler();
    Transferee transferee;

    // Page kind from the "type" extra, -1 when absent; 1 selects the article flows in
    // reviewArticle and replayComment.
    int type = -1;
    ProductStoreAppraiseDialog fragment;
    // Last file link followed inside the page; onResume loads it again when non-empty.
    String hyperlinkUrl = "";
    // "link" extra; when non-empty, loadDatas appends uid and other_uid instead of only uid.
    String hyperlinkUrlFlag="";

    @Bind(R.id.img111)
    ImageView img;
    // String form of ParentID from the last replayComment; the RemarkFlagEventBean handler sends
    // it back to the page as the new remark's ID.
    String parentID;


    // Passes every activity result to the Tencent SDK after creating its instance, so results of
    // requests the SDK started from this screen reach it.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.createInstance("YOUR_QQ_APP_ID", this);
        Tencent.onActivityResultData(requestCode, resultCode, data, null);
    }


    // Handles both delete tags from the presenter. On success it calls the page's remove_comment
    // with deleteID; on failure it only shows a toast and the page is left unchanged.
    private void onShowInfo(boolean b) {
        if (b) {
            com.fenranex.mup004.util.ToastUtil.showToast("删除成功");
            webView.evaluateJavascript("javascript:remove_comment('"+deleteID+"')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    LogUtil.b_Log().d("get_comment: "+value);
                }
            });
        } else {
            com.fenranex.mup004.util.ToastUtil.showToast("删除失败");
        }
    }

    // Sheet for the viewer's own article comment. Reply opens KeyboardActivity with the comment id
    // as both ParentID and BackParentID and flag "0"; Delete asks the presenter, which answers
    // with the tag "onDeleteComment".
    private void showDialog(String infoID, String nickName, String keyno) {
        new IosSheetDialog(this).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setCancelTvMsg("取消").setCancelTvColor(Color.parseColor("#FF0076FF")).setCancelTvSize(12)
                .setLineColor(Color.parseColor("#E1E1E1")).setLineHeight(1)
                .setItemHeight(38).setCancelHeight(35)
                .addSheetItem("回复", Color.parseColor("#0076FF"), 12, new IosSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Intent intent = new Intent(ProductStoreRankProductDetailWebviewActiviy.this, KeyboardActivity.class);
                        intent.putExtra("ParentID", infoID);
                        intent.putExtra("BackParentID", infoID);
                        intent.putExtra("flag", "0");
                        intent.putExtra("type", type);
                        intent.putExtra("productNo", keyno);
                        // A non-empty isReplayFlag makes the SendMarkEventBean handler insert the
                        // reply with get_remark instead of reloading all comments.
                        isReplayFlag = "fasd";
                        startActivity(intent);
                    }
                })
                .addSheetItem("删除", Color.parseColor("#FE3824"), 12, new IosSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        LogUtil.b_Log().d("删除的id"+infoID);
                        webViewPre.onDeleteComment(infoID);
                    }
                }).show();

    }

    // Single confirm sheet for deleting a product comment; the presenter answers with the tag
    // "onDeleteProductComment", which also reaches onShowInfo.
    private void showDialog(String infoID) {
        new IosSheetDialog(this).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setCancelTvMsg("取消").setCancelTvColor(Color.parseColor("#FF0076FF")).setCancelTvSize(12)
                .setLineColor(Color.parseColor("#E1E1E1")).setLineHeight(1)
                .setItemHeight(38).setCancelHeight(35)
                .addSheetItem("确认删除", Color.parseColor("#FE3824"), 12, new IosSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        webViewPre.onDeleteProductComment(infoID);

                    }
                }).show();

    }

    // Same Reply item as the owner sheet, but with no Delete, for comments written by other users.
    private void showNoDeleteDialog(String infoID, String nickName, String keyno) {
        new IosSheetDialog(this).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setCancelTvMsg("取消").setCancelTvColor(Color.parseColor("#FF0076FF")).setCancelTvSize(12)
                .setLineColor(Color.parseColor("#E1E1E1")).setLineHeight(1)
                .setItemHeight(38).setCancelHeight(35)
                .addSheetItem("回复", Color.parseColor("#0076FF"), 12, new IosSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Intent intent = new Intent(ProductStoreRankProductDetailWebviewActiviy.this, KeyboardActivity.class);
                        intent.putExtra("ParentID", infoID);
                        intent.putExtra("BackParentID", infoID);
                        intent.putExtra("flag", "0");
                        intent.putExtra("type", type);
                        intent.putExtra("productNo", keyno);
                        isReplayFlag = "fasd";
                        startActivity(intent);
                    }
                }).show();

    }

    // Receives Tencent share outcomes. Cancel and error both report "cancel" to callback. Success
    // reports "successed", posts a sticky ShareSucessEvent for later subscribers and awards share
    // points.
    private IUiListener TencentShareListenter=new IUiListener() {
        @Override
        public void onCancel() {
            ToastUtil.makeText(ProductStoreRankProductDetailWebviewActiviy.this, "分享取消了");
            if (callback != null)
                callback.onComplete("cancel");
        }

        @Override
        public void onComplete(Object o) {
            if (callback != null)
                callback.onComplete("successed");
            EventBus.getDefault().postSticky(new ShareSucessEvent(true));

            //分享成功奖励积分
            ShareDialogEX.addPoint(getApplicationContext());

        }

        @Override
        public void onError(UiError uiError) {
            String errMsg = "errcode=" + uiError.errorCode + " errmsg=" + uiError.errorMessage
                    + " errdetail=" + uiError.errorDetail;
            ToastUtil.makeText(ProductStoreRankProductDetailWebviewActiviy.this, "分享失败啦");
            if (callback != null)
                callback.onComplete("cancel");
        }
    };

    // Runs last in onCreate, so this listener replaces the one loadDatas installs that swallows
    // every long press.
    @Override
    public void addListeners() {

        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                //此处应该是获取webView里的图片地址，而不是onLongClickListener()方法中获得的图片地址
                //return true的意思告诉系统已经处理好，不需要再响应
                WebView.HitTestResult info = webView.getHitTestResult();
                // Only the two image hit types offer the save sheet; the listener returns true in
                // every case, so the WebView never shows its own long-press menu.
                if (info.getType() == WebView.HitTestResult.IMAGE_TYPE || info.getType() ==8) {
                    final String pic = info.getExtra();
                    LogUtil.b_Log().d("获取的图片地址："+pic);
                    new IosSheetDialog(ProductStoreRankProductDetailWebviewActiviy.this).builder()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setCancelTvMsg("取消").setCancelTvColor(Color.parseColor("#FF0076FF")).setCancelTvSize(12)
                            .setLineColor(Color.parseColor("#E1E1E1")).setLineHeight(1)
                            .setItemHeight(38).setCancelHeight(35)
                            .addSheetItem("保存图片到相册", Color.parseColor("#FE3824"), 12, new IosSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                    SaveNetPhotoUtils.savePhoto(ProductStoreRankProductDetailWebviewActiviy.this,pic);

                                }
                            }).show();
                }
                return true;
            }
        });

    }

    @Override
    public void initUI() {
        // The full-screen photo viewer used by viewPhoto; its state listener below turns the
        // status bar black while it is shown and back to white after it closes.
        transferee= Transferee.getDefault(this);
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.ic_empty_photo)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .build();
        // Sets up ImageLoader with default settings; it must be set up before viewPhoto's
        // displayImage call.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        transferee.setOnTransfereeStateChangeListener(new Transferee.OnTransfereeStateChangeListener() {
            @Override
            public void onDismiss() {
                ImmersionBar.with(ProductStoreRankProductDetailWebviewActiviy.this).statusBarColor(R.color.white).init();

            }

            @Override
            public void onShow() {
                ImmersionBar.with(ProductStoreRankProductDetailWebviewActiviy.this).statusBarColor(R.color.black).init();


            }
        });
        // The "param" extra is required, since the contains checks below dereference it.
        param = getIntent().getStringExtra("param");
       LogUtil.b_Log().d("param="+param);

        // Example: param "/web/article.html?infoid=123&info_type=1" gives infoID
        // "=123&info_type=1" and tieInfoId "123". The tieInfoId substring needs a '&' somewhere
        // after the first '='.
        if(param.contains("infoid")){
            int indexid=param.indexOf("=");
            infoID=param.substring(indexid,param.length());
            LogUtil.b_Log().d("param="+infoID);
            tieInfoId=param.substring(param.indexOf("=")+1,param.indexOf("&"));
            LogUtil.b_Log().d("tieziInfoId"+tieInfoId);
            MyApplication.getInstance().setInfoID(infoID);
        }
        // Any param containing "article" sets the application-wide video flag.
        if(param.contains("article")){
            //跳转至视频详情
            MyApplication.getInstance().setFalgVideo(true);
        }

        type = getIntent().getIntExtra("type", -1);
        sp = new SharedPreferencesUtil(this);
        productID = getIntent().getStringExtra("product_id");
        productCategryID = getIntent().getStringExtra("category_id");
        productNo = getIntent().getStringExtra("product_no");
        keyNo = getIntent().getStringExtra("keyNo");
        // editShare and isReport fall back to "false" when their extras are absent.
        editShare = getIntent().getStringExtra("editShare") == null ? "false" : getIntent().getStringExtra("editShare");
        isReport = getIntent().getStringExtra("isReport") != null ? getIntent().getStringExtra("isReport") : "false";
        hyperlinkUrlFlag=getIntent().getStringExtra("link");

        if (productID == null) {
            productID = "0";

        }
        if (productCategryID == null) {
            productCategryID = "0";
        }
        if (productNo == null)
            productNo = "0";
    }

    @Override
    public void loadDatas() {
        webViewPre = new WebViewPreImpl();
        String uidstr = "&uid=" + sp.get("UID", "-1");
        // Example without a link extra: param "/web/product.html?product_no=A1" and UID 42 give
        // "/web/product.html?product_no=A1&uid=42". The stored UID defaults to "-1" when none is
        // saved.
        String urlParam = !StringUntil.isEmpty(hyperlinkUrlFlag)
                ? "uid=" + sp.get("UID", "-1") + "&other_uid=" + sp.get("UID", "-1") : uidstr;
        String url = LocalHtmlUtil.getUrl(this, param + urlParam);
        LogUtil.b_Log().d("fileName=" + url);
        // The answer comes back through the callback below with the tag "Info" and fills
        // videoDetailBean.
        webViewPre.getInfo(tieInfoId);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Remote debugging of the page is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setAppCacheMaxSize(8388608L);
        webView.getSettings().setAllowFileAccess(true);
        // The later call wins: the app cache ends up enabled with an 8 MiB (8 × 1024 × 1024)
        // limit, stored under the app's cache directory.
        webView.getSettings().setAppCacheEnabled(true);
        String cachePath = getApplication().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(cachePath);
        LocalHtmlUtil.setWebUserAgent(webView);
        // Page scripts reach JavaScriptBridge as the global object "bridge".
        webView.addJavascriptInterface(new JavaScriptBridge(), "bridge");
        btnBackInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        webView.loadUrl("file:///" + url);
        backiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // After every page load, writes the stored UID into the page's localStorage as both UID
        // and other_uid, for scripts that read it from there. On KitKat and later it uses
        // evaluateJavascript; older systems use a javascript: URL.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                String uid = sp.get("UID", "-1").toString();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    view.evaluateJavascript("localStorage.setItem('UID','" + uid + "');", null);
                    view.evaluateJavascript("localStorage.setItem('other_uid','" + uid + "');", null);
                } else {
                    view.loadUrl("javascript:localStorage.setItem('UID','" + uid + "');");
                    view.loadUrl("javascript:localStorage.setItem('other_uid','" + uid + "');");
                }
            }

            // Links with any scheme other than file open in an outside app through ACTION_VIEW,
            // and if no app handles them the error is only logged. File links load in place and
            // are stored in hyperlinkUrl so onResume can return to them.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String linkUrl) {
                String uid = String.valueOf(sp.get("UID", "-1"));
                LogUtil.b_Log().d("超链接：" + linkUrl + "?uid=" + uid + "&other_uid=" + sp.get("UID", "-1"));
                if (!"file".equalsIgnoreCase(Uri.parse(linkUrl).getScheme())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)));
                    } catch (ActivityNotFoundException e) {
                        LogUtil.b_Log().d("e::" + e.getMessage());
                    }
                    return true;
                }
                hyperlinkUrl = linkUrl;
                view.loadUrl(linkUrl);
                return true;
            }
        });
        // Swallows every long press until addListeners replaces this listener with the image-save
        // one.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        // Sends presenter results on by tag: both delete tags go to onShowInfo, and "Info" is
        // parsed into videoDetailBean unless the text is "false".
        webViewPre.setResponseCallback(new ResponseCallback() {
            @Override
            public void getResponse(Object o, String tag) throws JSONException {
                switch (tag) {
                    case "onDeleteComment":
                    case "onDeleteProductComment":
                        onShowInfo((Boolean) o);
                        break;
                    case "Info":
                        String info = (String) o;
                        if (!info.equals("false")) {
                            videoDetailBean = GsonUtil.GsonToBean(info, VideoDetailBean.class);
                        }
                        break;
                    case "new":
                        LogUtil.b_Log().d("收到的图文消息列表:" + o.toString());
                        Map map = (Map) o;
                        List list = (List) map.get("dataList");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    WebViewPreImpl webViewPre;
    @Override
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //软键盘始终隐藏
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        //布局填充此Activity
        setContentView(R.layout.activity_product_store_rank_webview_activiy);
        //绑定ButterKnife
        ButterKnife.bind(this);

        ImmersionBar.with(this).statusBarView(statusBarView).init();
        initUI();
        loadDatas();
        addListeners();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null)
            webView.destroy();
    }

    // Registered as "bridge"; each method gets one JSON string from the page. Methods declared
    // with throws JSONException pass parse errors back to their caller, while the others catch and
    // print them.
    public final class JavaScriptBridge {


        @JavascriptInterface
        public void get_remark(String json){
            LogUtil.b_Log().d("get_remark: ");

        }
        @JavascriptInterface
        public void goto_brand(String json) {
            LogUtil.b_Log().d("get_commnet: " + json);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
                String brandNO = jsonObject.getString("brand_no");
                MyApplication.getInstance().setShowAnim(true);
                MyApplication.getInstance().setToSignle(true);
                Intent intent = new Intent(ProductStoreRankProductDetailWebviewActiviy.this, ModuleBrandDetailActivity.class);
                LogUtil.b_Log().d("brandNO:" + brandNO);
                intent.putExtra("brandno", brandNO);
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @JavascriptInterface
        public void goto_info(String json) {
            LogUtil.b_Log().d("goto_info: " + json);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
                String uid = jsonObject.getString("uid");
                int infoid = jsonObject.getInt("infoid");
                String creatorID = "";
                int info_type = jsonObject.getInt("info_type");
                creatorID = jsonObject.getString("creator_id");
                String tags = jsonObject.getString("tag");

                if (info_type == 2) {
                    //视频跳转
                    Intent intent = new Intent(ProductStoreRankProductDetailWebviewActiviy.this, VideoActivity.class);
                    intent.putExtra("ID", infoid + "");
                    intent.putExtra("CreatorID", "");
                    intent.putExtra("Tags", tags);
                    startActivity(intent);
                } else {
                    //文章跳转
                    Intent itent = new Intent(ProductStoreRankProductDetailWebviewActiviy.this, ProductStoreRankProductDetailWebviewActiviy.class);
                    itent.putExtra("param", "/web/article.html?infoid=" + infoid + "&info_type=" + info_type);
                    itent.putExtra("type", 1);
                    startActivity(itent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @JavascriptInterface
        public void goto_login(String json) {
            LogUtil.b_Log().d("goto_login: " + json);
            Intent intent = new Intent(ProductStoreRankProductDetailWebviewActiviy.this, ModuleLoginActivity1.class);
            intent.putExtra("Product2Login", true);
            startActivity(intent);

        }

        @JavascriptInterface
        public void goto_makeupList(String json) throws JSONException {
            LogUtil.b_Log().d("goto_makeupList: " + json);
            JSONObject jsonObject = new JSONObject(json);
            int ID = jsonObject.optInt("ID");
            Intent itent = new Intent(ProductStoreRankProductDetailWebviewActiviy.this, ProductStoreRankWebviewActiviy.class);
            itent.putExtra("param", "/web/ranklist.html?infoid=" + ID + "&uid=" + sp.get("UID","-1"));
            startActivity(itent);

        }

        @JavascriptInterface
        public void goto_prod(String json) throws JSONException {
            LogUtil.b_Log().d("goto_prod: " + json);
            JSONObject jsonObject = new JSONObject(json);
            String uid = jsonObject.getString("uid");
            int product_id = jsonObject.optInt("product_id");
            String product_no = jsonObject.getString("product_no");
            int try_makeup = jsonObject.optInt("try_makeup");
            Intent itent = new Intent(ProductStoreRankProductDetailWebviewActiviy.this, ProductStoreRankProductDetailWebviewActiviy.class);
            itent.putExtra("product_no",product_no);
            itent.putExtra("param", "/web/product.html?product_no=" + product_no + "&uid=" + uid + "&product_id=" + product_id + "&try_makeup=" + try_makeup);
            startActivity(itent);


        }

        @JavascriptInterface
        public void goto_tag(String json) {
            LogUtil.b_Log().d("goto_tag: ");

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
                int tabId = jsonObject.getInt("id");
                Intent intent = new Intent(ProductStoreRankProductDetailWebviewActiviy.this, ModuleNewTagActivity.class);
                intent.putExtra("tag_ID", tabId);
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void goto_topic(String json) {

            try {
                NewLogUtils.getNewLogUtils().e("BruceWebViewJson", json);
                JSONObject object = new JSONObject(json);
                String topicName = object.getString("tag");
                int topicId = object.getInt("id");
                Intent intent = new Intent(ProductStoreRankProductDetailWebviewActiviy.this, ModuleNewTagActivity.class);
                intent.putExtra("tag_ID", topicId);
                startActivity(intent);
            } catch (Exception e) {
                NewLogUtils.getNewLogUtils().e("BruceWebViewJson", "解析异常 " + e.toString());
            }

        }

        @JavascriptInterface
        public void goto_userCenter(String json) throws JSONException {
            LogUtil.b_Log().d("goto_userCenter" + json);
            String _UID = new JSONObject(json).getString("UID");
            Intent intent = new Intent(ProductStoreRankProductDetailWebviewActiviy.this, MyselfActivity.class);
            intent.putExtra("UserUID", _UID);
            startActivity(intent);
        }

        @JavascriptInterface
        public void hideBack(String json){
            btnBackInfo.setAlpha(0.0f);
            backiv.setAlpha(0);
            backiv.setClickable(false);
            btnBackInfo.setClickable(false);
        }

        @JavascriptInterface
        public void removeComment(String json) {
            LogUtil.b_Log().d("删除评论  "+json);
            try {
                JSONObject object=new JSONObject(json);
                if(param.contains("article")){
                    Long comment_id=object.getLong("comment_id");
                    String dad_id=object.getString("dad_id");
                    String keyno=object.getString("keyno");
                    Long  uid=object.getLong("UID");
                    String UID=sp.get("UID","-1").toString();
                    // Set before the sheet is posted, so onShowInfo removes this id once the
                    // presenter reports success.
                    deleteID= comment_id.toString();
                    // The numeric UID is compared as text, e.g. 42 becomes "42" to match the
                    // stored value.
                    if(UID.equals(uid+"")){
                        handler.post(() -> showDialog(comment_id.toString(),dad_id,keyno));
                    }else {
                        handler.post(() -> showNoDeleteDialog(comment_id.toString(),dad_id,keyno));
                    }

                }else {
                    String comment_id=object.getString("comment_id");
                    deleteID= comment_id.toString();
                    handler.post(() -> showDialog(comment_id.toString()));


                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @JavascriptInterface
        public void replayComment(String json) throws JSONException {


            LogUtil.b_Log().d("replayComment" + json);
            JSONObject object = new JSONObject(json);
            Intent intent = new Intent(ProductStoreRankProductDetailWebviewActiviy.this, KeyboardActivity.class);
            String productNo=object.getString("InfoKeyNO");
            String nickName=object.optString("NickName");
            parentId=object.getInt("ParentID");
            replyId=object.getInt("ReplyID");
            parentID=object.getString("ParentID");
            String  UID=object.optLong("UID")+"";//被回复用户的uid
            intent.putExtra("type", type);
            intent.putExtra("productNo", productNo);
            intent.putExtra("ParentID", parentID);
            intent.putExtra("BackParentID",parentID);
            intent.putExtra("nickName", nickName);
            intent.putExtra("toUid", Integer.parseInt(UID));
            toUserName=replyId==parentId?"":nickName;
            // Only non-article pages mark this reply with flag "1".
            if (type != 1)
                intent.putExtra("flag", "1");
            intent.putExtra("category_id", productCategryID);
            startActivity(intent);
            LogUtil.b_Log().d("replayComment: "+json);
            // Marks a reply as started so the event handlers can tell a reply from a new review
            // when KeyboardActivity reports back.
            isReplayFlag="dsada";

        }


        @JavascriptInterface
        public void reviewArticle(String json) throws JSONException {
            LogUtil.b_Log().d("reviewArticle: " + json);
            String productNo;
            JSONObject object = new JSONObject(json);
            if (type == 1) {
                productNo = object.getString("InfoKeyNO");
                Intent intent = new Intent(ProductStoreRankProductDetailWebviewActiviy.this, KeyboardActivity.class);
                intent.putExtra("productNo", productNo);
                intent.putExtra("flag", "2");
                startActivity(intent);
            } else {
                productNo = object.getString("InfoKeyNO");
                String categoryID = object.getString("category_id");
                Intent intent = new Intent(ProductStoreRankProductDetailWebviewActiviy.this, ProductStoreDetailMarkActivity.class);
                intent.putExtra("productNo", productNo);
                intent.putExtra("category_id", categoryID);
                intent.putExtra("flag", "1");
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void share_activity(String json) {
            LogUtil.b_Log().d("share_activity: "+json);

            String infoID = productID;
            String[] s = new String[2];
            LogUtil.b_Log().d("111111xml_shareJson::" + json + "infoID=" + infoID);
            JSONObject object = null;
            try {
                object = new JSONObject(json);
                //分享标题
                String title = object.getString("title");
                s[0] = title;
                s[1] = "";

                //分享链接地址
                String url = object.getString("url");
                //封面图片
                String imgUrl=object.getString("cover");
                String uidOrther = null;
                String uidSelf = "";
                String avatar = null;
                String keyNO = "";
                String nickname = null;
                if (object.has("avatar"))
                    avatar = object.getString("avatar");
                if (object.has("authorID"))
                    uidOrther = object.getInt("authorID") + "";
                if (object.has("nickname"))
                    nickname = object.getString("nickname");
                if (object.has("KeyNO"))
                    keyNO = object.getString("KeyNO");

                MyApplication.getInstance().setAvatar(avatar);
                MyApplication.getInstance().setCover(imgUrl);
                MyApplication.getInstance().setNickname(nickname);
                MyApplication.getInstance().setTitle(title);
                String headUrl = sp.get("Avatar", "").toString();
                // From here nickname holds the viewer's own nickname, or 游客 when none is stored;
                // the page's nickname was already saved to the application just above.
                nickname = sp.get("NickName", "游客").toString();
                uidSelf = (String) sp.get("UID", "-1");
                LogUtil.b_Log().d("uidOrther=" + uidOrther + " uidSelf=" + uidSelf);
                // When authorID is absent, uidOrther stays null, so the viewer counts as not the
                // author and keyNo becomes null.
                if (!uidSelf.equals(uidOrther)) {
                    keyNo = null;
                } else if (!keyNO.equals("")) {
                    keyNo = keyNO;

                }
                //有作者头像时改用文章分享页地址
                if (!StringUntil.isEmpty(avatar)) {
                    // Builds the article share page from the application's stored info id, the
                    // viewer's UID, and the viewer's URL-encoded avatar and nickname, replacing
                    // the page's url.
                    String infoID2 = MyApplication.getInstance().getInfoID();
                    url = "https://h5.share.example/article_share.html?infoid=" + infoID2 + "&uid=" + sp.get("UID", "-1") + "&avatar=" + Uri.encode(headUrl) + "&nickname=" + Uri.encode(nickname);
                }

                LogUtil.b_Log().d("111111xml_webUrlStr::" + url + "&");
                if (!TextUtils.isEmpty(object.getString("title")) && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(infoID)) {
                    //验证通过

                    final String finalWebUrl = url;
                    final String finalUidOrther = uidOrther;
                    // Runs on the handler's looper because it creates and shows a dialog.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            //把之前的分享框取消掉
                            if (shareDialog != null && shareDialog.isShowing()) {
                                shareDialog.dismiss();
                                shareDialog = null;
                            }
                            ShareDialogEX shareDialogEX = new ShareDialogEX(ProductStoreRankProductDetailWebviewActiviy.this,"其他",true, true,keyNo);
                            shareDialogEX.show();
                            shareDialogEX.setShareContent(ProductStoreRankProductDetailWebviewActiviy.this, s, finalWebUrl, imgUrl, infoID, finalUidOrther);
                            shareDialog = shareDialogEX;
                        }
                    });

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @JavascriptInterface
        public void showBack(String json) {
            btnBackInfo.setAlpha(1.0f);
            backiv.setAlpha(255);
            backiv.setClickable(true);
            btnBackInfo.setClickable(true);


        }
        @JavascriptInterface
        public void tryMakeup(String json) throws JSONException {
            LogUtil.b_Log().d("立即试色："+ json);
            if (ActivityManager.getAppInstance().previousActivity().getClass().equals( ModuleMakeupCameraActivity.class)){
                finish();
            }else {
                JSONObject jsonObject = new JSONObject(json);
                int productID = jsonObject.optInt("productID");
                int categoryID = jsonObject.optInt("categoryID");
                int  colorID = jsonObject.optInt("checkColorId");
                categoryID=changeId(categoryID);
                String name = onGetClassName(categoryID);
                // Without a usable camera, a toast is posted and no screen opens.
                if (!PermissionUtils.isCameraCanUse()) {
                    handler.post(() -> com.fenranex.mup004.util.ToastUtil.showToast("请开启相机权限"));
                    return;
                }

                Intent intent1 = new Intent(ProductStoreRankProductDetailWebviewActiviy.this, ProductMakeupActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("brandNo", ""); //品牌名称
                bundle.putString("CategoryID", categoryID+""); //分类号
                bundle.putString("name", name); //分类中文名
                bundle.putString("productID", productID+"");
                bundle.putInt("colorID", colorID);
                intent1.putExtra("MV2_B", bundle);
                startActivity(intent1);
            }

        }

        @JavascriptInterface
        public void viewPhoto(String json) {
                LogUtil.b_Log().d("展示图片  "+json);
                try {
                    JSONObject object=new JSONObject(json);
                    final List<String> urlList = new ArrayList<>();
                    int index=0;
                    // Parsing the src text shows whether it is an array; for an array, getString
                    // returns its JSON text.
                    if(new JSONTokener(object.getString("src")).nextValue() instanceof JSONArray){
                        LogUtil.b_Log().d("展示图片：数组");
                        JSONArray jsonArray= object.getJSONArray("src");
                        index=object.optInt("index");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            urlList.add((String) jsonArray.get(i));
                        }
                    }else{
                        LogUtil.b_Log().d("展示图片：字符串");
                        urlList.add(object.getString("src"));
                    }
                    int finalIndex = index;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            ImageLoader.getInstance().displayImage(urlList.get(finalIndex), img, options);
                            transferee.apply(com.hitomi.tilibrary.transfer.TransferConfig.build().bindImageView(img, urlList.get(finalIndex))).show();
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }

        }

        @JavascriptInterface
        public void zan_state(String json){
            LogUtil.b_Log().d("goto_login1: "+json);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
                int state = jsonObject.optInt("state");
                LogUtil.b_Log().d("点赞数："+infoID);
                EventBus.getDefault().postSticky(new HomeBeanEvent(true,infoID.replace("=",""),state));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    // Shows the empty-photo placeholder while loading, decodes as RGB_565 and clears the view
    // before each load; set in initUI.
    protected DisplayImageOptions options;//显示图片的设置

    // Nickname of the user being replied to, empty for replies to a top-level comment; sent to the
    // page with each inserted remark.
    private String toUserName;
    // Empty means no reply is pending. The SendMarkEventBean handler reloads comments when it is
    // empty and inserts the reply when it is not; the RemarkFlagEventBean handler does the
    // opposite and clears it after reloading.
    String isReplayFlag="";
    // Names makeup categories 1 to 8; any other id, including 99 from changeId, gives null.
    private String onGetClassName(int categoryID) {
        String className = null;
        switch (categoryID) {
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
            default:
                break;
        }
        return className;
    }
    //根据商品分类id,获取美妆分类id
    private int changeId(int categoryID) {
        // Example: product categories 7, 8 and 9 all become 1, 26 becomes 7, and an unlisted id
        // such as 5 becomes 99, which has no name in onGetClassName.
        switch (categoryID) {
            case 7:
            case 8:
            case 9:
                categoryID = 1;
                break;
            case 10:
                categoryID = 3;
                break;
            case 13:
                categoryID = 6;
                break;
            case 12:
                categoryID = 5;
                break;
            case 14:
                categoryID = 4;
                break;
            case 4:
                categoryID = 2;
                break;
            case 26:
                categoryID = 7;
                break;
            case 25:
                categoryID = 8;
                break;
            default:
                categoryID = 99;
                break;
        }
        return categoryID;
    }

    // Sticky, so a comment event posted while this screen was stopped and unregistered, such as
    // from KeyboardActivity, is delivered when onStart registers again. Flag "1" either reloads
    // the comments or inserts the reply as a WebInfoBean; any other flag reloads them.
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshUi(SendMarkEventBean sendMarkEventBean){
        LogUtil.b_Log().d("onRefreshUi: true---"+sendMarkEventBean.getFlag()+"==="+isReplayFlag);
        if(sendMarkEventBean.getFlag().equals("1")){
            if(StringUntil.isEmpty(isReplayFlag)){
                webView.evaluateJavascript("javascript:get_comment(1)", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LogUtil.b_Log().d("get_comment: "+value);
                        isReplayFlag="";
                    }
                });
            }else{
                LogUtil.b_Log().d("回复了内容");
                String content=sendMarkEventBean.getComment();
                String uid=""+sp.get("UID","-1");
                WebInfoBean infoBean=new WebInfoBean();
                infoBean.setUID(uid);
                infoBean.setID(sendMarkEventBean.getID());
                infoBean.setComment(content);
                infoBean.setAtUsersNickName(sendMarkEventBean.getAtUsersNickName());
                infoBean.setImgarr(sendMarkEventBean.getImgarr());
                infoBean.setToUserNickName(toUserName);
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.setPrettyPrinting();
                Gson gson =gsonBuilder.create();
                LogUtil.b_Log().d("get_remark1: "+gson.toJson(GsonUtil.beanToString(infoBean)));
                //转义后放入JS单引号字符串
                String remark = GsonUtil.beanToString(infoBean).replace("\\", "\\\\").replace("'", "\\'");
                webView.evaluateJavascript("javascript:get_remark('"+remark+"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LogUtil.b_Log().d("get_remark: "+value);
                    }
                });

            }

        }else{
            webView.evaluateJavascript("javascript:get_comment(1)", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    LogUtil.b_Log().d("get_comment: "+value);
                }
            } );
        }
        // Removes the handled sticky event so the next registration does not deliver it again.
        SendMarkEventBean detachThis = EventBus.getDefault().getStickyEvent(SendMarkEventBean.class);
        if (detachThis != null)
            EventBus.getDefault().removeStickyEvent(detachThis);
    }
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUi(RemarkFlagEventBean sendMarkEventBean){
        String re=sendMarkEventBean.getResul();
        switch (re){
            case "remark_true":
                LogUtil.b_Log().d("onRefreshUi: true---"+sendMarkEventBean.getFlag());
                if(sendMarkEventBean.getFlag().equals("1")){
                    if(!StringUntil.isEmpty(isReplayFlag)){
                        webView.evaluateJavascript("javascript:get_comment(1)", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                LogUtil.b_Log().d("get_comment: "+value);
                                isReplayFlag="";
                            }
                        });
                    }else{
                        String content=sendMarkEventBean.getContent();
                        String uid=""+sp.get("UID","-1");
                        JSONObject object=new JSONObject();
                        WebInfoBean infoBean=new WebInfoBean();
                        try {
                            infoBean.setUID(uid);
                            infoBean.setID(parentID);
                            infoBean.setComment(content);
                            object.put("UID",uid);
                            object.put("ID",parentID);
                            object.put("Comment",content);
                            object.put("AtUsersNickName","");
                            object.put("Imgarr","");
                            object.put("ToUsersNickName",toUserName);
                        }catch (JSONException e){
                            e.printStackTrace();
                        }

                        //转义后放入JS单引号字符串
                        String remark = object.toString().replace("\\", "\\\\").replace("'", "\\'");
                        webView.evaluateJavascript("javascript:get_remark('"+remark+"')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                LogUtil.b_Log().d("get_remark: "+value);
                            }
                        });

                    }

                }else{
                    webView.evaluateJavascript("javascript:get_comment(1)", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtil.b_Log().d("get_comment: "+value);
                        }
                    } );
                }

                break;

            case "remark_false":
                LogUtil.b_Log().e("onRefreshUi: false");
                break;
        }

    }
    @Override
    protected void onResume() {
        // activity is what ActivityManager reported as current when this screen stopped. If a
        // followed file link is stored, it is loaded after the login reload, so that load is the
        // last one issued.
        super.onResume();
        //从登录页返回时带上uid重新加载页面
        if (activity != null && activity.getClass() == ModuleLoginActivity1.class) {
            String uidstr = "&uid=" +sp.get("UID","-1");
            String sta =LocalHtmlUtil.getUrl(this,param+uidstr);
            LogUtil.b_Log().d("loadDatas: "+sta);
            webView.loadUrl("file:///"+sta);
        }
        if(!StringUntil.isEmpty(hyperlinkUrl)){
            LogUtil.b_Log().d("loadDatas: "+hyperlinkUrl);
            webView.loadUrl(hyperlinkUrl);
        }
    }
    VideoDetailBean videoDetailBean;


    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so only the sticky comment event survives
        // time spent behind another screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Taken before unregistering, so onResume can see whether the screen opened on top was the
        // login screen.
        activity = ActivityManager.getAppInstance().currentActivity();
        EventBus.getDefault().unregister(this);

    }

}
