/*
 * Builds an activity from two classes named by the subclass: a CommonContentViewManager created by
 * reflection, which owns the layout and bar, and a ViewModel from ViewModelProvider. In onCreate
 * the manager gets the bar, then init, then the ViewModel is fetched and initialised. After that,
 * initData receives the intent extras and initObserver runs last.
 */
package com.branetro.common.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.branetro.common.activity.base.BaseActivity;

public abstract class CommonViewModelActivity<VM extends CommonViewModel,T extends CommonContentViewManager> extends BaseActivity {
    protected T mViewManager;
    protected VM  mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Needs a public no-argument constructor. Any reflective failure is rethrown as
            // NullPointerException without the original exception as cause.
            mViewManager = (T) initViewPanel().newInstance();
        } catch (Exception e) {
            throw new NullPointerException("CommonContentViewManager为null");
        }
        if (null == mViewManager) {
            throw new NullPointerException("ContentViewManager为null");
        }
        // Passing the bar before init means defaultBar runs before the content view is set.
        mViewManager.initImmersionBar(super.immersionBar);
        mViewManager.init(getDelegate(),this);

        // Keyed on this activity, the provider returns the same ViewModel across configuration
        // changes, yet init runs on every onCreate.
        mViewModel = new ViewModelProvider(this).get(initViewModel());
        mViewModel.init(this);

        // getExtras returns null when the intent carries no extras, so initData must accept null.
        initData(getIntent().getExtras());
        initObserver(mViewModel);

    }

    protected abstract void initObserver(VM mViewModel);

    protected abstract Class<VM> initViewModel();

    /**
     * 初始化布局和子控件
     * 由用户在使用时写死
     * 然后实现ContentViewManager内相关方法
     * */
    protected abstract Class<T> initViewPanel();

    protected abstract void initData(Bundle extras);
}
