/*
 * Runs the start login screen, where an agreement checkbox gates the phone, WeChat, QQ and Weibo
 * buttons. QQ authorizes, stores its token on the shared Tencent client, fetches the profile and
 * calls ThirdPartUserLogin. Weibo authorizes through the shared Weibo API, whose result comes in
 * through onActivityResult, and then hands the user to the presenter. The platform field is set
 * before QQ or Weibo starts and is read when getResponse handles ThirdPartUserLogin: an empty
 * phone opens the phone binding, otherwise the login is saved and home opens.
 */
package com.fenranex.mup004.view.impl.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.databinding.ActivityModuleLoginNewBinding;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.main.bundle.NativeHomeActivityBundle;
import com.fenranex.mup004.presenter.dao.home.RegisterActPre;
import com.fenranex.mup004.presenter.impl.home.RegisterActPImpl;
import com.fenranex.mup004.thirdparty.AppConstants;
import com.fenranex.mup004.thirdparty.AuthListener;
import com.fenranex.mup004.view.impl.beauty.HtmlActivity;
import com.fenranex.mup004.view.impl.myprofile.BindPhoneActivity;
import com.branetro.common.AppConfig;
import com.branetro.common.BaseApplication;
import com.branetro.common.util.SharedPreferencesUtil;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The login screen of the start (activity_module_login_new): phone login, WeChat, QQ and Weibo,
 * once the user agrees to the service agreement and the privacy policy. The phone login and the
 * binding of a phone after a third-party login are BindPhoneActivity's (its loginState is the
 * platform: 0 phone, 1 QQ, 2 WeChat, 3 Weibo); a WeChat login returns through WXEntryActivity.
 * BindPhoneActivity finishes this screen once the phone is bound. Signing out lands here too
 * ("/login/loginAct").
 */
@Route(path = "/login/loginAct")
public class ModuleLoginActivity1 extends BaseActivity implements View.OnClickListener, ResponseCallback {

    /** Platform codes the server's login (Comment/Api/User) takes. */
    private static final String PLATFORM_QQ = "1";
    /**
     * Goes through Integer.parseInt as loginState, so "3" becomes 3, BindPhoneActivity's Weibo
     * code.
     */
    private static final String PLATFORM_WEIBO = "3";

    /** The login screen on show, so that registering (RegisterActivity) can close it. */
    public static ModuleLoginActivity1 LandingActivity;

    private ActivityModuleLoginNewBinding binding;
    private RegisterActPre registerActPre;
    /**
     * False until the checkbox is tapped, and each tap flips it.
     */
    private boolean agreed;
    /** The platform of the third-party login under way, for BindPhoneActivity's loginState. */
    private String platform;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set right after super so a later screen can close this one; the most recently created
        // instance wins.
        LandingActivity = this;
        binding = ActivityModuleLoginNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initUI must run before addListeners, which hands this activity to the presenter that
        // initUI creates.
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void initUI() {
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(false)
                .init();
        registerActPre = new RegisterActPImpl(this);
        binding.llLoading.setVisibility(View.GONE);
        showAgreement();
    }

    @Override
    public void addListeners() {
        binding.llPhoneLogin.setOnClickListener(this);
        binding.btnLoginNewWx.setOnClickListener(this);
        binding.btnLoginQq.setOnClickListener(this);
        binding.btnLoginWb.setOnClickListener(this);
        binding.btnAgreenment.setOnClickListener(this);
        binding.btnShowAgreenment.setOnClickListener(this);
        binding.btnShowProtocol.setOnClickListener(this);
        registerActPre.setResponseCallback(this);
    }

    @Override
    public void loadDatas() {
    }

