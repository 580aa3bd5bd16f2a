/*
 * Hosts PhoneChangeFragment in CommonContainerActivity, passing it the current phone number from
 * the launching intent and making the header back icon finish the activity.
 */
package com.fenranex.mine.activity;

import com.fenranex.mine.R;
import com.fenranex.mine.fragment.PhoneChangeFragment;
import com.branetro.common.activity.CommonContainerActivity;
import com.branetro.common.activity.base.AbsFragment;

/**
 * 更换手机号容器Activity
 * 使用CommonContainerActivity封装
 */
public class PhoneChangeActivity extends CommonContainerActivity {

    /**
     * 获取Fragment实例
     * @return PhoneChangeFragment实例
     */
    @Override
    public AbsFragment getFragment() {
        String phone = "";
        // The fragment always gets a non-null string: a missing or empty "phone" extra leaves the
        // default "", and a value such as "138…" is passed on unchanged.
        if (getIntent().getExtras().getString("phone") != null && getIntent().getExtras().getString("phone").length() > 0) {
            phone = getIntent().getExtras().getString("phone");
        }
        return new PhoneChangeFragment(phone);
    }

    /**
     * 设置返回键点击事件
     */
    @Override
    public void setHeadRight() {
        findViewById(R.id.iv_head_back).setOnClickListener(v -> finish());
    }

    /**
     * 获取标题
     * @return 标题文本
     */
    @Override
    public String getHeadTitle() {
        // No title text is supplied for this screen.
        return null;
    }
}
