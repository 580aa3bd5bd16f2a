/*
 * Hosts a local HTML campaign page in a WebView and runs the points-exchange flow that the page
 * starts through the "bridge" object. When the page calls exchange, the activity checks login and
 * compares the item's point cost with the balance loaded by MyProfileFraPImpl. It then shows
 * either an insufficient-points popup or a bottom popup with a shipping address and a confirm
 * button. Address lists come back from WelfarePre's GetAddress request and reach the popup as
 * numbered Handler messages. The index field records whether the user left to pick or create an
 * address, so onResume can refresh the popup on return; confirming posts UserJoinCampaign and
 * reloads the page on success.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.network.JavaScriptInterface;
import com.fenranex.mup004.presenter.impl.home.WelfarePre;
import com.fenranex.mup004.presenter.impl.myprofile.MyProfileFraPImpl;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.LocalHtmlUtil;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.myprofile.MyAddress;
import com.fenranex.mup004.view.impl.myprofile.NewAddress;
import com.fenranex.mup004.view.impl.myprofile.newmy.JifenxizeActivity;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Profile results arrive through getResponse, registered in addListeners, and WelfarePre results
 * arrive through fetchDataSuccess and fetchDataFail; both update fields that the bridge and the
 * popups read later.
 */
public class WelfExchangeActivity extends BaseActivity implements View.OnClickListener, ResponseCallback,NewWelfareIView {
    WebView webView;
    ImageView back;
    LinearLayout mainLayout;
    /**
     * ID comes from the launching intent's "ID" extra and is sent as CampaignID; uid is "-1" when
     * SharedPreferences holds no UID, which every check here treats as logged out.
     */
    String ID, uid;
    SharedPreferencesUtil sp;
    WelfarePre welfarePre;
    View space;
    MyProfileFraPImpl mProfileFraPre;
    /**
     * The user's point balance, written only by getResponse; it stays 0 until the first GetUser
     * answer arrives.
     */
    int point;
    /**
     * Point cost of the item, taken from the JSON the page passes to exchange.
     */
    int needPoint;
    /**
     * popupWindow is the address/confirm popup and pop is the insufficient-points popup;
     * popupWindow stays null until showPopupWindow has run once, and onResume and the address
     * messages skip their view updates while it is null.
     */
    PopupWindow popupWindow, pop;
    /**
     * Set before an address fetch whose result should redraw the popup; fetchDataSuccess combines
     * it with index to pick message 4, and messages 4 to 7 clear it.
     */
    boolean reflesh=false;
    /**
     * Requests a page reload on the next onResume; it is set before leaving for the login screen
     * or MyshowActivity.
     */
    boolean webReflesh=false;
    /**
     * Popup state: 1 is normal, 3 means the user went to MyAddress to pick an address, and 4 means
     * the user went to NewAddress to create one; cancel, an outside touch and confirm reset it to
     * 1.
     */
    int index = 1;
    LinearLayout add_addressLayout, addressLayout;
    TextView default_address, nameAndNum_address, detail_address;
    /**
     * ID of the address shown in the popup, sent with the exchange request; it is null until an
     * address is displayed and "" after message 5.
     */
    String AddressID;
    /**
     * Address map currently shown or cached, with keys such as Default, AddressNickName,
     * AddressMobile, AddressProvince, AddressCity, AddressArea, AddressDetail and ID.
     */
    Map<String, String> address;
    /**
     * Title and image URL from the page's exchange JSON, shown in the popup header.
     */
    String proName, proImg;

