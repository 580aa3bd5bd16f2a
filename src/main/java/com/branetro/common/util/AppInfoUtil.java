/*
 * Reads facts about the installed app and the device. Version code and name come from the package
 * manager, device identifiers from the telephony service or the secure ANDROID_ID setting, and
 * model, maker and OS release from Build. It also maps version names to version codes from a fixed
 * list. Instance methods are reached through a lazily created singleton, while getIMEI is static.
 * Failures in the package lookups and in getIMEI are printed and answered with defaults instead of
 * being thrown.
 */
package com.branetro.common.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

public class AppInfoUtil {
    public static AppInfoUtil instance = null;

    public static  AppInfoUtil getInstance() {
        if (instance == null) {
            instance = new AppInfoUtil();
        }
        return instance;
    }

    /**
     * 获取版本的VersionCode
     */
    public int getVersionCode(Context context) {
        // 未获取到则返回0
        int versionCode = 0;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取版本的versionName
     */
    public String getVersionName(Context context) {
        // 未获取到则返回"0"
        String versionName = "0";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
    /**
     * 获取手机IMEI号
     * @param context
     */
    @SuppressLint("MissingPermission")
    public static String getIMEI(Context context)
    {
        String deviceId = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            deviceId = telephonyManager.getDeviceId();
            if (deviceId == null || deviceId.isEmpty()) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceId;
    }

    /**
     * 获取唯一标识
     * @param context
     */
    @SuppressLint("MissingPermission")
    public String getDeviceId(Context context) {
        String deviceId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // 权限没有开启
                return DeviceUtils.getDeviceId(context);
            }
            if (telephonyManager.getDeviceId() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    deviceId = telephonyManager.getImei();
                } else {
                    deviceId = telephonyManager.getDeviceId();
                }
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        return deviceId;
    }

    /**
         * 获取手机型号
         *
         * @return 手机型号
         */
    public String gePhoneModel() {
        return Build.MODEL;
    }

    public   String getPhoneManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    public String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * Maps the known version names 4.12.4 to 4.13.9 to fixed codes; for example "4.13.0" gives 160
     * and "4.12.6" gives 158. Any other name returns 169, and a null argument throws
     * NullPointerException.
     */
    public int getVerCode(String versionName) {
        if (versionName.equals("4.13.9")) {
            return 169;
        }else if (versionName.equals("4.13.8")) {
            return 168;
        }else if (versionName.equals("4.13.7")) {
            return 167;
        }else if (versionName.equals("4.13.6")) {
            return 166;
        }else if (versionName.equals("4.13.5")) {
            return 165;
        }else if (versionName.equals("4.13.4")) {
            return 164;
        }else if (versionName.equals("4.13.3")) {
            return 163;
        }else if (versionName.equals("4.13.2")) {
            return 162;
        }else if (versionName.equals("4.13.1")) {
            return 161;
        }else if (versionName.equals("4.13.0")) {
            return 160;
        }else if (versionName.equals("4.12.6")) {
            return 158;
        }else if (versionName.equals("4.12.5")) {
            return 157;
        }else if (versionName.equals("4.12.4")) {
            return 156;
        }else {
            return 169;
        }
    }
}
