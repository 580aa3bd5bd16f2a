package com.zaldevia.maccoidphoto;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.zaldevia.maccoidphoto.utils.SharedPreferencesUtil;

public class MyApplication extends MyBaseApplication {


    private static MyApplication instance;
    private static String Domain;
    private static String DevDomain = standin.server.ServerUrl.get();
    private static String ProductionDomain = standin.server.ServerUrl.get();
    private static String ProductionDomain2 = standin.server.ServerUrl.get();

    private static int DomainEnv = 2;  // 0 开发  1 预发布  2 生产
    private SharedPreferencesUtil sp;
    public static Context mContext;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // A failed install is only printed, and startup continues.
        try {
            MultiDex.install(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static MyApplication getInstance() {
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }

    /**
     * Only the number changes here. Domain is chosen in onCreate, so a later call leaves Domain as
     * it was.
     */
    public static void setDomainEnv(int domainEnv) {
        DomainEnv = domainEnv;
    }

    public static int getDomainEnv() {
        return DomainEnv;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // myContext is set in MyBaseApplication.onCreate, so super.onCreate() must run before this
        // line.
        sp = new SharedPreferencesUtil(myContext);
        // The stored "DevEvi" value replaces the static default, with 2 passed as the fallback.
        DomainEnv = (int) sp.get("DevEvi", 2);
        // Any value other than 0 or 1 selects the production domain.
        if (DomainEnv == 0) {
            Domain = DevDomain;
        } else if (DomainEnv == 1) {
            Domain = ProductionDomain2;
        } else {
            Domain = ProductionDomain;
        }

    }

}
