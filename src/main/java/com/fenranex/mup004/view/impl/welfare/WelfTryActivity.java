/*
 * Hosts a local HTML trial-campaign page in a WebView and drives the user from sharing it to
 * submitting a trial application. The page calls into JavaScriptBridge. Its showShare either sends
 * a logged-out user to login, or fills the five share beans through share() and opens a bottom
 * popup of share buttons. Share results, returns from the address screens and presenter replies
 * all write the shared fields index, reflesh, address and AddressID. onResume and the Handler read
 * those fields to switch the popup between its share, add-address and address panels. The commit
 * button posts UID, AddressID and the campaign ID, and the Handler reloads the page and shows a
 * toast with the outcome.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.content.pm.ApplicationInfo;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.WBShareActivity;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.shareBean;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.dialog.ShareDialogEX;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.network.JavaScriptInterface;
import com.fenranex.mup004.presenter.impl.home.WelfarePre;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.LocalHtmlUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.graphic.BitmapUtil;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.myprofile.MyAddress;
import com.fenranex.mup004.view.impl.myprofile.NewAddress;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.json.JSONObject;

/*
*试用活动
 */

@SuppressWarnings("all")
public class WelfTryActivity extends BaseActivity implements View.OnClickListener, NewWelfareIView {
    /**
     * status is the icon at the top of the popup; onResume swaps it to the address image once the
     * popup moves past the share step.
     */
    ImageView back,status;
    WebView webView;
    SharedPreferencesUtil sp;
    View space;
    /**
     * User id read from preferences, "-1" when logged out; it is re-read in onRestart and onResume
     * so that a login done on another screen takes effect here.
     */
    String uid;
    /**
     * Campaign id from the launching intent; it is sent as CampaignID on commit and passed to the
     * show screen, and share() builds no share content while it is empty.
     */
    String ID;
    LinearLayout mainLayout;

    /**
     * Created by showPopupWindow; the Handler's address cases and onResume treat null as "popup
     * never shown" and then skip all view updates.
     */
    PopupWindow popupWindow;

    LinearLayout shareLayout,add_addressLayout,addressLayout;

    TextView default_address,nameAndNum_address,detail_address;
    /**
     * Id of the address that commit will send; it is set whenever an address is displayed and set
     * to an empty string when the list comes back empty.
     */
    String AddressID;
    /**
     * Address row from the last list reply, keyed by the API's columns such as Default, ID,
     * AddressProvince and AddressCity; it stays null until a non-empty list arrives.
     */
    Map<String,String> address;
    /**
     * Popup stage: 1 idle or reset, 2 a share finished, 3 returning from address selection, 4
     * returning from new-address creation. onResume picks the panel from it, and fetchDataSuccess
     * uses 3 to keep the chosen address.
     */
    int index = 1;

    /**
     * Set when the address list must be reloaded into the popup (after login, after opening
     * NewAddress, or when selection returned nothing); onRestart refetches while it is set, and
     * each Handler address case clears it.
     */
    boolean reflesh = false;
    /**
     * Set before leaving for login or the show screen, so onResume reloads the page once on return
     * and then clears it.
     */
    boolean webReflesh = false;

    WelfarePre welfarePre;

