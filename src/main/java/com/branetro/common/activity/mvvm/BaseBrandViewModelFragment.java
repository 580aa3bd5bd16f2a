/*
 * Base fragment whose main calls initView, then gets a ViewModel scoped to the fragment, registers
 * observers and calls initData, in that order. The default observe subscribes to toastStr with an
 * empty handler, so toast strings are ignored unless a subclass overrides it.
 */
package com.branetro.common.activity.mvvm;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.branetro.common.activity.base.AbsBrandFragment;

public abstract class BaseBrandViewModelFragment<VM extends BaseViewModel> extends AbsBrandFragment {
    protected VM mViewModel;

    protected abstract Class<VM> viewModelClass();

    @Override
    protected void main(Bundle savedInstanceState) {
        initView();
        mViewModel = new ViewModelProvider(this).get(viewModelClass());
        observe();
        initData();
    }

    protected abstract void initData();

    protected abstract void initView();

    protected void observe() {
        mViewModel.toastStr.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

            }
        });
    }


}
