/*
 * Appends each posted list to a BaseRefreshFragment adapter's existing data, unlike the set and
 * reset observers, which replace it.
 */
package com.branetro.common.activity.mvvm;

import androidx.lifecycle.Observer;

import java.util.List;

class ListAddObserver implements Observer<List> {
    final BaseRefreshFragment fragment;

    ListAddObserver(BaseRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List list) {
        fragment.mAdapter.addData(list);
    }
}
