/*
 * Registers a broadcast receiver whose onReceive is empty, so any broadcast delivered to it is
 * accepted and ignored.
 */
package com.fenranex.mup004.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver1 extends BroadcastReceiver{


    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
