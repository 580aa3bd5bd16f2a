/*
 * Reads and writes player preferences in the app's default SharedPreferences, resolving each key
 * from a string resource on every call. Background play defaults to false and the last directory
 * to "/". The player choice is stored as a string and parsed to an int.
 */
package com.fenranex.mup004.view.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fenranex.mup004.R;

public class Settings {
    private Context mAppContext;
    private SharedPreferences mSharedPreferences;

    public final static int PV_PLAYER__Auto = 0;
    public final static int PV_PLAYER__AndroidMediaPlayer = 1;

    public Settings(Context context) {
        // Only the application context is kept, so an Activity passed in is not retained by this
        // object.
        mAppContext = context.getApplicationContext();
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mAppContext);
    }

    public boolean getEnableBackgroundPlay() {
        String key = mAppContext.getString(R.string.pref_key_enable_background_play);
        return mSharedPreferences.getBoolean(key, false);
    }

    public int getPlayer() {
        String key = mAppContext.getString(R.string.pref_key_player);
        // The "" default makes Integer.valueOf throw, so an unset or non-numeric value yields
        // PV_PLAYER__Auto (0); a stored "1" yields PV_PLAYER__AndroidMediaPlayer.
        String value = mSharedPreferences.getString(key, "");
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return PV_PLAYER__Auto;
        }
    }

    public String getLastDirectory() {
        String key = mAppContext.getString(R.string.pref_key_last_directory);
        return mSharedPreferences.getString(key, "/");
    }

    public void setLastDirectory(String path) {
        String key = mAppContext.getString(R.string.pref_key_last_directory);
        // apply() writes to disk in the background, but getLastDirectory sees the new value
        // immediately.
        mSharedPreferences.edit().putString(key, path).apply();
    }
}
