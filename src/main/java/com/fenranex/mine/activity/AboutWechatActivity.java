/*
 * Screen that shows a WeChat image, with drawing done by the view manager and loading by the view
 * model. initData asks AboutWechatViewModel to load, and the observer registered in initObserver
 * hands each value of mWechatImg to the view manager's setWechatIcon.
 */
package com.fenranex.mine.activity;

import android.os.Bundle;

import com.fenranex.mine.activity.manager.AboutWechatViewManager;
import com.fenranex.mine.vm.AboutWechatViewModel;
import com.branetro.common.activity.CommonViewModelActivity;

public class AboutWechatActivity extends CommonViewModelActivity<AboutWechatViewModel, AboutWechatViewManager> {

    @Override
    protected Class<AboutWechatViewManager> initViewPanel() {
        return AboutWechatViewManager.class;
    }

    @Override
    protected Class<AboutWechatViewModel> initViewModel() {
        return AboutWechatViewModel.class;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mViewModel.loadWechat();
    }

    @Override
    protected void initObserver(AboutWechatViewModel viewModel) {
        // The observation is bound to this activity's lifecycle, so updates stop reaching the view
        // manager once the activity is destroyed.
        viewModel.mWechatImg.observe(this, image -> mViewManager.setWechatIcon(image));
    }

}
