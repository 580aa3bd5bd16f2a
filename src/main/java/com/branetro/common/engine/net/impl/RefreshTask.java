/*
 * Timer task that samples the device's total received plus sent bytes on every run and compares
 * the change with the previous run. When traffic stays under 20 KB in consecutive runs, it counts
 * up; after five such runs it shows a warning toast through its Handler. All counters live in the
 * instance's fields and carry across runs of that one task.
 */
package com.branetro.common.engine.net.impl;

import android.net.TrafficStats;
import android.os.Handler;
import android.util.Log;

import com.branetro.common.util.ToastUtil;

import java.text.DecimalFormat;
import java.util.TimerTask;

public class RefreshTask extends TimerTask {

    boolean isFirst = true;
    /**
     * Handler() binds to the Looper of the thread that constructs the task, so the toast is posted
     * to that thread. Constructing the task on a thread without a Looper throws.
     */
    private Handler handler = new Handler();
    private long rxtxTotal = 0;
    private boolean isNetBad = false;
    /**
     * Holds the previous run's byte delta. The initial 1.0 makes the first comparison treat the
     * earlier sample as low traffic.
     */
    private double rxtxSpeed = 1.0;
    private DecimalFormat showFloatFormat = new DecimalFormat("0.00");
    private int time;

    @Override
    public void run() {
        isNetBad = false;
        long nowTotal = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes();
        // The first run only seeds the baseline, so its delta is 0.
        if (isFirst) {
            rxtxTotal = nowTotal;
            isFirst = false;
        }
        double rxtxDelta = (nowTotal - rxtxTotal) * 1000 / 1000;
        rxtxTotal = nowTotal;
        double deltaKb = rxtxDelta / 1024;
        // Both this run and the previous one must be under 20 KB to count. For example, 10 KB then
        // 15 KB raises the count, while any run of 20 KB or more resets it to 0.
        if (deltaKb < 20 && rxtxSpeed / 1024 < 20) {
            time++;
        } else {
            time = 0;
        }
        rxtxSpeed = rxtxDelta;
        Log.d("NetworkSpeedService", showFloatFormat.format(deltaKb) + "kb/s");
        // On the fifth consecutive low run the flag is raised and the count is reset, so a lasting
        // slow spell warns again every fifth run.
        if (time >= 5) {
            isNetBad = true;
            Log.d("NetworkSpeedService", "网速差 " + isNetBad);
            time = 0;
        }
        if (isNetBad) {
            handler.post(() -> ToastUtil.toastWarning("网络不稳定，稍后重试"));
        }
    }

}
