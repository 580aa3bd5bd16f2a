package com.branetro.common;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.util.AppInfoUtil;
import com.branetro.common.util.DeviceUtils;
import com.branetro.common.util.SharedPreferencesUtil;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.tauth.Tencent;

/**
 * Base of the app's Application. onCreate sets the process-wide contexts, starts ARouter and
 * records the device's details for the requests' headers; init()
 * (the full start, once the guide has been shown) creates the QQ and Weibo share entry points that
 * the share screens use as mTencent and mWBAPI.
 */
public class BaseApplication extends Application {

    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private static final String WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY";
    private static final String WEIBO_REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    private static final String WEIBO_SCOPE = "YOUR_WEIBO_SCOPE";

    private static BaseApplication instance;
    /**
     * The application context; null until onCreate has run.
     */
    public static Context context;
    public static Context myContext;
    public static Tencent mTencent;
    public static IWBAPI mWBAPI;

    private boolean showIdPhotoPop;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        myContext = this;
        ARouter.init(this);
        // The device's details go into every request's headers and signature (RetrofitUtil).
        AppInfoUtil info = AppInfoUtil.getInstance();
        UserMsgBean.getInstance().setDeviceInfo(DeviceUtils.getDeviceId(this), info.gePhoneModel(),
                info.getPhoneManufacturer(), info.getSystemVersion(),
                String.valueOf(info.getVersionCode(this)), info.getVersionName(this));
    }

    /**
     * Full start: the QQ and Weibo entry points. Subclasses call super.init() first.
     */
    public void init() {
        mTencent = Tencent.createInstance(QQ_APP_ID, this);
        mWBAPI = WBAPIFactory.createWBAPI(this);
        mWBAPI.registerApp(this, new AuthInfo(this, WEIBO_APP_KEY, WEIBO_REDIRECT_URL, WEIBO_SCOPE));
    }

    /**
     * The API environment from the "DevEvi" setting: 0 dev, 1 pre-production, 2 production
     * (the default when nothing is stored).
     */
    public static int getDomainEnv() {
        return (int) new SharedPreferencesUtil(context).get(SharedPreferencesUtil.DevEvi, 2);
    }

    public boolean isShowIdPhotoPop() {
        return showIdPhotoPop;
    }

    public void setShowIdPhotoPop(boolean showIdPhotoPop) {
        this.showIdPhotoPop = showIdPhotoPop;
    }
}
