/*
 * Decides where the app goes from its welcome screen, and records device details. goWhere reads
 * the "first" preference: on first launch it clears the flag and opens the guide, otherwise goHome
 * opens the login or the home screen by the stored "IsLogIn" flag. saveDeviceInfo gathers the app
 * version, build model and OS release, phone identifiers and CPU details from /proc/cpuinfo. It
 * puts some of them on MyApplication and writes the non-empty ones to preferences. The constructor
 * triggers startPushService, whose body here is empty, as is onResponse.
 */
package com.fenranex.mup004.blogic.impl.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.blogic.dao.home.WelcomeActBL;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.impl.home.GuideActivity;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.home.NativeHomeActivity;

import java.io.BufferedReader;
import java.io.FileReader;

import org.json.JSONException;

public class WelcomeActBImpl implements WelcomeActBL, VolleyHelper.VSuccessCallback {
    private Context mContext;
    /**
     * mContext is used both to start activities and, in goGuide, as the Activity to finish, so
     * callers pass an Activity.
     */
    public WelcomeActBImpl(Context mContext) {
        this.mContext = mContext;
        startPushService();
    }

    @Override
    public void onResponse(String response, String tag) throws JSONException {

    }

    // 跳转到引导页
    @Override
    public void goGuide() {
        // The cast to Activity runs after the guide is started; a non-Activity Context throws
        // ClassCastException at that point.
        Intent intent = new Intent(mContext, GuideActivity.class);
        mContext.startActivity(intent);
        ((Activity) mContext).finish();
    }

    // 跳转到首页
    @Override
    public void goHome() {
        SharedPreferencesUtil sp = new SharedPreferencesUtil(mContext);
        // With no stored flag the default false sends the user to login, with the "ToMyFragment"
        // extra set. Neither branch finishes the current activity, unlike goGuide.
        Boolean isLogIn = (Boolean) sp.get("IsLogIn", false);
        MyApplication.getInstance().setShowAnim(true);
        if (!isLogIn) {
            Intent intent = new Intent(mContext, ModuleLoginActivity1.class);
            intent.putExtra("ToMyFragment",true);
            mContext.startActivity(intent);
        }

        else  {
            MyApplication.getInstance().setShowAnim(true);
            Intent intent = new Intent(mContext, NativeHomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            mContext.startActivity(intent);
        }
    }

    // 跳转到哪个页面
    @Override
    public void goWhere() {
        SharedPreferencesUtil sp = new SharedPreferencesUtil(mContext);
        // "first" defaults to true, so a fresh install shows the guide. The flag is written false
        // before goGuide, so the guide appears only once even if it is left early.
        boolean first = (boolean) sp.get("first", true);
        if (first) {
            sp.put("first", false);
            goGuide();// 引导页
        } else {
            goHome(); // 首页
        }
    }

    @Override
    public void startPushService() {

    }

    /**
     * 存储与手机设备相关的信息
     *
     * @param ScreenHeight
     * @param ScreenWidth
     */
    @SuppressLint("MissingPermission")
    @Override
    public void saveDeviceInfo(String ScreenHeight, String ScreenWidth) {
        // Everything runs in one try block. Phone identifiers that the system refuses are left
        // out; any other exception, such as a missing package or a short cpuinfo line, skips all
        // remaining steps. The MyApplication fields are set before the telephony calls, but
        // preferences are only written at the end, so a failure there stores none of them.
        try {
            // app的信息
            PackageManager pm = mContext.getPackageManager();

            PackageInfo pi = null;
            // getPackageInfo throws NameNotFoundException if the package is not found, and the
            // outer catch then skips every later step.
            pi = pm.getPackageInfo(SystemUtil.getPackageName(mContext), 0);
            String AppVersion = pi.versionName;
            // 手机的信息
            String mobileModel = Build.MODEL;
            String SystemVersion = android.os.Build.VERSION.RELEASE;
            // 保存到 Application 里
            MyApplication.getInstance().setAppVersion(AppVersion);
            MyApplication.getInstance().setMobileModel(mobileModel);
            MyApplication.getInstance().setSystemVersion(SystemVersion);
            MyApplication.getInstance().setScreenHeight(ScreenHeight);
            MyApplication.getInstance().setScreenWidth(ScreenWidth);


            // Identifier reads are wrapped on their own, so a refused permission leaves imei, imsi
            // and number null and they are simply not stored.
            TelephonyManager phoneMgr = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = null;
            String imsi = null;
            String line1Number = null;
            try {
                imei = phoneMgr.getDeviceId();// 手机唯一标识，返回手机IMEI（国际移动设备身份码，仅限SIM卡可用的设备）
                imsi = phoneMgr.getSubscriberId();
                line1Number = phoneMgr.getLine1Number();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            // The SIM operator name is read outside the inner try; any exception here goes to the
            // outer catch and nothing is saved.
            String acc = phoneMgr.getSimOperatorName();

            // 从 /proc/cpuinfo 读取 CPU 型号和频率
            String cpuInfoPath = "/proc/cpuinfo";
            String line = "";
            String[] cpuInfo = {"", ""};  //1-cpu型号  //2-cpu频率
            String[] tokens = null;
            FileReader fr = new FileReader(cpuInfoPath);
            BufferedReader reader = new BufferedReader(fr, 8192);
            try {
                // Tokens from index 2 on are joined with a trailing space: "Processor : ARMv7 rev
                // 1" splits into five tokens and gives "ARMv7 rev 1 ". Only the second line's
                // third token becomes the frequency. A missing line or a short one throws and
                // skips storage.
                line = reader.readLine();
                tokens = line.split("\\s+");
                for (int i = 2; i < tokens.length; i++) {
                    cpuInfo[0] = cpuInfo[0] + tokens[i] + " ";
                }
                line = reader.readLine();
                tokens = line.split("\\s+");
                cpuInfo[1] += tokens[2];
            } finally {
                // Closing the BufferedReader also closes the FileReader it wraps, even when
                // parsing threw.
                reader.close();
            }
            SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(mContext);
            // Each value is written only when non-empty, so an earlier stored value is kept rather
            // than overwritten with blank.
            if (!TextUtils.isEmpty(AppVersion)) {
                sharedPreferencesUtil.put("AppVersion", AppVersion);
            }
            if (!TextUtils.isEmpty(ScreenHeight)) {
                sharedPreferencesUtil.put("ScreenHeight", ScreenHeight);
            }
            if (!TextUtils.isEmpty(ScreenWidth)) {
                sharedPreferencesUtil.put("ScreenWidth", ScreenWidth);
            }
            if (!TextUtils.isEmpty(Build.BRAND)) {
                sharedPreferencesUtil.put("brand", Build.BRAND);
            }
            if (!TextUtils.isEmpty(Build.MODEL)) {
                sharedPreferencesUtil.put("model", Build.MODEL);
            }
            if (!TextUtils.isEmpty(imei)) {
                sharedPreferencesUtil.put("imei", imei);
            }
            if (!TextUtils.isEmpty(imsi)) {
                sharedPreferencesUtil.put("imsi", imsi);
            }
            if (!TextUtils.isEmpty(line1Number)) {
                sharedPreferencesUtil.put("number", line1Number);
            }
            if (!TextUtils.isEmpty(acc)) {
                sharedPreferencesUtil.put("serviceName", acc);
            }
            if (!TextUtils.isEmpty(cpuInfo[0])) {
                sharedPreferencesUtil.put("CPU_type", cpuInfo[0]);
            }
            if (!TextUtils.isEmpty(cpuInfo[1])) {
                sharedPreferencesUtil.put("CPU_frequency", cpuInfo[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
