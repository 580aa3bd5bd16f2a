package com.branetro.common.activity.mvvm;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.R;
import com.branetro.common.activity.base.AbsDialogFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * A bottom dialog holding a paged list: a RecyclerView (R.id.listview) fed by a
 * BaseRefreshViewModel, with the adapter's load-more footer asking for the next page. The first
 * page loads when the dialog is set up.
 *
 * Order: the view model is made, main() runs, then initLayoutManager(), initAdapter() (which must
 * set mAdapter, an adapter with LoadMoreModule), the empty view, observe(), and last onRefresh().
 */
public abstract class BaseRefreshDialogFragment<T, VM extends BaseRefreshViewModel<T>> extends AbsDialogFragment
        implements OnLoadMoreListener {

    protected VM mViewModel;
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    protected RecyclerView.LayoutManager mManager;
    protected RecyclerView mListview;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(viewModelClass());
        mViewModel.init(mContext);
        super.onActivityCreated(savedInstanceState);

        mListview = findViewById(R.id.listview);
        initLayoutManager();
        mListview.setLayoutManager(mManager);
        initAdapter();
        mListview.setAdapter(mAdapter);
        View emptyView = initEmptyView();
        if (emptyView != null) {
            mAdapter.setEmptyView(emptyView);
        }
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        observe();
        onRefresh();
    }

    protected abstract void initLayoutManager();

    protected abstract void initAdapter();

    protected abstract Class<VM> viewModelClass();

    protected View initEmptyView() {
        return null;
    }

    /**
     * The list goes into the adapter and the load status drives the footer. Subclasses add their
     * own observers after super.observe().
     */
    protected void observe() {
        mViewModel.dataList.observe(this, list -> mAdapter.setList(list));
        mViewModel.loadMoreStatus.observe(this, new DialogLoadMoreStatusObserver(this));
    }

    public void onRefresh() {
        mViewModel.refresh();
    }

    @Override
    public void onLoadMore() {
        mViewModel.loadMore();
    }
}
