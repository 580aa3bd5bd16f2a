/*
 * Base fragment for ViewPager pages that runs initData only once it is initialized and its
 * visibility hint is true. main sets isInit, builds the view, registers observers, creates the
 * ViewModel and checks visibility, and each setUserVisibleHint call repeats that check. initData
 * runs again every time the hint turns true, and after any load a false hint calls stopLoad.
 */
package com.branetro.common.activity.mvvm;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.branetro.common.activity.base.AbsFragment;

public abstract class BaseLazyLoadFragment<VM extends BaseViewModel> extends AbsFragment {
    protected boolean isInit = false;
    protected boolean isLoad = false;
    protected VM mViewModel;

    @Override
    protected void main(Bundle savedInstanceState) {
        isInit = true;
        /**初始化的时候去加载数据**/
        initView();
        // Runs before mViewModel is assigned, so initObserve sees a null mViewModel.
        initObserve();
        mViewModel = new ViewModelProvider(this).get(initViewModel());
        isCanLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    /**
     * 已初始化时，视图对用户可见则加载数据，否则停止加载
     */
    private void isCanLoadData() {
        // The visibility hint can be set before main runs; this guard holds initData back until
        // the view exists.
        if (!isInit) {
            return;
        }

        if (getUserVisibleHint()) {
            initData();
            isLoad = true;
        } else {
            if (isLoad) {
                stopLoad();
            }
        }
    }

    /**
     * 当视图已经对用户不可见并且加载过数据，如果需要在切换到其他页面时停止加载 数据，可以覆写此方法
     */
    protected void stopLoad() {
    }

    protected abstract void initView();

    protected abstract Class<VM> initViewModel();

    protected abstract void initObserve();

    /***
     * 加载页面数据，一般在viewPager+fragment时，fragment切换可见的时候
     */
    protected abstract void initData();

}
