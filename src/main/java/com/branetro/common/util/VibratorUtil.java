/*
 * A lazily created singleton that makes the device vibrate briefly through the system vibrator
 * service, obtained from the application context.
 */
package com.branetro.common.util;

import android.os.Vibrator;

import com.branetro.common.BaseApplication;

/**
 * 震动帮助类
 */

public class VibratorUtil {

    private static VibratorUtil instance;

    private VibratorUtil() {
    }

    public static VibratorUtil getInstance() {
        if (instance == null) {
            instance = new VibratorUtil();
        }
        return instance;
    }

    /**
     * 短震动
     */
    public void shortVibrator() {
        Vibrator mVibrator = (Vibrator)  BaseApplication.context.getSystemService(BaseApplication.context.VIBRATOR_SERVICE);
        // A single 30 ms pulse.
        mVibrator.vibrate(30);
    }

}
