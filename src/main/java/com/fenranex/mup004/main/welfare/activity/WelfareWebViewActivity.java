/*
 * Hosts the local lottery HTML page in a Tencent smtt WebView and links it to native screens and
 * to VIP purchase. initData configures the WebView, exposes JavaScriptBridge as "bridge", loads
 * the page with the user id and device token in its query, and starts the VIP status request. Page
 * actions call bridge methods that open the rule, points and record screens, start address
 * selection, or show the purchase dialog to non-VIP users. Address selection is a round trip:
 * setAddress saves lotteryRecordID and opens the picker, and the CAddressEvent later received in
 * getCityInfo is pushed back to the page and passed to mViewModel.bindAddress.
 */
package com.fenranex.mup004.main.welfare.activity;

import android.content.pm.ApplicationInfo;
import BelvaRia.BelvaRia_2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenranex.mup004.R;
import com.fenranex.mup004.event.CAddressEvent;
import com.fenranex.mup004.network.JavaScriptInterface;
import com.fenranex.welfare.bean.AdressBean;
import com.fenranex.welfare.viewmodel.WelfareViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseListBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.UserVipData;
import com.branetro.common.bean.VipProductBean;
import com.branetro.common.dialog.VipBuyDialog;
import com.branetro.common.dialog.VipBuySuccessDialog;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.LocalHtmlUtil;
import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.zaldevia.cartoon.service.CartoonService;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 福利抽奖
 */
public class WelfareWebViewActivity extends BaseViewModelActivity<WelfareViewModel> {

    //本地页面路径
    private String fileName;
    private SharedPreferencesUtil spUtils;

    WebView webView;

    @Override
    protected void initView() {

        getWindow().setStatusBarColor(getColor(R.color.transparent));
        // Layout-fullscreen lets the page draw under the transparent status bar, and the
        // light-status-bar flag switches the status bar icons to dark.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.transparent));

        // This registration is paired with unregister in onDestroy; without it getCityInfo would
        // never receive CAddressEvent.
        EventBus.getDefault().register(this);
        webView = findViewById(R.id.web_view);
    }

    @Override
    protected Class<WelfareViewModel> viewModelClass() {
        return WelfareViewModel.class;
    }

    /**
     * Lottery record that the address belongs to. setAddress fills it from the page's JSON. It is
     * 0 until then and keeps an earlier value when a later JSON lacks the key.
     */
    private int lotteryRecordID;

    /**
     * Runs on the main thread, which the evaluateJavascript call and the view model call here
     * need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCityInfo(CAddressEvent event) {

        AdressBean adressBean = new AdressBean();
        adressBean.setAddressArea(event.getVillage());
        adressBean.setAddressCity(event.getCity());
        adressBean.setAddressDetail(event.getContent());
        adressBean.setAddressMobile(event.getTelephone());
        adressBean.setAddressNickName(event.getName());
        adressBean.setAddressProvince(event.getProvince());

        // 参数以JSON字符串字面量传入，避免引号等字符破坏脚本
        Gson gson = new Gson();
        // Example: name N, phone 123, province P, city C, village V and content 9 Road produce
        // window.set_address("N", "123", "PCV9 Road"); the address parts are joined with no
        // separator.
        String functionCall1 = String.format("window.set_address(%s, %s, %s)", gson.toJson(event.getName()), gson.toJson(event.getTelephone()), gson.toJson(event.getProvince()+event.getCity()+event.getVillage()+event.getContent()));

        // The page's return value is only logged.
        webView.evaluateJavascript(functionCall1, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                //处理返回的结果
                Log.i("Test",s+"111111");
            }
        });
        // Sends the address fields and the event's adrId together with the lotteryRecordID saved
        // by the last setAddress call.
        mViewModel.bindAddress(event.getContent(), event.getProvince(), event.getCity(), event.getVillage(), event.getTelephone(),
                event.getName(), event.getAdrId(), lotteryRecordID);
    }

    @Override
    protected void initData() {
        spUtils = new SharedPreferencesUtil(this);
        String belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Remote debugging of page content is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webView.getSettings().setDomStorageEnabled(true); //启用DOM存储
        // File access is needed because the page is loaded from a file URL.
        webView.getSettings().setAllowFileAccess(true); //启用文件访问

        LocalHtmlUtil.setWebUserAgent(webView);
        // The page reaches the JavaScriptBridge methods as window.bridge.
        webView.addJavascriptInterface(new JavaScriptBridge(this), "bridge");
        // The encrypted user id and the device info are passed to the page as the query parameters
        // uid and deviceToken.
        fileName = LocalHtmlUtil.getUrl(this, "/web/welfare_lottery.html?uid="+belvaRiaUId+"&deviceToken="+belvaRiaDeviceInfo);
        //启用Debug模式（调试用）
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                result.confirm();
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Page console output goes to logcat with its line and source, and returning true
                // marks it as handled.
                Log.d("WebViewWelfare", consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // 记录错误信息
                Log.e("WebViewWelfareError", "Error: " + error.getDescription());
            }
        });
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {//页面加载完成
                super.onPageFinished(view,url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                ///本地页面在当前的webview中跳转，其他链接交给系统打开
                if (url != null && url.startsWith("file:")) {
                    view.loadUrl(url);
                    return true;
                }
                openExternally(url);
                return true;
            }
        });

        webView.loadUrl("file:///" + fileName);
        // userIsVip stays false until this asynchronous request answers.
        getUserVipData();
    }

    private void openExternally(String url) {
        // A null URL is ignored. When no app can handle ACTION_VIEW, the error is logged instead
        // of crashing the activity.
        if (url == null) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.e("WebViewWelfareError", "Error: " + e.getMessage());
        }
    }

    private void setAddress(String data) {
        Gson gson = new Gson();
        // data must be the JSON text of an object; Gson throws on malformed text.
        JsonObject jsonObject = gson.fromJson(data, JsonObject.class);
        if(jsonObject.has("lotteryRecordID")){
            lotteryRecordID = jsonObject.get("lotteryRecordID").getAsInt();
        }
        // Opens the address picker with type sel_addr and isFlag welfare; getCityInfo handles the
        // CAddressEvent that carries the chosen address.
        ARouter.getInstance().build("/zaldevia/address")
                .withString("type", "sel_addr")
                .withString("isFlag", "welfare")
                .navigation(this);
    }


    @Override
    protected void onDestroy() {
        // EventBus is unregistered after super.onDestroy, and the WebView is destroyed last to
        // release it.
        super.onDestroy();
        // 注销EventBus
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_welfare_webview;
    }

    /**
     * Product lists for the purchase dialog. Both stay null until their requests succeed, and only
     * a non-VIP status response starts those requests.
     */
    private List<VipProductBean> vipProductList;

