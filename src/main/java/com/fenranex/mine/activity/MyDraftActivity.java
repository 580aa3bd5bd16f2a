/*
 * Hosts MyDraftFragment in CommonContainerActivity, giving it the local-drafts title and an empty
 * right-header hook, so this activity sets up no extra header action.
 */
package com.fenranex.mine.activity;

import com.fenranex.mine.fragment.MyDraftFragment;
import com.branetro.common.activity.CommonContainerActivity;
import com.branetro.common.activity.base.AbsFragment;

/**
 * 本地草稿容器Activity
 * 使用CommonContainerActivity封装
 */
public class MyDraftActivity extends CommonContainerActivity {

    /**
     * 获取Fragment实例
     * @return MyDraftFragment实例
     */
    @Override
    public AbsFragment getFragment() {
        // A new fragment instance is built on every call rather than being cached.
        return new MyDraftFragment();
    }

    /**
     * 获取标题
     * @return 标题文本
     */
    @Override
    public String getHeadTitle() {
        return "本地草稿";
    }

    /**
     * 设置右侧按钮（不需要）
     */
    @Override
    public void setHeadRight() {
        // 不显示右侧按钮
    }
}
