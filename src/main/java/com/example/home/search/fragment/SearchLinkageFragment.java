/*
 * Shows the suggestion list while the user types. setData passes the key to the view model and the
 * adapter. A tap on a user row saves its UID as a search record and opens that user's details. A
 * tap on a keyword row sends the keyword to the listener and then calls onScrollListener. Starting
 * a drag on the list also calls onScrollListener. Pull-to-refresh is turned off and the empty view
 * is blank. The listener is called without a null check, so it must be set before the list is
 * dragged or tapped.
 */
package com.example.home.search.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.home.search.bean.SearchLinkageListBean;
import com.example.home.search.list.SearchLinkageListAdapter;
import com.example.home.search.listener.SearchLinkageFragmentListener;
import com.example.home.search.util.SearchRecordsStorage;
import com.example.home.search.vm.SearchLinkageViewModel;
import com.branetro.common.activity.mvvm.BaseRefreshFragment;

public class SearchLinkageFragment extends BaseRefreshFragment<SearchLinkageListBean, SearchLinkageViewModel> {

    private SearchLinkageListAdapter mSearchLinkageListAdapter;
    private SearchLinkageFragmentListener mSearchLinkageFragmentListener;

    public void setSearchLinkageFragmentListener(SearchLinkageFragmentListener searchLinkageFragmentListener) {
        this.mSearchLinkageFragmentListener = searchLinkageFragmentListener;
    }

    @Override
    protected void main(Bundle savedInstanceState) {

    }

    @Override
    protected void initLayoutManager() {
        mManager = new LinearLayoutManager(mContext);
        mListview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the start of a drag triggers the call, not settling or idle, so one drag
                // gives one callback.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mSearchLinkageFragmentListener.onScrollListener();
                }
            }
        });
    }

    @Override
    protected View initEmptyView() {
        // A blank view, so an empty suggestion list shows nothing instead of a message.
        View view = new View(getContext());
        return view;
    }


    @Override
    protected void initAdapter() {
        // Suggestions change only through setData, so pull-to-refresh is turned off.
        mRefreshLayout.setEnabled(false);
        mSearchLinkageListAdapter = new SearchLinkageListAdapter();
        mAdapter = mSearchLinkageListAdapter;
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchLinkageListBean bean = (SearchLinkageListBean) adapter.getData().get(position);
            if (bean == null) return;
            if (bean.isShowUserItemPanel()) {
                // The user's UID text is what gets stored as the search record.
                SearchRecordsStorage.getInstance().setValues(String.valueOf(bean.getUID()));
                ARouter.getInstance().build("/mine/details").withString("UID", String.valueOf(bean.getUID())).navigation();
            } else {
                // String.valueOf turns a null keyword into the text "null".
                mSearchLinkageFragmentListener.onClickItemView(String.valueOf(bean.keyword));
                mSearchLinkageFragmentListener.onScrollListener();
            }
        });
    }

    @Override
    protected Class viewModelClass() {
        return SearchLinkageViewModel.class;
    }

    /**
     * Both targets may not exist yet; a key passed before they are created is dropped, not queued.
     */
    public void setData(String key) {
        if (mViewModel != null) mViewModel.setData(key);
        if (mSearchLinkageListAdapter != null) mSearchLinkageListAdapter.setSearchKey(key);
    }
}
