/*
 * A dialog fragment base that creates its view model, attaches observers and then loads data, in
 * that order, through main(). It also sets the dialog window's animation, size and gravity from
 * values supplied by the initStyle(), initWidth(), initHeight() and initGravity() methods.
 */
package com.branetro.common.activity.mvvm;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.branetro.common.R;
import com.branetro.common.activity.base.AbsDialogFragment;

/**
 * 重写 initView() 方法，初始化视图
 * 重写 initData() 方法，初始化数据
 * 重写 viewModelClass() 方法，返回 ViewModel 的类型
 * 完成类型实例化
 *
 * @param <VM> ViewModel 的类型
 */

public abstract class BaseViewModelDialogFragment<VM extends BaseViewModel>
        extends AbsDialogFragment {

    protected VM mViewModel;

    @Override
    protected void main(Bundle savedInstanceState) {
        // initView() runs before the view model exists, so it must not touch mViewModel.
        initView();
        // Scoped to this fragment, so the view model lasts as long as the fragment and is shared
        // by later calls to get().
        mViewModel = new ViewModelProvider(this).get(viewModelClass());
        observe();
        // Runs last so that observers are already attached when loading starts.
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract Class<VM> viewModelClass();

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(initStyle()); // 设置窗口弹出动画
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = initWidth();
        params.height = initHeight();
        params.gravity = initGravity();
        // Zero padding lets the width and height set in params apply to the content without the
        // decor's own padding.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
    }

    protected void observe() {
        mViewModel.toastStr.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });
    }
}
