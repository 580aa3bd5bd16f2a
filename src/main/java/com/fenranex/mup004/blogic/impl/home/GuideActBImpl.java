/*
 * Reads app and device details, sends a user who is not logged in to the login screen, and stores
 * first-run defaults. All of it goes through the Context given at construction and the
 * shared-preferences helper.
 */
package com.fenranex.mup004.blogic.impl.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.blogic.dao.home.GuideActBL;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.branetro.common.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

public class GuideActBImpl implements GuideActBL {

    public GuideActBImpl(Context context){
        this.mContext=context;
    }
    private Context mContext;

    /**
     * Fills slots 0 to 2 of the caller's array in place and returns that same array, so the array
     * needs a length of three or more. If the fixed package name is not installed, slot 0 keeps
     * whatever it held.
     */
    @Override
    public String[] getDeviceInfo(String[] deviceInfo) {
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo("com.fenranex.mup004_sp", 0);
            String versionName = info.versionName;
            deviceInfo[0] = versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
            deviceInfo[1] = Build.VERSION.RELEASE;
            deviceInfo[2] = Build.MODEL;
        return deviceInfo;
    }

    @Override
    public void goWelcome() {
        final SharedPreferencesUtil sp = new SharedPreferencesUtil(mContext);
        final boolean isLogin=(boolean)sp.get("IsLogIn",false);
        // The animation flag is set whether or not the login screen opens; a user who is logged in
        // gets no navigation here.
        MyApplication.getInstance().setShowAnim(true);
        if (!isLogin){
            Intent intent=  new Intent(mContext, ModuleLoginActivity1.class).putExtra("Frist",true);
            intent.putExtra("ToMyFragment",true);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void saveSharePreferences() {
        SharedPreferencesUtil sp = new SharedPreferencesUtil(mContext);
        Map<String, Object> data = new HashMap<>();
        data.put("IsFirst", false);
        data.put("ActivityId", "-1");
        data.put("MyprofileId", "-1");
        // All three defaults go in one add call, so IsFirst becomes false at the same time as both
        // ids are reset to "-1".
        sp.add(data);
    }
}