    private void getVipProductList() {
        // Differs from getVipProductListName only in the second argument, "0" here and "1" there,
        // and in the field it fills. An error shows a toast and leaves the list unchanged.
        RetrofitUtil.getInstance().getApi().
                getVipProductList(1, "0", 1, 10).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListBean<VipProductBean> tBaseBean) {
                        vipProductList = tBaseBean.data.data;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private List<VipProductBean> vipProductListName;

    private void getVipProductListName() {
        RetrofitUtil.getInstance().getApi().
                getVipProductList(1, "1", 1, 10).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListBean<VipProductBean> tBaseBean) {
                        vipProductListName = tBaseBean.data.data;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Set from the server in getUserVipData and false until the first answer; it gates the pay
     * dialog in isClickLottery.
     */
    private boolean userIsVip;

    private void getUserVipData() {
        String belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        // Recomputed from the current user on each call, so the repeat call after a purchase sends
        // the same kind of id as the first.
        String belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());

        RetrofitUtil.getInstance().getApi(CartoonService.class).
                getUserVipData(belvaRiaUId, belvaRiaDeviceInfo).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<UserVipData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<UserVipData> userVipDataBaseBean) {
                        UserVipData data = userVipDataBaseBean.getData();
                        userIsVip = data.vip;
                        // A VIP user skips the product lists, and a non-VIP user loads both so
                        // that setPayDialog has them.
                        if (!userIsVip) {
                            getVipProductList();
                            getVipProductListName();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setPayDialog() {
        // On a successful purchase, shows a success popup that closes on an outside tap and
        // queries VIP status again, so later lottery clicks stop opening this dialog once the
        // server reports VIP.
        VipBuyDialog payDialog = new VipBuyDialog(this, vipProductList, vipProductListName, UserMsgBean.getInstance().getNickName(), UserMsgBean.getInstance().getAvatar(),
                isSuccess -> {
                    if (isSuccess) {
                        VipBuySuccessDialog successDialog = new VipBuySuccessDialog(WelfareWebViewActivity.this);
                        new XPopup.Builder(WelfareWebViewActivity.this)
                                .dismissOnTouchOutside(true)
                                .asCustom(successDialog)
                                .show();
                        getUserVipData();
                    }
                });
        new XPopup
                .Builder(this)
                .asCustom(payDialog)
                .show();

    }

    /**
     * 自定义一个JavaScript类
     */
    public final class JavaScriptBridge {
        private final JavaScriptInterface js;
        public JavaScriptBridge(Context ctx) {
            js = new JavaScriptInterface(ctx);
        }

        @JavascriptInterface
        public void clickActivityIndication(String data) {
            // Opens the rule screen with type 1 and no id extra, so WelfareRuleActivity requests
            // id 0.
            Intent intent = new Intent(WelfareWebViewActivity.this, WelfareRuleActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        }

        @JavascriptInterface
        public void clickMyPoints(String data) {
            ARouter.getInstance().build("/zaldevia/MyJFActivity").navigation();
        }

        @JavascriptInterface
        public void clickBackBtn(String data) {
            finish();
        }

        @JavascriptInterface
        public void clickActivityRecord(String data) {
            Intent intent = new Intent(WelfareWebViewActivity.this, WelfareRecordPrizeActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void clickEditAddress(String data) {
            // The page passes JSON here that may carry lotteryRecordID.
            setAddress(data);
        }

        @JavascriptInterface
        public void isClickLottery(String data) {
            // The VIP check and the dialog run on the UI thread through runOnUiThread rather than
            // on the thread that delivered the bridge call.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!userIsVip) {
                        setPayDialog();
                    }
                }
            });
        }
    }
}
