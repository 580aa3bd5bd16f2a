/*
 * A single-screen variant of the product search built on BaseRefreshFragment. A title panel takes
 * the input, a keyword list shows suggestions, and the inherited list shows products. Typing calls
 * getFatherList, and the fatherList observer reveals the suggestion list. Choosing a suggestion or
 * pressing search calls setText and hides that list again. Product pages, refresh state and
 * load-more state arrive through the view model's LiveData and are applied to the inherited
 * adapter and refresh layout.
 */
package com.fenranex.post.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenranex.post.R;
import com.branetro.common.activity.mvvm.BaseRefreshFragment;
import com.branetro.common.activity.mvvm.LoadMoreStatus;

import java.util.ArrayList;
import java.util.List;

public class ProductSearchListFragment extends BaseRefreshFragment<SearchBean, SearchViewModel> implements SearchTitlePanel.SearchTitlePanelListener, OnItemClickListener {

    private SearchTitlePanel mSearchView;

    private RecyclerView mFatherListView;

    private SearchFatherListAdapter mSearchFatherListAdapter;

    @Override
    protected void initLayoutManager() {
        // Fills the inherited mManager field with a LinearLayoutManager, whose default orientation
        // is vertical.
        mManager = new LinearLayoutManager(mContext);
    }

    @Override
    protected void initAdapter() {
        // Products use SearchProductListAdapter, which implements LoadMoreModule. That gives
        // observe a load-more module to drive.
        mAdapter = new SearchProductListAdapter();
    }

    @Override
    protected Class<SearchViewModel> viewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Views are looked up through getView(), so main relies on the fragment's view already
        // existing when it runs.
        mSearchView = getView().findViewById(R.id.search_panel_activity);
        mFatherListView = getView().findViewById(R.id.search_panel_list);
        mSearchView.setListener(this);


        // The suggestion list gets its own adapter, and the fragment handles taps on it through
        // onItemClick.
        mSearchFatherListAdapter = new SearchFatherListAdapter();
        mSearchFatherListAdapter.setOnItemClickListener(this);
        mFatherListView.setAdapter(mSearchFatherListAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.product_search_list_fragment;
    }

    @Override
    public void inputText(String kw) {
        // Empty input empties the suggestion list locally and sends no request. Null input is
        // treated the same way by TextUtils.isEmpty.
        if(TextUtils.isEmpty(kw)) {
            if(mSearchFatherListAdapter != null) {
                mSearchFatherListAdapter.setList(new ArrayList<>());
            }
            return;
        }
        // Non-empty input asks for suggestions, and the result reaches the fatherList observer
        // below.
        if(mViewModel != null) {
            mViewModel.getFatherList(kw);
        }
    }

    @Override
    public void clickSearch(String kw) {
        // Search sets the keyword and hides the suggestions. Products for that keyword then arrive
        // through dataList.
        mViewModel.setText(kw);
        mFatherListView.setVisibility(View.GONE);
    }

    @Override
    public void clickCancel() {
        // Cancel closes the hosting activity rather than just this fragment.
        mActivity.finish();
    }

    @Override
    public void observe() {
        mViewModel.dataList.observe(getViewLifecycleOwner(), new Observer<List<SearchBean>>() {
            @Override
            public void onChanged(List<SearchBean> itemList) {
                // Each result replaces the whole product list, and the title panel is then told to
                // update through notifyView1.
                mAdapter.setList(itemList);
                mSearchView.notifyView1();
            }
        });

        // 监听下拉刷新
        mViewModel.refreshStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                // The spinner mirrors the refresh flag both ways, so a finished refresh must post
                // false.
                mRefreshLayout.setRefreshing(refresh);
            }
        });

        // 监听加载更多
        mViewModel.loadMoreStatus.observe(getViewLifecycleOwner(), new Observer<LoadMoreStatus>() {
            @Override
            public void onChanged(LoadMoreStatus status) {
                // Each of the four load-more states maps to the matching adapter call, for example
                // END to loadMoreEnd, which stops further requests.
                switch (status) {
                    case LOADING:
                        mAdapter.getLoadMoreModule().loadMoreToLoading();
                        break;
                    case ERROR:
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        break;
                    case END:
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        break;
                    case COMPLETED:
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        break;
                }
            }

        });

        mViewModel.fatherList.observe(this, list -> {
            // Any suggestion result, even an empty one, makes the list visible again, so typing
            // after a search brings it back.
            mFatherListView.setVisibility(View.VISIBLE);
            mSearchFatherListAdapter.setList(list);
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The tapped bean is read back from the adapter's data at the clicked position, and its
        // keyword becomes the search text.
        SearchFatherListBean searchFatherListBean = (SearchFatherListBean) adapter.getData().get(position);
        mViewModel.setText(searchFatherListBean.keyword);
        mFatherListView.setVisibility(View.GONE);
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow hides the keyboard, and leaves it hidden if it is already
        // closed.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
