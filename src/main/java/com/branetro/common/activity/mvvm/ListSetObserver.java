/*
 * Replaces a BaseRefreshFragment adapter's contents with each posted list, making the same call as
 * ListResetObserver.
 */
package com.branetro.common.activity.mvvm;

import androidx.lifecycle.Observer;

import java.util.List;

class ListSetObserver implements Observer<List> {
    final BaseRefreshFragment fragment;

    ListSetObserver(BaseRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List list) {
        fragment.mAdapter.setList(list);
    }
}
