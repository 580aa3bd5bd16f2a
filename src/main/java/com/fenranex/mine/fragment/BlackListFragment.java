/*
 * Shows the blocked-user list on top of BaseRefreshFragment, which supplies the paging and refresh
 * setup through mManager, mAdapter and mViewModel. Tapping a row's action opens a confirmation
 * popup for that UID, and the popup's callback reloads the list through the view model.
 */
package com.fenranex.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenranex.mine.R;
import com.fenranex.mine.adapter.BlackListAdapter;
import com.fenranex.mine.popup.RemoveBlackTipsPopup;
import com.fenranex.mine.vm.BlackListViewModel;
import com.branetro.common.activity.list.ListDefaultLoadMore;
import com.branetro.common.activity.mvvm.BaseRefreshFragment;
import com.branetro.common.bean.BlackListBean;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class BlackListFragment extends BaseRefreshFragment<BlackListBean, BlackListViewModel> {
    @Override
    protected void initLayoutManager() {
        mManager = new LinearLayoutManager(getActivity());
    }

    @Override
    protected void initAdapter() {
        // The adapter passes back the UID of the tapped row; the popup takes that UID and calls
        // refresh through the callback.
        mAdapter = new BlackListAdapter(new BlackListAdapter.CallBack() {
            @Override
            public void click(String uid) {
                RemoveBlackTipsPopup removeBlackTipsPopup = new RemoveBlackTipsPopup(getActivity(), uid, new RemoveBlackTipsPopup.CallBack() {
                    @Override
                    public void refresh() {
                        mViewModel.refresh();
                    }
                });
                new XPopup.Builder(getActivity())
                        .asCustom(removeBlackTipsPopup).show();
            }
        });


        // Uses the shared list footer for the load-more states.
        mAdapter.getLoadMoreModule().setLoadMoreView(new ListDefaultLoadMore());
    }

    @Override
    protected void main(Bundle savedInstanceState) {

    }

    @Override
    protected Class viewModelClass() {
        return BlackListViewModel.class;
    }

    @Override
    protected View initEmptyView() {
        // Inflated with no parent and not attached here.
        return getLayoutInflater().inflate(R.layout.black_list_empty, null, false);
    }


    @Override
    public void observe() {
        super.observe();
        mViewModel.listMutableLiveData.observe(this, new Observer<List<BlackListBean>>() {
            @Override
            public void onChanged(List<BlackListBean> blackListBeans) {
                // Each emitted batch is appended to the rows the adapter already holds rather than
                // replacing them.
                mAdapter.addData(blackListBeans);
            }
        });
    }

}
