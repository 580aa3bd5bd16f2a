/*
 * Base for home screens that sets up Umeng analytics and registers itself with
 * CancelActivityManager on creation, then turns the back key into a double-press exit. A first
 * press shows a warning toast. A second press within 2000 ms reports process exit, moves the task
 * to the back and clears the QbSdk WebView cache.
 */
package com.fenranex.mup004.main.activity;

import android.os.Bundle;

import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.base.CancelActivityManager;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.util.TimeUtils;
import com.branetro.common.util.ToastUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseNativeHomeActivity<V extends BaseViewModel> extends BaseViewModelActivity<V> {

    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero makes the first back press fall outside the 2000 ms window.
        mExitTime = 0;
        //初始化 友盟
        initUMENG();
        //添加管理
        CancelActivityManager.getInstance().addActivity(this);
    }

    /**
     * 初始化 友盟
     */
    private void initUMENG() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Unknown", UMConfigure.DEVICE_TYPE_PHONE, "");
        //基础指标统计
        MobclickAgent.onProfileSignIn("" + UserMsgBean.getInstance().getUID());
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        //        自定义事件
        Map<String, Object> map = new HashMap<>();
        // Sent as a custom "play_music" event with time, scene "main screen" and user ID, once per
        // onCreate.
        map.put("时间", TimeUtils.getInstance().getCurrentTime());
        map.put("场景", "主界面");
        map.put("用户ID", "" + UserMsgBean.getInstance().getUID());
        MobclickAgent.onEventObject(this, "play_music", map);
    }

    @Override
    public void onBackPressed() {
        // Presses at 10000 and 11500 ms give 1500, so the app exits; a press at 12500 instead
        // gives 2500 and toasts again.
        if (System.currentTimeMillis() - mExitTime < 2000) {
            MobclickAgent.onKillProcess(this);
            moveTaskToBack(true);
            QbSdk.clearAllWebViewCache(mContext, true);
        } else {
            ToastUtil.toastWarning("再按一次离开美的你");
        }
        // Set on both branches, so every press starts a fresh window.
        mExitTime = System.currentTimeMillis();
    }
}
