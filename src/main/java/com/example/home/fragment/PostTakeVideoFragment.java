/*
 * Fragment bound to PostViewModel that supplies only its layout, fragment_post_take_video;
 * initView and initData are empty, so no view or data setup happens.
 */
package com.example.home.fragment;

import com.example.home.R;
import com.example.home.vm.PostViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;

public class PostTakeVideoFragment extends BaseViewModelFragment<PostViewModel> {
    @Override
    protected Class<PostViewModel> viewModelClass() {
        return PostViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post_take_video;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }


}
