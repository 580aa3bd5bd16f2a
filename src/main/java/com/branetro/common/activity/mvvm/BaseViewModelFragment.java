/*
 * A fragment base that builds the view model after initView(), then calls observe() and
 * initData(); initView() must not use mViewModel, and observers are attached before any data is
 * loaded.
 */
package com.branetro.common.activity.mvvm;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.branetro.common.activity.base.AbsFragment;

/**
 * 重写 initView() 方法，初始化视图
 * 重写 initData() 方法，初始化数据
 * 重写 viewModelClass() 方法，返回 ViewModel 的类型
 * 完成类型实例化
 *
 * @param <VM> ViewModel 的类型
 */

public abstract class BaseViewModelFragment<VM extends BaseViewModel>
        extends AbsFragment {

    protected VM mViewModel;

    @Override
    protected void main(Bundle savedInstanceState) {
        initView();
        // Scoped to this fragment, so the same instance comes back for as long as the fragment
        // lives.
        mViewModel = new ViewModelProvider(this).get(viewModelClass());
        observe();
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract Class<VM> viewModelClass();

    /**
     * The default toast listener does nothing; subclasses can override this method to show the
     * text.
     */
    protected void observe() {
        mViewModel.toastStr.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });
    }
}
