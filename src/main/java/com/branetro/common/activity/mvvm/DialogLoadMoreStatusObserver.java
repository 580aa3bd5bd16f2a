/*
 * Forwards each LoadMoreStatus to the load-more module of a BaseRefreshDialogFragment's adapter,
 * mapping COMPLETED, ERROR and END to complete, fail and end. It reads fragment.mAdapter on every
 * change, so the adapter must be set before any status is posted.
 */
package com.branetro.common.activity.mvvm;

import androidx.lifecycle.Observer;

class DialogLoadMoreStatusObserver implements Observer<LoadMoreStatus> {
    final BaseRefreshDialogFragment fragment;

    DialogLoadMoreStatusObserver(BaseRefreshDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(LoadMoreStatus loadMoreStatus) {
        // LOADING puts the load-more footer back into its loading state. A null status
        // throws NullPointerException at the switch.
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
