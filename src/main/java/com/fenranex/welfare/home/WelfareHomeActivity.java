/*
 * Hosts the welfare home screen by putting a WelfareHomeFragment into the layout's container, with
 * WelfareViewModel supplied through the base activity.
 */
package com.fenranex.welfare.home;

import androidx.fragment.app.Fragment;

import com.fenranex.welfare.R;
import com.fenranex.welfare.viewmodel.WelfareViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;

public class WelfareHomeActivity extends BaseViewModelActivity<WelfareViewModel> {
    @Override
    protected int initLayout() {
        return R.layout.welfare_home_activity;
    }

    @Override
    protected void initView() {
        onShowBar(R.color.white, true);
        // The fragment is added only when the container holds none, so a fragment restored after
        // recreation is kept instead of being replaced by a new one.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.welfare_home_container);
        if (fragment == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.welfare_home_container, new WelfareHomeFragment())
                    .commit();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected Class<WelfareViewModel> viewModelClass() {
        return WelfareViewModel.class;
    }
}
