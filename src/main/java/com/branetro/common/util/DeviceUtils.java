package com.branetro.common.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * A device id that needs no phone permission: ANDROID_ID, or else a random id made once and kept
 * in the settings.
 */
public class DeviceUtils {

    private static final String KEY_DEVICE_UUID = "common_device_uuid";

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        String uuid = SpUtils.getInstance().getString(KEY_DEVICE_UUID);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SpUtils.getInstance().putString(KEY_DEVICE_UUID, uuid);
        }
        return uuid;
    }
}
