package com.branetro.common.activity.mvvm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branetro.common.R;
import com.branetro.common.activity.base.AbsFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * A paged list screen: a RecyclerView (R.id.listview) in a SwipeRefreshLayout (R.id.swipeLayout),
 * fed by a BaseRefreshViewModel. Pull-to-refresh asks the view model for page one and the
 * adapter's load-more footer asks for the next page; the view model's lists and statuses drive
 * the adapter, the footer and the spinner. The first page loads as soon as the list is set up.
 *
 * Order: the views are found and the view model is made, then main() runs, then
 * initLayoutManager(), initAdapter() (which must set mAdapter, an adapter with LoadMoreModule),
 * the empty view, observe(), and last onRefresh().
 */
public abstract class BaseRefreshFragment<T, VM extends BaseRefreshViewModel<T>> extends AbsFragment
        implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    protected VM mViewModel;
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    protected RecyclerView.LayoutManager mManager;
    protected RecyclerView mListview;
    protected SwipeRefreshLayout mRefreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_refresh;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mListview = view.findViewById(R.id.listview);
        mRefreshLayout = view.findViewById(R.id.swipeLayout);
        mViewModel = new ViewModelProvider(this).get(viewModelClass());
        mViewModel.init(mContext);
        super.onViewCreated(view, savedInstanceState);

        initLayoutManager();
        mListview.setLayoutManager(mManager);
        initAdapter();
        mListview.setAdapter(mAdapter);
        View emptyView = initEmptyView();
        if (emptyView != null) {
            mAdapter.setEmptyView(emptyView);
        }
        mRefreshLayout.setOnRefreshListener(this);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        observe();
        onRefresh();
    }

    @Override
    protected void main(Bundle savedInstanceState) {
    }

    /**
     * Sets mManager.
     */
    protected abstract void initLayoutManager();

    /**
     * Sets mAdapter.
     */
    protected abstract void initAdapter();

    protected abstract Class<VM> viewModelClass();

    /**
     * The view shown while the list is empty; none by default.
     */
    protected View initEmptyView() {
        return null;
    }

    /**
     * Page one goes in whole, later pages are appended, and the statuses drive the footer and
     * the spinner. Subclasses add their own observers after super.observe().
     */
    protected void observe() {
        mViewModel.dataList.observe(getViewLifecycleOwner(), new ListSetObserver(this));
        mViewModel.mRefreshPageData.observe(getViewLifecycleOwner(), new ListResetObserver(this));
        mViewModel.mCurrentPageData.observe(getViewLifecycleOwner(), new ListAddObserver(this));
        mViewModel.loadMoreStatus.observe(getViewLifecycleOwner(), new LoadMoreStatusObserver(this));
        mViewModel.refreshStatus.observe(getViewLifecycleOwner(), refreshing -> mRefreshLayout.setRefreshing(refreshing));
    }

    @Override
    public void onRefresh() {
        mViewModel.refresh();
    }

    @Override
    public void onLoadMore() {
        mViewModel.loadMore();
    }
}