    /**
     * Share payloads filled by share(); each share button shows a retry toast while its bean is
     * still null.
     */
    shareBean shareContent_weixin_circle,shareContent_weixin,shareContent_weibo,shareContent_qzone,shareContent_qq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welfdetail);
        // initUI must run first: addListeners needs back and webView, and loadDatas needs
        // welfarePre and uid.
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void initUI() {
        sp = new SharedPreferencesUtil(this);
        uid = sp.get("UID", "-1").toString();
        mainLayout = (LinearLayout)findViewById(R.id.main_welfdetail);
        space = findViewById(R.id.space_welfdetail);
        // The spacer takes the inherited status-bar height so the page content starts below the
        // status bar.
        LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,statusBarHeight);
        space.setLayoutParams(spaceParams);
        back = (ImageView)findViewById(R.id.back_welfdetail);
        webView = (WebView)findViewById(R.id.wv_welfdetail);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Remote WebView debugging is on only for builds whose manifest marks them debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        // A fixed 100 percent text zoom keeps the page layout independent of the system font-size
        // setting.
        settings.setTextZoom(100);
        LocalHtmlUtil.setWebUserAgent(webView);
        // Page script reaches Java through window.bridge; those methods run on a WebView
        // background thread, which is why the ones that touch views post to handler.
        webView.addJavascriptInterface(new JavaScriptBridge(this), "bridge");
        ID = getIntent().getStringExtra("ID");
        String param = getIntent().getStringExtra("param");
        String url = LocalHtmlUtil.getUrl(this,param);
        webView.loadUrl("file:///"+url);
        LogUtil.b_Log().i(param+"---"+url);

        // The presenter answers through fetchDataSuccess and fetchDataFail, passing back the tag
        // given with each request.
        welfarePre = new WelfarePre(this);
    }

    private void IsLogined(){
        // uid is inserted without quotes, so the page receives a number, or -1 when logged out.
        // The page must already define AddUIDStorage, which is why this only runs from
        // onPageFinished.
        String jsText = "window.AddUIDStorage("+uid+")";
        webView.evaluateJavascript(jsText, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }


    @Override
    public void loadDatas() {
        // Logged-out users have no addresses to fetch. A reply here arrives with reflesh false and
        // index 1, so it only records address and AddressID candidates; the Handler skips the
        // views because no popup exists yet.
        if(! uid.equals("-1")){
            // Requests page 1 with five rows, so only the first five addresses are searched for
            // the default row or the current AddressID.
            String url =  MyApplication.getDomain()+"/Comment/Api/Addresss?UID="+uid+"&PageSize=5&CurrentPage=1";
            welfarePre.getData(url,"GetAddress");
        }
    }

    @Override
    public void addListeners() {
        back.setOnClickListener(this);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Every alert is confirmed at once and true is returned, so page alerts never show
                // a dialog and the script continues.
                result.confirm();
                return true;
            }

        });


        webView.setWebViewClient(new WebViewClient(){
            @SuppressLint("SetJavaScriptEnabled")
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished load, including reloads after login, pushing the
                // current uid into the page.
                IsLogined();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Uri uri = Uri.parse(url);
                // Local file links stay inside this WebView. Any other scheme goes to whichever
                // app handles ACTION_VIEW, and returning true stops the WebView from loading that
                // URL itself.
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    view.loadUrl(url);
                    return true;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_welfdetail:
                finish();
                break;
            /******************************************Share ***************************************/
            case R.id.wechat_sharetry:  // 微信好友
                // The share proceeds only when the WeChat package is installed and share() has
                // already filled the bean.
                if (SystemUtil.isInstall(this,"com.tencent.mm")) {
                    if (shareContent_weixin != null) {
                        MobclickAgent.onEvent(this, "ActivityClickParticipateShare");
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = shareContent_weixin.targetUrl;
                        final WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = webpage;
                        msg.title = shareContent_weixin.title;
                        msg.description = shareContent_weixin.description;
                        // The message is sent only from onLoadingComplete; the failed and
                        // cancelled callbacks are empty, so nothing is sent if the thumbnail
                        // cannot load.
                        ImageLoader.getInstance().loadImage(shareContent_weixin.imageUrl, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {

                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {

                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                msg.setThumbImage(bitmap);
                                // WeChat limits thumbnail data to 32768 bytes (32 KB); a thumbnail
                                // of, say, 50000 bytes is passed to BitmapUtil.compressBitmap with
                                // that limit before sending.
                                if(msg.thumbData!=null && msg.thumbData.length > 32768){
                                    msg.thumbData = BitmapUtil.compressBitmap(msg.thumbData, 32768);
                                }
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.message = msg;
                                req.transaction = "webpage";
                                // WXSceneSession targets a single chat; the moments case below
                                // uses WXSceneTimeline. The result comes back through the
                                // application's WeChat share status read in onResume.
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                IWXAPI wxapi = WXAPIFactory.createWXAPI(WelfTryActivity.this, "WX_APP_ID");
                                wxapi.sendReq(req);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {

                            }
                        });

                    } else ToastUtil.makeText(this, "网络开小差，请稍后再试");
                } else ToastUtil.makeText(this, "请先去安装微信");
                break;

            case R.id.friends_sharetry:// 朋友圈
                if (SystemUtil.isInstall(this,"com.tencent.mm")) {
                    // Same flow as the chat share, but posted to the timeline scene.
                    if (shareContent_weixin_circle != null) {
                        MobclickAgent.onEvent(this, "ActivityClickParticipateShare");
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = shareContent_weixin.targetUrl;
                        final WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = webpage;
                        msg.title = shareContent_weixin.title;
                        msg.description = shareContent_weixin.description;

                        ImageLoader.getInstance().loadImage(shareContent_weixin.imageUrl, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {

                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {

                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                                msg.setThumbImage(bitmap);
                                if(msg.thumbData!=null && msg.thumbData.length > 32768){
                                    msg.thumbData = BitmapUtil.compressBitmap(msg.thumbData, 32768);
                                }
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.message = msg;
                                req.transaction = "webpage";
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                IWXAPI wxapi = WXAPIFactory.createWXAPI(WelfTryActivity.this, "WX_APP_ID");
                                wxapi.sendReq(req);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {

                            }
                        });


                    } else ToastUtil.makeText(this, "网络开小差，请稍后再试");
                } else ToastUtil.makeText(this, "请先去安装微信");

                break;
            case R.id.weibo_sharetry:
                if (SystemUtil.isInstall(this,"com.sina.weibo")) {
                    // Both the package check and the Weibo SDK's own check must pass before
                    // anything happens.
                    if(WBAPIFactory.createWBAPI(this).isWBAppInstalled()) {
                        if (this.shareContent_weibo != null) {
                            MobclickAgent.onEvent(this, "ActivityClickParticipateShare");
                            // The intent carries no share text; WBShareActivity can only get the
                            // content from the bean that share() stored on the application object.
                            // Its outcome comes back through the Weibo share status read in
                            // onResume.
                            Intent wbIntent = new Intent(WelfTryActivity.this, WBShareActivity.class);
                            wbIntent.putExtra("IsMakeUp",false);
                            wbIntent.putExtra("Type_MakeUp","");
                            startActivity(wbIntent);
                        } else ToastUtil.makeText(this, "网络开小差，请稍后再试:-)");
                    }
                } else ToastUtil.makeText(this, "请先去安装微博");
                break;

            case R.id.qq_sharetry://qq
                if (SystemUtil.isInstall(this,"com.tencent.mobileqq")) {
                    if (shareContent_qq != null) {
                        MobclickAgent.onEvent(this,"ActivityClickParticipateShare");
                        final Tencent mTencent = Tencent.createInstance("QQ_APP_ID",WelfTryActivity.this);
                        final Bundle params = new Bundle();
                        // QQ sends a single image URL here, while the Qzone case sends a list of
                        // URLs under the same key.
                        params.putInt("req_type",1);
                        params.putString("title",shareContent_qq.title);
                        params.putString("summary",shareContent_qq.description );
                        params.putString("targetUrl", shareContent_qq.targetUrl );
                        params.putString("imageUrl", shareContent_qq.imageUrl);
                        params.putString("appName", "美的你");
                        // Posted to the UI thread; the outcome arrives in TencentShareListenter,
                        // which moves the popup to stage 2 on success.
                        WelfTryActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                mTencent.shareToQQ(WelfTryActivity.this, params, TencentShareListenter);
                            }
                        });

                    } else ToastUtil.makeText(this, "网络开小差，请稍后再试");
                } else ToastUtil.makeText(this, "请先去安装QQ");
                break;

            case R.id.qzone_sharetry://qq空间
                if (SystemUtil.isInstall(this,"com.tencent.mobileqq")) {
                    if (shareContent_qzone != null) {
                        MobclickAgent.onEvent(this,"ActivityClickParticipateShare");
                        final Tencent mTencent = Tencent.createInstance("QQ_APP_ID",WelfTryActivity.this);
                        final Bundle params = new Bundle();
                        params.putString("req_type","1");
                        params.putString("title", shareContent_qzone.title );
                        params.putString("summary", shareContent_qzone.description );
                        params.putString("targetUrl", shareContent_qzone.targetUrl );
                        params.putStringArrayList("imageUrl", shareContent_qzone.imageList);
                        WelfTryActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                mTencent.shareToQzone(WelfTryActivity.this, params, TencentShareListenter);
                            }
                        });

                    } else ToastUtil.makeText(this, "网络开小差，请稍后再试");
                } else ToastUtil.makeText(this, "请先去安装QQ");
                break;

            case R.id.new_add_address:
                // Stage 4 plus reflesh make onRestart refetch the list, and make onResume show
                // either the add panel or the current address after the user returns.
                index = 4;
                reflesh = true;
                Intent newAddr = new Intent(this,NewAddress.class);
                newAddr.putExtra("type","新建");
                startActivity(newAddr);
                break;

            case R.id.next_address:
                // Stage 3: on return, onResume shows the row MyAddress left on the application, or
                // refetches the list if nothing was chosen.
                index = 3;
                Intent intent = new Intent(this, MyAddress.class);
                intent.putExtra("type", "sel_addr");
                startActivity(intent);
                break;

            case R.id.commit_address:
                popupWindow.dismiss();
                String url = MyApplication.getDomain()+"/Comment/Api/UserJoinCampaign";
                // AddressID is whatever the address panel last displayed, and ID is the campaign.
                // The reply is tagged 申请试用 and becomes Handler message 0 on success and 1 on
                // failure.
                FormBody body = new FormBody.Builder().add("UID",uid).add("AddressID",AddressID).add("CampaignID",ID).build();
                welfarePre.postData(url,"申请试用",body);
                // Resetting the stage keeps a later onResume from rearranging the dismissed popup.
                index =1;

                break;
            case R.id.cancle_sharetry:
                // Cancel returns to stage 1 so the next popup starts from the share step.
                index =1;
                if(popupWindow!=null&&popupWindow.isShowing()){
                    popupWindow.dismiss();
                }

                break;
        }
    }
    
    private void showPopupWindow(){
        // Posted to handler because showShare, the only caller, runs on the WebView's JavaScript
        // thread, and views must be inflated and shown on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                LayoutInflater inflater = LayoutInflater.from(WelfTryActivity.this);
                View v = inflater.inflate(R.layout.pop_sharetry,null);

                status = (ImageView)v.findViewById(R.id.status_sharetry);
                LinearLayout top_duihuan = (LinearLayout) v.findViewById(R.id.duihuan_top_sharetry);
                // The status icon is shown and the top_duihuan header hidden, so the popup opens
                // in its share layout.
                status.setVisibility(View.VISIBLE);
                top_duihuan.setVisibility(View.GONE);

                shareLayout = (LinearLayout)v.findViewById(R.id.share_layout);
                LinearLayout wechat = (LinearLayout)v.findViewById(R.id.wechat_sharetry);
                LinearLayout friends = (LinearLayout)v.findViewById(R.id.friends_sharetry);
                LinearLayout weibo = (LinearLayout)v.findViewById(R.id.weibo_sharetry);
                LinearLayout qq = (LinearLayout)v.findViewById(R.id.qq_sharetry);
                LinearLayout qzone = (LinearLayout)v.findViewById(R.id.qzone_sharetry);
                wechat.setOnClickListener(WelfTryActivity.this);
                friends.setOnClickListener(WelfTryActivity.this);
                weibo.setOnClickListener(WelfTryActivity.this);
                qq.setOnClickListener(WelfTryActivity.this);
                qzone.setOnClickListener(WelfTryActivity.this);
                // Only the share panel starts visible; the add-address and address panels below
                // start hidden, and onResume or the Handler later reveals one of them.
                shareLayout.setVisibility(View.VISIBLE);

                add_addressLayout = (LinearLayout)v.findViewById(R.id.add_address_layout);
                ImageView new_add_address_Image = (ImageView)v.findViewById(R.id.new_add_address);
                TextView new_add_address_Text = (TextView)v.findViewById(R.id.com_new_add_address);
                final TextView toast_new_add_address = (TextView)v.findViewById(R.id.tv_new_add_address);
                new_add_address_Image.setOnClickListener(WelfTryActivity.this);
                // Tapping the text only shows a hint; only the image beside it is wired to onClick
                // and opens NewAddress.
                new_add_address_Text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toast_new_add_address.setVisibility(View.VISIBLE);
                    }
                });

                LinearLayout new_add_bottom_duihuan = (LinearLayout)v.findViewById(R.id.duihuan_bott_new_add_address);
                add_addressLayout.setVisibility(View.GONE);
                new_add_bottom_duihuan.setVisibility(View.GONE);




                addressLayout = (LinearLayout)v.findViewById(R.id.address_layout);
                default_address = (TextView)v.findViewById(R.id.default_address);
                nameAndNum_address = (TextView)v.findViewById(R.id.nameAndNum_address);
                detail_address = (TextView)v.findViewById(R.id.detail_address);
                ImageView address_next_Image = (ImageView)v.findViewById(R.id.next_address);
                TextView address_next_Text = (TextView)v.findViewById(R.id.commit_address);
                address_next_Image.setOnClickListener(WelfTryActivity.this);
                address_next_Text.setOnClickListener(WelfTryActivity.this);

                LinearLayout bottom_duihuan = (LinearLayout)v.findViewById(R.id.duihuan_bott_address);
                addressLayout.setVisibility(View.GONE);
                bottom_duihuan.setVisibility(View.GONE);

                ImageView cancle = (ImageView)v.findViewById(R.id.cancle_sharetry);
                cancle.setOnClickListener(WelfTryActivity.this);

                // Each call builds a new popup and rebinds the panel fields, so later updates act
                // on the latest popup.
                popupWindow = new PopupWindow(v,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                Window window = getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                // Dims the activity to 40 percent opacity while the popup is up; the dismiss
                // listener restores it to 1.0.
                lp.alpha = 0.4f;
                window.setAttributes(lp);
                popupWindow.setOutsideTouchable(false);
                popupWindow.setFocusable(true);
                // Anchored to the bottom of mainLayout, full width and as tall as its content.
                popupWindow.showAtLocation(mainLayout, Gravity.BOTTOM,0,0);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Window window = getWindow();
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.alpha = 1.0f;
                        window.setAttributes(lp);
                        popupWindow.dismiss();

                    }
                });
                popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        // A touch with negative y lies above the popup's top edge, on the dimmed
                        // activity. It dismisses the popup, resets the stage to 1 and is consumed;
                        // touches inside pass through.
                        if (event.getY() < 0 ) {
                            if(popupWindow.isShowing()){
                                popupWindow.dismiss();
                                index = 1;
                            }
                            return true;
                        }
                        return false;
                    }
                });
            }
        });
    }

    @Override
    public void fetchDataSuccess(String tag, Object data) {
        // The starting candidate is the first row, replaced by the first row whose Default value
        // is "1".
        if (tag.equals("GetAddress")) {
            List<Map<String, String>> list = (List<Map<String, String>>) data;
            if (list == null||list.size() == 0)
            {
                // On an empty list only a pending reload shows the add-address panel (message 5);
                // otherwise nothing changes.
                if(reflesh)
                    handler.sendEmptyMessage(5);
                return;
            }
            else
            {
                address = list.get(0);
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).get("Default").equals("1")) {
                        address = list.get(i);
                        break;
                    }
                }
                // After login or a new-address visit, the default candidate is shown (message 4).
                // Otherwise the current AddressID is looked up: for rows A (Default 0), B (Default
                // 1) and C with AddressID equal to C's ID, address becomes C and message 6 is
                // sent; if no ID matches, B is shown through message 7.
                if(reflesh && index != 3){
                    handler.sendEmptyMessage(4);
                }
                else{
                    for(int i =0;i<list.size();i++){
                        String id = list.get(i).get("ID");
                        if(TextUtils.equals(AddressID, id)){
                            address = list.get(i);
                            handler.sendEmptyMessage(6);
                            return;
                        }
                    }
                    handler.sendEmptyMessage(7);
                }
                return;
            }
        } else if (tag.equals("申请试用")) {
            // The trial application request succeeded.
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void fetchDataFail(String tag) {
        if (tag.equals("申请试用")) {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Created on the main thread, so the presenter replies and bridge calls route their view
     * changes through these message codes.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The page is reloaded so it reflects the new application state.
                    webView.reload();
                    CusToastUtil.getToast().ToastShow(WelfTryActivity.this, R.drawable.success, "申请成功");
                    break;
                case 1:
                    CusToastUtil.getToast().ToastShow(WelfTryActivity.this, R.drawable.error, "申请失败");
                    break;
                case 4:
                    // reflesh is cleared before the null check, so a reply that arrives before any
                    // popup exists still ends the pending reload.
                    reflesh = false;
                    if(popupWindow == null)
                        return;
                    add_addressLayout.setVisibility(View.GONE);
                    addressLayout.setVisibility(View.VISIBLE);
                    // A Default value of "0" hides the default badge; any other value shows it.
                    if (address.get("Default").equals("0"))
                        default_address.setVisibility(View.GONE);
                    else
                        default_address.setVisibility(View.VISIBLE);

                    nameAndNum_address.setText(address.get("AddressNickName") + " " + address.get("AddressMobile"));
                    String province = address.get("AddressProvince");
                    String city = address.get("AddressCity");
                    String detailAddress;
                    // When province equals city, e.g. both "Shanghai" with area "Pudong" and
                    // detail "Road 1", the text is "ShanghaiPudongRoad 1" with the name printed
                    // once; otherwise all four parts are joined with no separators.
                    if(province.equals(city))
                        detailAddress = city+address.get("AddressArea")+address.get("AddressDetail");
                    else
                        detailAddress = province+city+address.get("AddressArea")+address.get("AddressDetail");
                    detail_address.setText(detailAddress);
                    // The displayed address becomes the one that commit sends.
                    AddressID = address.get("ID");
                    break;
                case 5: // 没有收货地址
                    reflesh = false;
                    if(popupWindow == null)
                        return;
                    add_addressLayout.setVisibility(View.VISIBLE);
                    addressLayout.setVisibility(View.GONE);
                    // With no address on file, a commit would send an empty AddressID.
                    AddressID = "";
                    break;
                case 6:// 使用的地址在接口返回的地址中
                    // Rendered like message 4, but address is the row whose ID matched the
                    // AddressID already in use.
                    reflesh = false;
                    if(popupWindow == null)
                        return;
                    add_addressLayout.setVisibility(View.GONE);
                    addressLayout.setVisibility(View.VISIBLE);

                    if (address.get("Default").equals("0"))
                        default_address.setVisibility(View.GONE);
                    else
                        default_address.setVisibility(View.VISIBLE);

                    nameAndNum_address.setText(address.get("AddressNickName") + " " + address.get("AddressMobile"));
                    String address1 = address.get("AddressProvince");
                    String address2 = address.get("AddressCity");
                    String detailAddress_;
                    if(address1.equals(address2))
                        detailAddress_ = address2+address.get("AddressArea")+address.get("AddressDetail");
                    else
                        detailAddress_ = address1+address2+address.get("AddressArea")+address.get("AddressDetail");
                    detail_address.setText(detailAddress_);
                    AddressID = address.get("ID");

                    break;
                case 7:// 使用地址跟接口中的地址不一致时设默认地址
                    // Rendered like message 4, with the default candidate replacing an AddressID
                    // that was not found among the five rows fetched.
                    reflesh = false;
                    if(popupWindow == null)
                        return;
                    add_addressLayout.setVisibility(View.GONE);
                    addressLayout.setVisibility(View.VISIBLE);

                    if (address.get("Default").equals("0"))
                        default_address.setVisibility(View.GONE);
                    else
                        default_address.setVisibility(View.VISIBLE);

                    nameAndNum_address.setText(address.get("AddressNickName") + " " + address.get("AddressMobile"));
                    String address3 = address.get("AddressProvince");
                    String address4 = address.get("AddressCity");
                    String detailAddress4;
                    if(address3.equals(address4))
                        detailAddress4 = address4+address.get("AddressArea")+address.get("AddressDetail");
                    else
                        detailAddress4 = address3+address4+address.get("AddressArea")+address.get("AddressDetail");
                    detail_address.setText(detailAddress4);
                    AddressID = address.get("ID");

                    break;
            }
        }
    };

    private IUiListener TencentShareListenter = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            // Stage 2 makes onResume move the popup on to the address step when the user comes
            // back from QQ.
            index = 2;
            ShareDialogEX.addPoint(getApplicationContext());
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtil.makeText(WelfTryActivity.this,"分享失败啦");
        }

        @Override
        public void onCancel() {
            ToastUtil.makeText(WelfTryActivity.this,"分享取消了");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is forwarded to the Tencent SDK after its instance is created.
        Tencent.createInstance("QQ_APP_ID",this);
        Tencent.onActivityResultData(requestCode,resultCode,data,null);
    }

    /******************************************Share ***************************************/
    public void share(String param){
        try{
            // Invalid JSON or any missing key throws and is caught, leaving the beans from an
            // earlier call, or null, in which case the share buttons show the retry toast.
            JSONObject obj = new JSONObject(param);
            String qqTitle = obj.getString("qqTitle");
            String qqShareText = obj.getString("qqShareText");
            String webUrlStr = obj.getString("webUrlStr");
            String imageUrlStr = obj.getString("imageUrlStr");
            String[] TitleDes = new String[2];
            TitleDes[0] = qqTitle;
            TitleDes[1] = qqShareText;
            // If the title, URL or campaign ID is empty, nothing is prepared and the beans keep
            // their earlier values.
            if(TextUtils.isEmpty(qqTitle)||TextUtils.isEmpty(webUrlStr)||TextUtils.isEmpty(ID))
                return;

            // Share type "2" and the campaign id are recorded on the application object before the
            // content is built.
            MyApplication.getInstance().setShareType("2");
            MyApplication.getInstance().setShareID(ID);
            /******************************************微信******************************************/
            if(webUrlStr!=null&&webUrlStr.contains("share=no&")){
                webUrlStr = webUrlStr.replace("share=no&","");
            }
            String weixin_friends_Title = TitleDes[0];
            String weixin_Title = TitleDes[0];
            String weixin_Description = TitleDes[1];
            // The moments description reuses the title rather than the share text; QQ and Qzone
            // reuse the WeChat chat title and text.
            String weixinFriends_Description = TitleDes[0];

            /******************************************微博******************************************/
            String weibo_Title = TitleDes[0];
            // Weibo gets a single text made of the title, a fixed tag line, the target URL and an
            // install link.
            String weibo_TitleDescription = TitleDes[0]+"，分享来自#美的你App#——"+webUrlStr+"，安装戳☞http://a.app.qq.com/o/simple.jsp?pkgname=com.fenranex.mup004";
            shareBean contentbean_weixin = new shareBean();
            shareContent_weixin = contentbean_weixin;
            shareContent_weixin.title = weixin_Title;
            shareContent_weixin.description = weixin_Description;
            shareContent_weixin.imageUrl = imageUrlStr;
            shareContent_weixin.targetUrl = webUrlStr;

            shareBean contentbean_weixinFriends = new shareBean();
            shareContent_weixin_circle = contentbean_weixinFriends;
            shareContent_weixin_circle.title = weixin_friends_Title;
            shareContent_weixin_circle.description = weixinFriends_Description;
            shareContent_weixin_circle.imageUrl = imageUrlStr;
            shareContent_weixin_circle.targetUrl = webUrlStr;

            shareBean contentbean_qq = new shareBean();
            shareContent_qq = contentbean_qq;
            shareContent_qq.title = weixin_Title;
            shareContent_qq.description = weixin_Description;
            shareContent_qq.imageUrl = imageUrlStr;
            shareContent_qq.targetUrl = webUrlStr;

            shareBean contentbean_qzone = new shareBean();
            shareContent_qzone = contentbean_qzone;
            shareContent_qzone.title = weixin_Title;
            shareContent_qzone.description = weixin_Description;
            ArrayList<String> imgList = new ArrayList<>();
            imgList.add(imageUrlStr);
            shareContent_qzone.imageList = imgList;
            shareContent_qzone.targetUrl = webUrlStr;




            shareBean contentbean_weibo = new shareBean();
            shareContent_weibo = contentbean_weibo;
            shareContent_weibo.title = weibo_Title;
            shareContent_weibo.targetUrl = webUrlStr;
            shareContent_weibo.description = weibo_TitleDescription;
            shareContent_weibo.imageUrl = imageUrlStr;
            // Only the Weibo bean is put on the application, because WBShareActivity is started
            // without any content extras.
            MyApplication.getInstance().setShareContent_weibo(shareContent_weibo);
        }catch(Exception e){
            e.printStackTrace();
        }

    }
    /***************************************JavaScriptInterface****************************************/
    public final class JavaScriptBridge {
        //建立JS和Java交互接口
        JavaScriptInterface js;
        public JavaScriptBridge(Context mContext) {
            // Product detail navigation is delegated to a JavaScriptInterface built with this
            // activity as its context.
            js = new JavaScriptInterface(mContext);
        }
        @JavascriptInterface
        public void GoProductDetail(String Event) {     //进入 产品详情
            js.GoProductDetail(Event);
        }

        @JavascriptInterface
        public void GoShow(final String Event) {    // 去往晒图
            try {
                JSONObject obj = new JSONObject(Event);
                // CamKeyNo is required; if it is missing, the JSON call throws and no screen
                // opens.
                String KeyNo = obj.getString("CamKeyNo");

                Intent it = new Intent(WelfTryActivity.this,MyshowActivity.class);
                // The page is reloaded in onResume when the user returns from the show screen.
                webReflesh = true; // 返回刷新
                it.putExtra("ID",ID);
                it.putExtra("KeyNo",KeyNo);
                startActivity(it);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void GoTry(String Event) {

        }

        /*
           隐藏后退按钮
         */
        @JavascriptInterface
        public void hideBack(){
            // Posted to the main thread, since bridge calls arrive off it; hides the back button
            // and switches the status bar to light icons.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    back.setVisibility(View.GONE);
                    ImmersionBar.with(WelfTryActivity.this).statusBarDarkFont(false).init();
                }
            });
        }

        /*
          显示后退按钮
         */

        @JavascriptInterface
        public void showBack(){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    back.setVisibility(View.VISIBLE);
                    // Shows the back button again and switches the status bar back to dark icons.
                    ImmersionBar.with(WelfTryActivity.this).statusBarDarkFont(true).init();
                }
            });
        }

        @JavascriptInterface
        public void LoadingSuccess(String Event){

        }
        /*
          分享
         */
        @JavascriptInterface
        public void showShare(String param){
            // When logged out, this schedules an address reload and a page reload, flags the
            // application that login came from a web page, and opens login. No popup is shown, so
            // the page must call showShare again after login.
            if(uid.equals("-1")){
                reflesh = true;
                webReflesh = true;
                MyApplication.getInstance().setWebLogin(true);
                Intent it2Login = new Intent(WelfTryActivity.this,ModuleLoginActivity1.class);
                it2Login.putExtra("Product2Login",true);
                startActivity(it2Login);
            }
            else{
                // share() runs first so the beans exist before any button can be tapped; the popup
                // itself is built later on the main thread.
                share(param);
                showPopupWindow();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // uid is re-read because a login may just have happened; while reflesh is set, the address
        // list (page 1, five rows) is fetched again for the popup.
        uid = sp.get("UID", "-1").toString();
        if(reflesh){
            String url =  MyApplication.getDomain()+"/Comment/Api/Addresss?UID="+uid+"&PageSize=5&CurrentPage=1";
            welfarePre.getData(url,"GetAddress");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses this WebView and its JavaScript timers in the background; pauseTimers applies to
        // every WebView in the process, and onResume resumes them.
        webView.onPause();
        webView.pauseTimers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
        uid = sp.get("UID", "-1").toString();
        // The reload flag is one-shot: it is cleared before reloading, so each return reloads the
        // page only once.
        if(webReflesh){
            webReflesh = false;
            webView.reload();
        }
        // The Weibo and WeChat share screens leave a status on the application. A value of 1 means
        // success and moves the popup to stage 2; any non-zero value, e.g. 2, is consumed by
        // resetting it to 0 without changing the stage.
        int ShareStatus = MyApplication.getInstance().getWeiboshare();
        if(ShareStatus != 0){
            if(ShareStatus == 1)
                index = 2;
            MyApplication.getInstance().setWeiboshare(0);
        }
        ShareStatus = MyApplication.getInstance().getWechatshare();
        if(ShareStatus != 0){
            if(ShareStatus == 1)
                index = 2;
            MyApplication.getInstance().setWechatshare(0);
        }
        // Panels are switched only when a popup has been built; the keyboard is hidden first in
        // case an address screen left it open.
        if(popupWindow!=null){
            SystemUtil.hideKeyBoard(this);
            if(index == 2){ // 分享完成回来
                // A share has finished but no address is loaded, so the add-address panel replaces
                // the share buttons.
                if(address == null){
                    shareLayout.setVisibility(View.GONE);
                    add_addressLayout.setVisibility(View.VISIBLE);
                    addressLayout.setVisibility(View.GONE);
                }
                else{
                    shareLayout.setVisibility(View.GONE);
                    add_addressLayout.setVisibility(View.GONE);
                    addressLayout.setVisibility(View.VISIBLE);

                    if (address.get("Default").equals("0"))
                        default_address.setVisibility(View.GONE);
                    else
                        default_address.setVisibility(View.VISIBLE);

                    nameAndNum_address.setText(address.get("AddressNickName") + " " + address.get("AddressMobile"));
                    String address1 = address.get("AddressProvince");
                    String address2 = address.get("AddressCity");
                    String detailAddress;
                    if(address1.equals(address2))
                        detailAddress = address2+address.get("AddressArea")+address.get("AddressDetail");
                    else
                        detailAddress = address1+address2+address.get("AddressArea")+address.get("AddressDetail");
                    detail_address.setText(detailAddress);
                    AddressID = address.get("ID");
                }
                status.setImageResource(R.drawable.poptype_address);
            }
            else if(index == 3){ // 从选择收货地址归来
                shareLayout.setVisibility(View.GONE);
                add_addressLayout.setVisibility(View.GONE);
                addressLayout.setVisibility(View.VISIBLE);

                // MyAddress leaves the chosen row on the application; it is cleared after reading
                // so a later resume does not apply it again.
                Map<String ,String> actAddress = MyApplication.getInstance().getActAddress();
                if(actAddress != null){
                    MyApplication.getInstance().setActAddress(null);

                    if (actAddress.get("Default").equals("0"))
                        default_address.setVisibility(View.GONE);
                    else
                        default_address.setVisibility(View.VISIBLE);

                    nameAndNum_address.setText(actAddress.get("AddressNickName") + " " + actAddress.get("AddressMobile"));
                    String address1 = actAddress.get("AddressProvince");
                    String address2 = actAddress.get("AddressCity");
                    String detailAddress;
                    if(address1.equals(address2))
                        detailAddress = address2+actAddress.get("AddressArea")+actAddress.get("AddressDetail");
                    else
                        detailAddress = address1+address2+actAddress.get("AddressArea")+actAddress.get("AddressDetail");
                    detail_address.setText(detailAddress);
                    AddressID = actAddress.get("ID");
                }
                else{ // 没有选中地址时重新请求地址列表
                    // Nothing was chosen, so the list is refetched; because the stage is 3,
                    // fetchDataSuccess keeps the current AddressID if that row is still listed.
                    reflesh = true;
                    String url =  MyApplication.getDomain()+"/Comment/Api/Addresss?UID="+uid+"&PageSize=5&CurrentPage=1";
                    welfarePre.getData(url,"GetAddress");
                }
                status.setImageResource(R.drawable.poptype_address);
            }
            else if(index == 4){ // 从新建收货地址归来
                shareLayout.setVisibility(View.GONE);
                // This shows the address from the last reply; the refetch started in onRestart
                // answers later through Handler message 4, which replaces the view with the new
                // default row.
                if(address == null){
                    add_addressLayout.setVisibility(View.VISIBLE);
                    addressLayout.setVisibility(View.GONE);
                }
                else{
                    add_addressLayout.setVisibility(View.GONE);
                    addressLayout.setVisibility(View.VISIBLE);
                    if (address.get("Default").equals("0"))
                        default_address.setVisibility(View.GONE);
                    else
                        default_address.setVisibility(View.VISIBLE);

                    nameAndNum_address.setText(address.get("AddressNickName") + " " + address.get("AddressMobile"));
                    String address1 = address.get("AddressProvince");
                    String address2 = address.get("AddressCity");
                    String detailAddress;
                    if(address1.equals(address2))
                        detailAddress = address2+address.get("AddressArea")+address.get("AddressDetail");
                    else
                        detailAddress = address1+address2+address.get("AddressArea")+address.get("AddressDetail");
                    detail_address.setText(detailAddress);
                    AddressID = address.get("ID");
                }
                status.setImageResource(R.drawable.poptype_address);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((ViewGroup)webView.getParent()).removeView(webView);
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();
    }
}