    @Override
    protected void onResume() {
        super.onResume();
        // Undoes the WebView pause and JavaScript timer pause done in onPause.
        webView.onResume();
        webView.resumeTimers();
        // Re-read because the user may have logged in on another screen while this one was paused.
        uid = sp.get("UID", "-1").toString();
        if(webReflesh){
            webReflesh=false;
            // Reloading fires onPageFinished again, which pushes the freshly read uid into the
            // page.
            webView.reload();
        }
        // Refreshes the point balance on every return, so a login or a balance change is seen
        // before the next exchange comparison.
        mProfileFraPre.GetUser();
        // Address handling on return only matters once the exchange popup has been built.
        if (popupWindow != null) {
            // Back from MyAddress: the chosen address is read from MyApplication and the slot is
            // cleared, so it is applied only once.
            if (index == 3) {
                add_addressLayout.setVisibility(View.GONE);
                addressLayout.setVisibility(View.VISIBLE);
                Map map = MyApplication.getInstance().getActAddress();
                if (map != null) {
                    MyApplication.getInstance().setActAddress(null);
                    // Default "0" hides the default badge; any other value shows it.
                    if (((String) map.get("Default")).equals("0")) {
                        default_address.setVisibility(View.GONE);
                    } else {
                        default_address.setVisibility(View.VISIBLE);
                    }
                    nameAndNum_address.setText((String) map.get("AddressNickName") + " " + (String) map.get("AddressMobile"));
                    String province = (String) map.get("AddressProvince");
                    String city = (String) map.get("AddressCity");
                    String address;
                    // When province and city are the same string, it is written once; for example
                    // province "P" and city "P" give "P" + area + detail rather than "PP" + area +
                    // detail.
                    if (province.equals(city))
                        address = city + (String) map.get("AddressArea") + (String) map.get("AddressDetail");
                    else
                        address = province + city + (String) map.get("AddressArea") + (String) map.get("AddressDetail");
                    detail_address.setText(address);
                    AddressID = (String) map.get("ID");
                } else {
                    // Nothing was handed back, so the list is fetched again; because index is
                    // still 3, fetchDataSuccess keeps the address matching AddressID (message 6)
                    // or falls back to the default (message 7).
                    reflesh = true;
                    // Only the first page of five addresses is requested, so matching and default
                    // selection only look at those five.
                    String url = MyApplication.getDomain() + "/Comment/Api/Addresss" + "?UID=" + uid + "&PageSize=5&CurrentPage=1";
                    welfarePre.getData(url, "GetAddress");
                }
            } else if (index == 4) {
                // Back from NewAddress: the list is refetched so that message 4 later shows the
                // default-or-first entry of the updated list; until that reply, the cached address
                // or the add-address layout is shown.
                reflesh = true;
                String url = MyApplication.getDomain() + "/Comment/Api/Addresss" + "?UID=" + uid + "&PageSize=5&CurrentPage=1";
                welfarePre.getData(url, "GetAddress");
                if (address != null) {
                    add_addressLayout.setVisibility(View.GONE);
                    addressLayout.setVisibility(View.VISIBLE);
                    if (address.get("Default").equals("0")) {
                        default_address.setVisibility(View.GONE);
                    } else {
                        default_address.setVisibility(View.VISIBLE);
                    }
                    nameAndNum_address.setText(address.get("AddressNickName") + " " + address.get("AddressMobile"));
                    String province = address.get("AddressProvince");
                    String city = address.get("AddressCity");
                    String addresss;
                    if (province.equals(city))
                        addresss = city + address.get("AddressArea") + address.get("AddressDetail");
                    else
                        addresss = province + city + address.get("AddressArea") + address.get("AddressDetail");
                    detail_address.setText(addresss);
                    AddressID = address.get("ID");
                } else {
                    add_addressLayout.setVisibility(View.VISIBLE);
                    addressLayout.setVisibility(View.GONE);

                }

            }
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
        // WebView.pauseTimers pauses JavaScript timers for every WebView in the process, which
        // onResume undoes with resumeTimers.
        webView.pauseTimers();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welfdetail);
        // initUI must run first, because addListeners and loadDatas use webView, back,
        // mProfileFraPre, welfarePre and uid, which it assigns.
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    public void initUI() {
        sp = new SharedPreferencesUtil(this);
        uid = sp.get("UID", "-1").toString();
        mProfileFraPre = new MyProfileFraPImpl(this);
        mainLayout = (LinearLayout) findViewById(R.id.main_welfdetail);
        space = findViewById(R.id.space_welfdetail);
        // The spacer is as tall as statusBarHeight, a field this class does not declare.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(params);
        back = (ImageView) findViewById(R.id.back_welfdetail);
        webView = (WebView) findViewById(R.id.wv_welfdetail);
        webView.getSettings().setJavaScriptEnabled(true);
        // Remote debugging of the page is switched on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // A text zoom of 100 keeps the page's font size independent of the system font scale.
        webSettings.setTextZoom(100);
        LocalHtmlUtil.setWebUserAgent(webView);
        // The page calls these methods as window.bridge; they run on the WebView's JavaScript
        // thread, not the main thread.
        webView.addJavascriptInterface(new WelfExchangeActivity.JavaScriptBridge(this), "bridge");
        ID = getIntent().getStringExtra("ID");
        String param = getIntent().getStringExtra("param");
        String url = LocalHtmlUtil.getUrl(this, param);
        webView.loadUrl("file:///" + url);
        String HtmlPath = param + "---" + url;
        // Created here because loadDatas, which runs right after, uses it.
        welfarePre = new WelfarePre(this);
    }


    @Override
    public void loadDatas() {
        // Only a logged-in user has addresses; with reflesh false and index 1, the reply only
        // caches address through message 7, since no popup exists yet.
        if (!uid.equals("-1")) {
            String url = MyApplication.getDomain() + "/Comment/Api/Addresss" + "?UID=" + uid + "&PageSize=5&CurrentPage=1";
            welfarePre.getData(url, "GetAddress");
        }
    }

    @Override
    public void addListeners() {
        mProfileFraPre.setResponseCallback(this);
        back.setOnClickListener(this);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Confirming and returning true dismisses page alerts at once, so alert() shows no
                // dialog.
                result.confirm();
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @SuppressLint("SetJavaScriptEnabled")
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every load, including the reloads in onResume and after a successful
                // exchange, so the page always gets the current uid.
                IsLogined();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isAppPage(url)) {
                    view.loadUrl(url);// 使用当前WebView处理跳转
                } else {
                    try {
                        // Links that are not app pages go to the system; when no app can handle
                        // them, the exception is only printed.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // Both branches return true, so the WebView never follows a link on its own.
                return true;// true表示此事件在此处被处理，不需要再广播
            }
        });
    }

    /**
     * A file: URL is an app page; a mailto: or tel: URL is not, because its scheme is not http or
     * https; an http(s) URL counts only if its host equals the host of MyApplication.getDomain(),
     * ignoring case.
     */
    private boolean isAppPage(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("file".equalsIgnoreCase(scheme)) {
            return true;
        }
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        String host = uri.getHost();
        String domainHost = Uri.parse(MyApplication.getDomain()).getHost();
        return host != null && host.equalsIgnoreCase(domainHost);
    }

    /**
     * Pushes uid to the page as a bare JavaScript literal: uid "1024" runs
     * window.AddUIDStorage(1024) and a logged-out user runs window.AddUIDStorage(-1); the returned
     * value is ignored.
     */
    private void IsLogined() {
        webView.evaluateJavascript("window.AddUIDStorage(" + uid + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_welfdetail:
                finish();
                break;
            case R.id.cancle_pop_care:
                // Cancel on the insufficient-points popup; its dismiss listener restores the
                // window alpha.
                pop.dismiss();
                break;
            case R.id.cancle_sharetry:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                index = 1;
                break;
            case R.id.next_address:
                // index is set before leaving, so onResume knows to look for an address handed
                // back by MyAddress.
                index = 3;
                Intent intent = new Intent(this, MyAddress.class);
                intent.putExtra("type", "sel_addr");
                startActivity(intent);
                break;
            case R.id.duihuan_com_address:
                // The popup is closed before the request, and the reply is reported by message 2
                // or 3 under the "积分兑换" method tag.
                popupWindow.dismiss();
                String url = MyApplication.getDomain() + "/Comment/Api/UserJoinCampaign";
                FormBody body = new FormBody.Builder()
                        .add("UID", uid)
                        .add("AddressID", AddressID)
                        .add("CampaignID", ID)
                        .add("Point", "" + needPoint)
                        .build();
                welfarePre.postData(url, "积分兑换", body);
                index = 1;
                break;
            case R.id.new_add_address:
                // index 4 and reflesh make onResume refetch, and make the reply redraw the popup
                // with message 4.
                index = 4;
                reflesh = true;
                Intent intent1 = new Intent(this, NewAddress.class);
                intent1.putExtra("type", "新建");
                startActivity(intent1);
                break;
            case R.id.sure_pop_care:
                pop.dismiss();
                // The sure button of the insufficient-points popup opens JifenxizeActivity.
                startActivity(new Intent(this, JifenxizeActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void fetchDataFail(String method) {
        // Only exchange failures are shown; a failed GetAddress leaves the popup as it was.
        if (method.equals("积分兑换")) {
            handler.sendEmptyMessage(3);
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so messages and posted
     * runnables run there: 2 and 3 report the exchange result, and 4 to 7 redraw the address part
     * of the popup.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    CusToastUtil.getToast().ToastShow(WelfExchangeActivity.this, R.mipmap.dispatch_select_icon, "兑换成功");
                    // After a successful exchange the page is reloaded, which also pushes uid
                    // again through onPageFinished.
                    webView.reload();
                    break;
                case 3:
                    CusToastUtil.getToast().ToastShow(WelfExchangeActivity.this, R.mipmap.fail_falg, "兑换失败");
                    break;
                case 4:
                    // Message 4 shows the default-or-first address chosen in fetchDataSuccess
                    // after a refresh triggered from outside the MyAddress flow.
                    reflesh = false;
                    if (popupWindow != null) {
                        add_addressLayout.setVisibility(View.GONE);
                        addressLayout.setVisibility(View.VISIBLE);
                        if (address.get("Default").equals("0")) {
                            default_address.setVisibility(View.GONE);
                        } else {
                            default_address.setVisibility(View.VISIBLE);
                        }
                        nameAndNum_address.setText(address.get("AddressNickName") + " " + address.get("AddressMobile"));
                        String province = address.get("AddressProvince");
                        String city = address.get("AddressCity");
                        String addresss;
                        if (province.equals(city))
                            addresss = city + address.get("AddressArea") + address.get("AddressDetail");
                        else
                            addresss = province + city + address.get("AddressArea") + address.get("AddressDetail");
                        detail_address.setText(addresss);
                        AddressID = address.get("ID");
                    }
                    break;
                case 5:
                    // Message 5: a refresh returned no addresses, so the add-address layout
                    // returns and AddressID is emptied.
                    reflesh = false;
                    if (popupWindow != null) {
                        add_addressLayout.setVisibility(View.VISIBLE);
                        addressLayout.setVisibility(View.GONE);
                        AddressID ="";
                    }
                    break;
                case 6:
                    // Message 6: the previously shown AddressID is still in the list, and address
                    // now points to that entry.
                    reflesh = false;
                    if (popupWindow != null) {
                        add_addressLayout.setVisibility(View.GONE);
                        addressLayout.setVisibility(View.VISIBLE);
                        if (address.get("Default").equals("0")) {
                            default_address.setVisibility(View.GONE);
                        } else {
                            default_address.setVisibility(View.VISIBLE);
                        }
                        nameAndNum_address.setText(address.get("AddressNickName") + " " + address.get("AddressMobile"));
                        String province = address.get("AddressProvince");
                        String city = address.get("AddressCity");
                        String addresss;
                        if (province.equals(city))
                            addresss = city + address.get("AddressArea") + address.get("AddressDetail");
                        else
                            addresss = province + city + address.get("AddressArea") + address.get("AddressDetail");
                        detail_address.setText(addresss);
                        AddressID = address.get("ID");
                    }
                    break;
                case 7:
                    // Message 7: no entry matched AddressID, so address keeps the default-or-first
                    // entry.
                    reflesh = false;
                    if (popupWindow != null) {
                        add_addressLayout.setVisibility(View.GONE);
                        addressLayout.setVisibility(View.VISIBLE);
                        if (address.get("Default").equals("0")) {
                            default_address.setVisibility(View.GONE);
                        } else {
                            default_address.setVisibility(View.VISIBLE);
                        }
                        nameAndNum_address.setText(address.get("AddressNickName") + " " + address.get("AddressMobile"));
                        String province = address.get("AddressProvince");
                        String city = address.get("AddressCity");
                        String addresss;
                        if (province.equals(city))
                            addresss = city + address.get("AddressArea") + address.get("AddressDetail");
                        else
                            addresss = province + city + address.get("AddressArea") + address.get("AddressDetail");
                        detail_address.setText(addresss);
                        AddressID = address.get("ID");
                    }
                    break;


            }
        }
    };

    @Override
    public void fetchDataSuccess(String method, Object dataObject) {
        if (method.equals("GetAddress")) {
            List<Map<String, String>> list = (List<Map<String, String>>) dataObject;
            if (list != null && list.size() != 0) {
                // The first entry is the fallback, and the first one with Default "1" replaces it;
                // for Default values "0","1","0" the second entry is used, and for "0","0" the
                // first.
                address = list.get(0);
                for (int i = 0; i < list.size(); i++) {
                    if ((list.get(i)).get("Default").equals("1")) {
                        address = list.get(i);
                        break;
                    }
                }
                // A refresh started outside the MyAddress flow always shows the default; in every
                // other case the current selection is kept when it is still in the list.
                if(reflesh&&index!=3){
                    handler.sendEmptyMessage(4);
                }else {
                    int found = -1;
                    for (int i=0;i<list.size();i++){
                        String AddressID1= (String) (list.get(i)).get("ID");
                        // A null AddressID, meaning none has been shown yet, never matches, so the
                        // reply goes to message 7.
                        if(AddressID != null && AddressID.equals(AddressID1)){
                            found = i;
                            break;
                        }
                    }
                    if (found >= 0) {
                        address = list.get(found);
                        handler.sendEmptyMessage(6);
                    } else {
                        handler.sendEmptyMessage(7);
                    }
                }
            } else if (reflesh) {
                handler.sendEmptyMessage(5);
            }
        } else if (method.equals("积分兑换")) {
            handler.sendEmptyMessage(2);

        }
    }

    private void pointLessPop() {
        // Posted to the main thread because exchange calls this from the bridge thread, and views
        // must be created there.
        handler.post(new Runnable() {
            @Override
            public void run() {
                View popview = LayoutInflater.from(WelfExchangeActivity.this).inflate(R.layout.pop_care, null);
                TextView title = (TextView) popview.findViewById(R.id.title_pop_care);
                title.setText("积分不足");
                title.getPaint().setFakeBoldText(true);
                TextView des = (TextView) popview.findViewById(R.id.des_pop_care);
                des.setVisibility(View.VISIBLE);
                TextView cancle = (TextView) popview.findViewById(R.id.cancle_pop_care);
                TextView sure = (TextView) popview.findViewById(R.id.sure_pop_care);
                sure.setOnClickListener(WelfExchangeActivity.this);
                cancle.setOnClickListener(WelfExchangeActivity.this);
                // A full-screen popup, focusable and not closed by outside touches, so only its
                // two buttons dismiss it.
                pop = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Window window = getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                // Dims the activity while the popup is shown; the dismiss listener sets alpha back
                // to 1.
                lp.alpha = 0.4f;
                window.setAttributes(lp);
                pop.setOutsideTouchable(false);
                pop.setFocusable(true);
                pop.showAtLocation(mainLayout, Gravity.CENTER, 0, 0);
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {//添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
                    @Override
                    public void onDismiss() {
                        Window window = getWindow();
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.alpha = 1f;
                        window.setAttributes(lp);
                    }
                });

            }
        });

    }


    private void showPopupWindow() {
        // Builds a new popup on each call and rebinds add_addressLayout, addressLayout and the
        // address TextViews, so onResume and messages 4 to 7 always update the latest popup.
        handler.post(new Runnable() {

            @Override
            public void run() {
                View popview = LayoutInflater.from(WelfExchangeActivity.this).inflate(R.layout.pop_sharetry, null);
                ImageView status = (ImageView) popview.findViewById(R.id.status_sharetry);
                status.setVisibility(View.GONE);
                add_addressLayout = (LinearLayout) popview.findViewById(R.id.add_address_layout);
                ImageView new_add_address = (ImageView) popview.findViewById(R.id.new_add_address);
                TextView com_new_add_address = (TextView) popview.findViewById(R.id.com_new_add_address);
                com_new_add_address.setVisibility(View.GONE);
                TextView toast_new_add_address = (TextView) popview.findViewById(R.id.tv_new_add_address);
                new_add_address.setOnClickListener(WelfExchangeActivity.this);
                LinearLayout bott_new_add_address = (LinearLayout) popview.findViewById(R.id.duihuan_bott_new_add_address);
                TextView count_new_add_address = (TextView) popview.findViewById(R.id.duihuan_count_new_add_address);
                TextView com_duihuan_new_add_address = (TextView) popview.findViewById(R.id.duihuan_com_new_add_address);
                // In the no-address layout, the exchange button only reveals a hint text and sends
                // no request.
                com_duihuan_new_add_address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toast_new_add_address.setVisibility(View.VISIBLE);
                    }
                });
                bott_new_add_address.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString("所需积分 " + needPoint);
                // "所需积分 " is five characters, so spans from index 5 cover exactly the number; with
                // needPoint 120 the text has length 8 and indices 5 to 8 hold "120".
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4A83")), 5, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new RelativeSizeSpan(1.1f), 5, spannableString.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 5, spannableString.length(),  Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                count_new_add_address.setText(spannableString);
                addressLayout = (LinearLayout) popview.findViewById(R.id.address_layout);
                default_address = (TextView) popview.findViewById(R.id.default_address);
                nameAndNum_address = (TextView) popview.findViewById(R.id.nameAndNum_address);
                detail_address = (TextView) popview.findViewById(R.id.detail_address);
                ImageView next_address = (ImageView) popview.findViewById(R.id.next_address);
                TextView commit_address = (TextView) popview.findViewById(R.id.commit_address);
                commit_address.setVisibility(View.GONE);
                next_address.setOnClickListener(WelfExchangeActivity.this);
                LinearLayout bott_address = (LinearLayout) popview.findViewById(R.id.duihuan_bott_address);
                TextView count_address = (TextView) popview.findViewById(R.id.duihuan_count_address);
                TextView com_duihuan_address = (TextView) popview.findViewById(R.id.duihuan_com_address);
                com_duihuan_address.setOnClickListener(WelfExchangeActivity.this);
                bott_address.setVisibility(View.VISIBLE);
                // The layout with an address shows the same cost, colored through an HTML font
                // tag.
                count_address.setText(Html.fromHtml("所需积分 <font color='#ff0000'>" + needPoint + "</font>"));
                ImageView cancle_try = (ImageView) popview.findViewById(R.id.cancle_sharetry);
                cancle_try.setOnClickListener(WelfExchangeActivity.this);
                LinearLayout top_duihuan = (LinearLayout) popview.findViewById(R.id.duihuan_top_sharetry);
                ImageView iv_duihuan = (ImageView) popview.findViewById(R.id.duihuan_iv_sharetry);
                TextView name_duihuan = (TextView) popview.findViewById(R.id.duihuan_name_sharetry);
                top_duihuan.setVisibility(View.VISIBLE);

                Glide.with(WelfExchangeActivity.this).load(proImg)
                        .placeholder(R.drawable.default_loading)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .dontAnimate()
                        .into(iv_duihuan);
                name_duihuan.setText(proName);

                LinearLayout layout = (LinearLayout) popview.findViewById(R.id.share_layout);
                layout.setVisibility(View.GONE);
                // Without a cached address, the add-address layout is shown and the address layout
                // is hidden.
                if (address == null) {
                    add_addressLayout.setVisibility(View.VISIBLE);
                    bott_new_add_address.setVisibility(View.VISIBLE);
                    addressLayout.setVisibility(View.GONE);
                } else {
                    add_addressLayout.setVisibility(View.GONE);
                    addressLayout.setVisibility(View.VISIBLE);
                    bott_address.setVisibility(View.VISIBLE);
                    if (address.get("Default").equals("0")) {
                        default_address.setVisibility(View.GONE);
                    } else {
                        default_address.setVisibility(View.VISIBLE);
                    }
                    nameAndNum_address.setText(address.get("AddressNickName") + " " + address.get("AddressMobile"));
                    String province = address.get("AddressProvince");
                    String city = address.get("AddressCity");
                    String addresss;
                    if (province.equals(city))
                        addresss = city + address.get("AddressArea") + address.get("AddressDetail");
                    else
                        addresss = province + city + address.get("AddressArea") + address.get("AddressDetail");
                    detail_address.setText(addresss);
                    AddressID = address.get("ID");
                }
                // Wrap-content height, anchored to the bottom of mainLayout.
                popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                Window window = getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 0.4f;
                window.setAttributes(lp);
                popupWindow.setOutsideTouchable(false);
                popupWindow.setFocusable(true);
                popupWindow.showAtLocation(mainLayout, Gravity.BOTTOM, 0, 0);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {//添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
                    @Override
                    public void onDismiss() {
                        Window window = getWindow();
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.alpha = 1f;
                        window.setAttributes(lp);
                    }
                });
                popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // The popup sits at the bottom, so a negative Y is a touch above its top
                        // edge; that touch closes it, resets index and is consumed.
                        if (event.getY() < 0) {
                            if (popupWindow.isShowing()) {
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
    public void getResponse(Object response, String method) throws JSONException {
        switch (method) {
            case "GetUser":
                Map<String, Object> map = (Map<String, Object>) response;
                if (map.containsKey("Point")) {
                    point = (Integer) map.get("Point");
                }
                break;
        }
    }

    /**
     * Object exposed to page script as "bridge"; its methods run on the WebView's JavaScript
     * thread, so UI work is posted to handler.
     */
    public final class JavaScriptBridge {
        JavaScriptInterface js;

        public JavaScriptBridge(Context context) {
            js = new JavaScriptInterface(context);
        }

        @JavascriptInterface
        public void GoProductDetail(String msg) {
            // Delegates to JavaScriptInterface, created with this activity as its Context.
            js.GoProductDetail(msg);
        }

        @JavascriptInterface
        public void GoShow(String msg) {
            try {
                // Expects JSON with CamKeyNo; a missing key or bad JSON is caught and printed, and
                // nothing opens.
                JSONObject jsonObject = new JSONObject(msg);
                String CamKeyNo = jsonObject.getString("CamKeyNo");
                Intent intent = new Intent(WelfExchangeActivity.this, MyshowActivity.class);
                // Set before leaving so that onResume reloads the page when the user comes back.
                webReflesh=true;
                intent.putExtra("KeyNo", CamKeyNo);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void GoTry(String msg) {
        }

        @JavascriptInterface
        public void LoadingSuccess(String msg) {
        }

        @JavascriptInterface
        public void exchange(String msg) {
            // A logged-out user is sent to ModuleLoginActivity1 with Product2Login; the flags make
            // onResume reload the page and treat the next address fetch as a refresh.
            if (uid.equals("-1")) {
                reflesh = true;
                webReflesh = true;
                MyApplication.getInstance().setWebLogin(true);
                Intent intent = new Intent(WelfExchangeActivity.this,ModuleLoginActivity1.class);
                intent.putExtra("Product2Login",true);
                startActivity(intent);
            } else
                try {
                    // Title, Img and Point are all required; if any is missing, the exception is
                    // printed and no popup appears.
                    JSONObject jsonObject = new JSONObject(msg);
                    proName = jsonObject.getString("Title");
                    proImg = jsonObject.getString("Img");
                    needPoint = jsonObject.getInt("Point");
                    // The balance is compared with the cost: point 50 and needPoint 80 open the
                    // insufficient-points popup, while 80 and 80 open the exchange popup.
                    if (point < needPoint) {
                        pointLessPop();
                    } else {
                        showPopupWindow();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        @JavascriptInterface
        public void showBack() {
            // Posted because the page calls this on the bridge thread; showing the back button
            // also switches the status bar to dark text.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    back.setVisibility(View.VISIBLE);
                    ImmersionBar.with(WelfExchangeActivity.this)
                            .statusBarDarkFont(true)
                            .init();
                }
            });
        }

        @JavascriptInterface
        public void hideBack() {
            // Hides the back button and switches the status bar to light text, also on the main
            // thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    back.setVisibility(View.GONE);
                    ImmersionBar.with(WelfExchangeActivity.this)
                            .statusBarDarkFont(false)
                            .init();
                }
            });
        }
    }
}
