/*
 * Declares a view-model activity for FollowListViewModel whose layout and view-model class hooks
 * return 0 and null, and whose view and data setup do nothing.
 */
package com.fenranex.post.send.activity;

import com.fenranex.post.send.vm.FollowListViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;

public class FollowListActivity extends BaseViewModelActivity<FollowListViewModel> {
    @Override
    protected int initLayout() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected Class<FollowListViewModel> viewModelClass() {
        return null;
    }
}
