/*
 * Maps LoadMoreStatus values onto a BaseRefreshFragment adapter's load-more module, the same
 * mapping DialogLoadMoreStatusObserver applies for the dialog fragment. A null status throws at
 * the switch, and the adapter must be set before the first value arrives.
 */
package com.branetro.common.activity.mvvm;

import androidx.lifecycle.Observer;

class LoadMoreStatusObserver implements Observer<LoadMoreStatus> {
    final BaseRefreshFragment fragment;

    LoadMoreStatusObserver(BaseRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(LoadMoreStatus loadMoreStatus) {
        switch (loadMoreStatus) {
            case COMPLETED:
                fragment.mAdapter.getLoadMoreModule().loadMoreComplete();
                break;
            case ERROR:
                fragment.mAdapter.getLoadMoreModule().loadMoreFail();
                break;
            case END:
                fragment.mAdapter.getLoadMoreModule().loadMoreEnd();
                break;
            case LOADING:
                fragment.mAdapter.getLoadMoreModule().loadMoreToLoading();
                break;
        }
    }
}
