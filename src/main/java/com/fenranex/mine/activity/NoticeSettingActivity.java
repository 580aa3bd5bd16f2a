/*
 * Hosts NoticeSettingFragment in CommonContainerActivity under the notification-settings title and
 * makes the header back icon close the screen.
 */
package com.fenranex.mine.activity;

import com.fenranex.mine.R;
import com.fenranex.mine.fragment.NoticeSettingFragment;
import com.branetro.common.activity.CommonContainerActivity;
import com.branetro.common.activity.base.AbsFragment;

/**
 * 消息通知设置容器Activity
 * 使用CommonContainerActivity封装
 */
public class NoticeSettingActivity extends CommonContainerActivity {

    /**
     * 获取Fragment实例
     * @return NoticeSettingFragment实例
     */
    @Override
    public AbsFragment getFragment() {
        return new NoticeSettingFragment();
    }

    /**
     * 设置返回键点击事件
     */
    @Override
    public void setHeadRight() {
        // This override of setHeadRight wires the back icon rather than a right-side button, so
        // tapping the arrow finishes the activity.
        findViewById(R.id.iv_head_back).setOnClickListener(view -> finish());
    }

    /**
     * 获取标题
     * @return 标题文本
     */
    @Override
    public String getHeadTitle() {
        return "通知设置";
    }
}