    @Override
    protected void onDestroy() {
        // Cleared only when it still points here, so destroying an older instance leaves a newer
        // one's reference alone.
        if (LandingActivity == this) {
            LandingActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from WeChat, a web page or the phone screen hides the loading layer, so it
        // does not stay up after coming back without a result.
        binding.llLoading.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The checkbox and both document links work before agreeing. Every other view falls into
        // the !agreed branch, so the login branches below run only once agreed is true.
        if (id == R.id.btn_agreenment) {
            agreed = !agreed;
            showAgreement();
        } else if (id == R.id.btn_show_agreenment) {
            openPage("#/mycenter/myagreement", "welcomePrivate");
        } else if (id == R.id.btn_show_protocol) {
            openPage("/web/private_agreement.html", "welcomeProto");
        } else if (!agreed) {
            ToastUtil.makeText(this, getString(R.string.start_login_agree_first));
        } else if (id == R.id.ll_phone_login) {
            startActivity(new Intent(this, BindPhoneActivity.class));
        } else if (id == R.id.btn_login_new_wx) {
            loginWeChat();
        } else if (id == R.id.btn_login_qq) {
            loginQQ();
        } else if (id == R.id.btn_login_wb) {
            loginWeibo();
        }
    }

    private void showAgreement() {
        binding.btnAgreenment.setImageResource(agreed ? R.drawable.start_agree_checked : R.drawable.start_agree_unchecked);
    }

    private void openPage(String param, String flagFrom) {
        Intent intent = new Intent(this, HtmlActivity.class);
        // HtmlActivity receives the page path in Param and a source tag in flagFrom.
        intent.putExtra("Param", param);
        intent.putExtra("flagFrom", flagFrom);
        startActivity(intent);
    }

    /** The code comes back to WXEntryActivity, which logs in with it. */
    private void loginWeChat() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, AppConstants.APP_ID_wx, true);
        AppConfig.WX_TYPE = 0;
        if (!api.isWXAppInstalled()) {
            ToastUtil.makeText(this, "您的设备未安装微信客户端！");
            return;
        }
        // The app id is registered before sendReq, and snsapi_userinfo asks for the user's profile
        // along with the login.
        api.registerApp(AppConstants.APP_ID_wx);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        // Shown just before sending; only onResume or loginFailed hide it again.
        binding.llLoading.setVisibility(View.VISIBLE);
        api.sendReq(req);
    }

    private void loginQQ() {
        // Set before the QQ dialog opens so getResponse can pass it on as loginState 1.
        platform = PLATFORM_QQ;
        BaseApplication.mTencent.login(this, "all", new IUiListener() {
            @Override
            public void onComplete(Object response) {
                try {
                    // getString throws JSONException for a missing openid, access_token or
                    // expires_in, and that ends in loginFailed below.
                    JSONObject json = (JSONObject) response;
                    String openId = json.getString("openid");
                    // Token and openid go onto the shared Tencent client first because the
                    // UserInfo request below is built from getQQToken.
                    BaseApplication.mTencent.setAccessToken(json.getString("access_token"), json.getString("expires_in"));
                    BaseApplication.mTencent.setOpenId(openId);
                    new UserInfo(ModuleLoginActivity1.this, BaseApplication.mTencent.getQQToken()).getUserInfo(new IUiListener() {
                        @Override
                        public void onComplete(Object info) {
                            JSONObject user = (JSONObject) info;
                            // A gender of 男 sends 1, and any other value or none sends 0.
                            // optString gives an empty string for a missing nickname or avatar.
                            String sex = "男".equals(user.optString("gender")) ? "1" : "0";
                            registerActPre.ThirdPartUserLogin(PLATFORM_QQ, openId, user.optString("nickname"), sex,
                                    user.optString("figureurl_qq_2"));
                        }

                        @Override
                        public void onError(UiError error) {
                            loginFailed(error.errorMessage);
                        }

                        @Override
                        public void onCancel() {
                            ToastUtil.makeText(ModuleLoginActivity1.this, "取消登录");
                        }
                    });
                } catch (JSONException e) {
                    loginFailed(e.getMessage());
                }
            }

            @Override
            public void onError(UiError error) {
                loginFailed(error.errorMessage);
            }

            @Override
            public void onCancel() {
                // A cancelled login only shows a toast, since the loading layer is not shown for
                // QQ.
                ToastUtil.makeText(ModuleLoginActivity1.this, "取消登录");
            }
        });
    }

    private void loginWeibo() {
        platform = PLATFORM_WEIBO;
        // The listener and its callback are prepared before the installed check; when the client
        // is missing, nothing is authorized.
        AuthListener listener = new AuthListener();
        listener.setContext(this);
        // On success the access token and uid go to the presenter, which fetches the Weibo user's
        // info.
        listener.setCallBack((accessToken, uid) -> registerActPre.getWeibo_userinfo(accessToken, uid));
        if (!BaseApplication.mWBAPI.isWBAppInstalled()) {
            ToastUtil.makeText(this, "您的设备未安装微博客户端！");
            return;
        }
        BaseApplication.mWBAPI.authorize(this, listener);
    }

    private void loginFailed(String message) {
        binding.llLoading.setVisibility(View.GONE);
        // A null or empty message falls back to a fixed generic text.
        ToastUtil.makeText(this, TextUtils.isEmpty(message) ? "网络开小差，请稍后再试" : message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Weibo's authorization result arrives as an activity result and must be forwarded, or the
        // listener from loginWeibo never hears of it.
        if (BaseApplication.mWBAPI != null) {
            BaseApplication.mWBAPI.authorizeCallback(this, requestCode, resultCode, data);
        }
    }

    /**
     * "ThirdPartUserLogin" gives the account's phone: without one the phone is bound first
     * (BindPhoneActivity), with one the user is in.
     */
    @Override
    public void getResponse(Object response, String tag) throws JSONException {
        // Responses under any other tag are ignored.
        if (!"ThirdPartUserLogin".equals(tag)) {
            return;
        }
        // For this tag the response is the account's phone number as a string.
        String mobile = (String) response;
        if (TextUtils.isEmpty(mobile)) {
            Intent intent = new Intent(this, BindPhoneActivity.class);
            // platform is the code of the QQ or Weibo login that led here, so "1" gives loginState
            // 1.
            intent.putExtra("loginState", Integer.parseInt(platform));
            startActivity(intent);
        } else {
            // The login flag is saved before home opens, and finish takes this screen off the back
            // stack.
            new SharedPreferencesUtil(this).put("IsLogIn", true);
            MyApplication.getInstance().setShowAnim(true);
            NativeHomeActivityBundle bundle = new NativeHomeActivityBundle();
            bundle.isShowAdvertise = false;
            NativeHomeNewNewActivity.startNativeHomeActivity(this, bundle);
            finish();
        }
    }
}
