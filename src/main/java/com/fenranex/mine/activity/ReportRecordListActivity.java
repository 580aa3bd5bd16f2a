/*
 * Hosts ReportRecordListNewFragment in CommonContainerNewActivity under the generated-records
 * title. It also makes the back icon finish the activity and sets its own status bar colour once
 * the container's view setup has run.
 */
package com.fenranex.mine.activity;

import com.fenranex.mine.R;
import com.fenranex.mine.fragment.ReportRecordListNewFragment;
import com.branetro.common.activity.CommonContainerNewActivity;
import com.branetro.common.activity.base.AbsFragment;

/**
 * 生成记录列表容器Activity
 * 继承CommonContainerNewActivity
 * 使用Fragment方式结构
 */
public class ReportRecordListActivity extends CommonContainerNewActivity {

    /**
     * 获取Fragment实例
     * @return ReportRecordListNewFragment实例
     */
    @Override
    public AbsFragment getFragment() {
        return new ReportRecordListNewFragment();
    }

    /**
     * 设置返回键点击事件
     */
    @Override
    public void setHeadRight() {
        findViewById(R.id.iv_head_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initView() {
        // The container's own initView runs first, and the status bar colour is applied only after
        // it.
        super.initView();
        // 设置状态栏颜色
        onShowBar(com.branetro.common.R.color.color_16161A, false);
    }

    /**
     * 获取标题
     * @return 标题文本
     */
    @Override
    public String getHeadTitle() {
        return "生成记录";
    }

}
