/*
 * Receives callbacks from the WeChat OpenSDK: the launching intent is handed to the IWXAPI, which
 * calls onReq for messages opened from the app and onResp for results of login authorisation and
 * sharing. A login code either starts a token request through RegisterActPImpl or is posted on
 * EventBus for binding, depending on AppConfig.WX_TYPE. Replies then reach getResponse by tag.
 * Share results update flags on the application singleton and post events. onResp always ends by
 * finishing the activity.
 */
package com.fenranex.mup004.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.event.ShareSucessEvent;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.main.bundle.NativeHomeActivityBundle;
import com.fenranex.mup004.presenter.impl.home.RegisterActPImpl;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.StringUntil;
import com.fenranex.mup004.view.impl.home.WelcomeActivity;
import com.fenranex.mup004.view.impl.myprofile.BindPhoneActivity;
import com.branetro.common.AppConfig;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.util.SpUtils;
import com.branetro.common.wx.WXEntryARouter;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler, ResponseCallback {
    private static final String TAG = "WXEntryActivity";
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Called before any content is set, as requestWindowFeature requires; the activity shows
        // no title and no layout of its own.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    /**
     * Created on the thread that builds the activity and using its Looper. It ignores msg.what,
     * and each message it receives posts the share-success MessageEvent.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_WECHAT_SUCCESS"));
        }
    };

    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when an existing instance is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    private IWXAPI api;


    @Override
    public void onReq(BaseReq req) {
        // For a show-message request, GetWx runs first and then WXEntryARouter also receives the
        // same messageExt; both run for one request.
        if (req.getType()== ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            GetWx((ShowMessageFromWX.Req)req);
        }

        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req instanceof ShowMessageFromWX.Req) {
            WXEntryARouter.getInstance().startActivity(((ShowMessageFromWX.Req) req).message.messageExt);
        }
    }
    /**
     * Platform code passed as the first argument of ThirdPartUserLogin2.
     */
    private static       String   Platform_WX            = "2";

    @Override
    public void onResp(BaseResp resp) {
        // -2 is the same value as ERR_USER_CANCEL, so a cancelled response posts "wx_cancel" here
        // and still goes through the switch below.
        if (resp.errCode == -2) {
            EventBus.getDefault().post("wx_cancel");
            finish();
        }
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                if (resp instanceof SendAuth.Resp) {
                    String code = ((SendAuth.Resp)resp).code;
                    // WX_TYPE 0 starts the access-token request. WX_TYPE 1 posts the code for
                    // binding and resets WX_TYPE to 0, so the next auth defaults to login. Any
                    // other value drops the code.
                    if (AppConfig.WX_TYPE == 0) {
                        RegisterActPImpl registerActPImpl = new RegisterActPImpl(this);
                        registerActPImpl.setResponseCallback(this);
                        registerActPImpl.getWx_access_token(code);
                    }else if (AppConfig.WX_TYPE==1) {
                        MessageEvent event = new MessageEvent(MessageEvent.CODE_WX_BIND, code);
                        EventBus.getDefault().post(event);
                        AppConfig.WX_TYPE=0;
                    }
                }
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        LogUtil.b_Log().i("ERR_USER_CANCEL::");
                        ToastUtil.makeText(this,"已取消");
                        EventBus.getDefault().post("wx_cancel");
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        LogUtil.b_Log().i("ERR_AUTH_DENIED::");
                        LogUtil.b_Log().d("ToastUtil::网络开小差，请稍后再试");
                        ToastUtil.makeText(this,"网络开小差，请稍后再试");
                        break;
                    default:
                        LogUtil.b_Log().i("发送返回breakbreakbreak::");
                        LogUtil.b_Log().d("ToastUtil::网络开小差，请稍后再试");
                        ToastUtil.makeText(this,"网络开小差，请稍后再试");
                        break;
                }
                break;
            case 2:
                // Set for every response of this type, before errCode is examined.
                MyApplication.getInstance().setCanClick(true);
                switch (resp.errCode) {
                    case  BaseResp.ErrCode.ERR_OK:
                        LogUtil.b_Log().i("ERR_OK::");
                        // The 2000 ms delayed message is still delivered after finishActivity()
                        // runs, since nothing removes it.
                        handler.sendEmptyMessageDelayed(1, 2000L);
                        EventBus.getDefault().post(new ShareSucessEvent(true));
                        // Weiboshare records the outcome: 1 success, 3 cancel, 2 denied. Other
                        // error codes leave it unchanged.
                        MyApplication.getInstance().setWeiboshare(1);
                        MyApplication.getInstance().setShowAddress(true);
                        addPointSe(getApplicationContext());
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        LogUtil.b_Log().i("ERR_USER_CANCEL::");
                        ToastUtil.makeText(this,"已取消");
                        MyApplication.getInstance().setWeiboshare(3);
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        LogUtil.b_Log().i("ERR_USER_CANCEL::");
                        LogUtil.b_Log().d("ToastUtil::网络开小差，请稍后再试");
                        ToastUtil.makeText(this,"网络开小差，请稍后再试");
                        MyApplication.getInstance().setWeiboshare(2);
                        break;
                }
                break;
        }
        finishActivity();
    }


    private void GetWx(ShowMessageFromWX.Req req) {
        WXMediaMessage mWxMessageExt =  req.message;
        Log.d(TAG, "GetWx: "+ req.message.messageExt);

        // Acts only when the message carries a non-empty extension. If the "WelcomeGuide" flag is
        // set, it opens home with the extension in both SmallText and TieZi and finishes.
        // Otherwise it opens WelcomeActivity without the extension and without finishing.
        if (!TextUtils.isEmpty(req.message.messageExt)) {
            boolean welcomeIsLoad = SpUtils.getInstance().getSpFineNameDataBoolean("com.fenranex.mup004_sp_post", "WelcomeGuide");
            if (welcomeIsLoad) {
                Log.d(TAG, "GetWx: !=null" + req.message.messageExt);
                Intent homeIntent = new Intent(this, NativeHomeNewNewActivity.class);
                homeIntent.putExtra("isSmall",true);
                homeIntent.putExtra("SmallText",mWxMessageExt.messageExt);
                homeIntent.putExtra("TieZi",mWxMessageExt.messageExt);
                startActivity(homeIntent);
                EventBus.getDefault().post("wx_cancel");
                finish();
        }else {

                startActivity(new Intent(WXEntryActivity.this, WelcomeActivity.class));
            }

        }
    }
    @Override
    public void getResponse(Object object, String tag) throws JSONException {
        Log.d(TAG, "getResponse: ");
        // Dispatches on the request tag; tags other than these two are ignored.
        switch (tag) {
            case "WX_USERINFO":
                LogUtil.b_Log().i("111111login_WX_USERINFO::" + object);
                // The values are cast to String, so a non-String value throws ClassCastException,
                // and a null nickname throws at replace.
                Map map = (Map) object;
                String wx_opneid = (String) map.get("openid");
                String nickname = (String) map.get("nickname");
                String sex = (String) map.get("sex");
                String headimgurl = (String) map.get("headimgurl");
                String unionid = (String) map.get("unionid");
                // Only plain spaces are stripped; "A B" becomes "AB", while other whitespace
                // stays.
                nickname = nickname.replace(" ", "");
                RegisterActPImpl registerActPImpl1 = new RegisterActPImpl(this);
                registerActPImpl1.setResponseCallback(this);
                registerActPImpl1.ThirdPartUserLogin2(Platform_WX,wx_opneid,nickname,sex,headimgurl,headimgurl,unionid);
                break;
            case "ThirdPartUserLogin":
                String result = (String) object;
                // A null or empty login result means no linked account: the user is sent to
                // BindPhoneActivity with loginState 2. finish() only schedules closing, so the
                // following startActivity still runs.
                if (result == null || result.isEmpty()) {
                    EventBus.getDefault().post("wx_cancel");
                    finish();
                    Bundle bundle   = new Bundle();
                    bundle.putInt("loginState",2);
                    Intent intent = new Intent(this, BindPhoneActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);

                } else {
                    // A non-empty result counts as a login: IsLogIn is stored and home opens with
                    // the advertisement suppressed.
                    SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(this);
                    sharedPreferencesUtil.put("IsLogIn", true);
                    MyApplication.getInstance().setShowAnim(true);
                    NativeHomeActivityBundle bundle = new NativeHomeActivityBundle();
                    bundle.isShowAdvertise = false;
                    NativeHomeNewNewActivity.startNativeHomeActivity(this, bundle);
                    EventBus.getDefault().post("wx_cancel");
                    finish();
                }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String baseResp) {
    }

    /**
     * finish() comes first, then the exit animation, and the show-anim flag is reset to false.
     */
    private void finishActivity() {
        finish();
        ActivityAnimation.activityExitAnim(this);
        MyApplication.getInstance().setShowAnim(false);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The isRegistered guard is needed because EventBus throws when one subscriber registers
        // twice, which a repeated onResume would otherwise do.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().
                    register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onResume, so events are received only between resume and
        // stop.
        EventBus.getDefault().
                unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    public void addPointSe(Context context){
        SharedPreferencesUtil sharedPreferencesUtil =new SharedPreferencesUtil(context);
        String sharedPreString = sharedPreferencesUtil.get("UID", "-1").toString();
        // The pending share id is read, then cleared globally, so the next share starts empty.
        // Example: a stored "42" gives normalShareId "42", while an empty id gives "-1"; the
        // result is only logged.
        String InFoId = MyApplication.getInstance().getInfoID();
        // 将分享的id全局置为空
        MyApplication.getInstance().setInfoID("");
        String normalShareId ="-1";
        if (!StringUntil.isEmpty(InFoId)) {
            normalShareId = InFoId;
        }else {
            normalShareId="-1";
        }
        LogUtil.b_Log().d("分享的infoida="+normalShareId);
    }
}
