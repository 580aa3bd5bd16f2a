package com.branetro.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.branetro.common.BaseApplication;

/**
 * Typed access to the app's settings file (the same file as SharedPreferencesUtil), plus reads and
 * writes of a boolean in another named file. Needs BaseApplication.context.
 */
public class SpUtils {

    private static SpUtils instance;

    public static synchronized SpUtils getInstance() {
        if (instance == null) {
            instance = new SpUtils();
        }
        return instance;
    }

    private SharedPreferences sp() {
        return sp(SharedPreferencesUtil.FILE_NAME);
    }

    private SharedPreferences sp(String fileName) {
        return BaseApplication.context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return sp().getString(key, "");
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public String getStringValue(String key) {
        return getString(key);
    }

    public void setStringValue(String key, String value) {
        putString(key, value);
    }

    public boolean getBooleanValue(String key) {
        return sp().getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void setBooleanValue(String key, boolean value) {
        putBoolean(key, value);
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return sp().getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public void removeValue(String key) {
        sp().edit().remove(key).apply();
    }

    /**
     * Empties the whole settings file.
     */
    public void clear() {
        sp().edit().clear().apply();
    }

    /**
     * A boolean from the named file; false when absent.
     */
    public boolean getSpFineNameDataBoolean(String fileName, String key) {
        return sp(fileName).getBoolean(key, false);
    }

    public void putSpFileNameData(String fileName, String key, boolean value) {
        sp(fileName).edit().putBoolean(key, value).apply();
    }

    /**
     * Whether the record hint in the named file has been shown; false when absent.
     */
    public boolean getRecordMessageHint(String fileName, String key) {
        return getSpFineNameDataBoolean(fileName, key);
    }
}
