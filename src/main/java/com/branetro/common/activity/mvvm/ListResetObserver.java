/*
 * Replaces a BaseRefreshFragment adapter's whole data set with each posted list, discarding the
 * previous items.
 */
package com.branetro.common.activity.mvvm;

import androidx.lifecycle.Observer;

import java.util.List;

class ListResetObserver implements Observer<List> {
    final BaseRefreshFragment fragment;

    ListResetObserver(BaseRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List list) {
        fragment.mAdapter.setList(list);
    }
}
