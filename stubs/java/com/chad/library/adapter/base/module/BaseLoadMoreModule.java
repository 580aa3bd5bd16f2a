// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base.module.BaseLoadMoreModule):
// the load-more footer of a BaseQuickAdapter that implements LoadMoreModule. When the footer is bound in the
// Complete state the listener is asked for the next page (status Loading); the caller then reports
// loadMoreComplete, loadMoreEnd or loadMoreFail. Tapping the footer after a failure asks again.
package com.chad.library.adapter.base.module;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseLoadMoreModule {

    private final BaseQuickAdapter<?, ?> adapter;
    private OnLoadMoreListener loadMoreListener;
    private BaseLoadMoreView loadMoreView = new SimpleLoadMoreView();
    private LoadMoreStatus loadMoreStatus = LoadMoreStatus.Complete;
    private boolean enableLoadMore;
    private boolean loadEndMoreGone;

    public BaseLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = true;
    }

    public void setLoadMoreView(@NonNull BaseLoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    @NonNull
    public BaseLoadMoreView getLoadMoreView() {
        return loadMoreView;
    }

    @NonNull
    public LoadMoreStatus getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public void setEnableLoadMore(boolean enable) {
        boolean had = hasLoadMoreView();
        enableLoadMore = enable;
        boolean has = hasLoadMoreView();
        if (had && !has) {
            adapter.notifyItemRemoved(getLoadMoreViewPosition());
        } else if (!had && has) {
            loadMoreStatus = LoadMoreStatus.Complete;
            adapter.notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    /** The footer shows when a listener is set, load-more is on and there are items. */
    public boolean hasLoadMoreView() {
        if (loadMoreListener == null || !enableLoadMore) {
            return false;
        }
        if (loadMoreStatus == LoadMoreStatus.End && loadEndMoreGone) {
            return false;
        }
        return !adapter.getData().isEmpty();
    }

    public int getLoadMoreViewPosition() {
        return adapter.getHeaderLayoutCount() + adapter.getData().size();
    }

    public void loadMoreComplete() {
        if (!hasLoadMoreView()) {
            return;
        }
        loadMoreStatus = LoadMoreStatus.Complete;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** gone: the footer disappears instead of showing its end view. */
    public void loadMoreEnd(boolean gone) {
        if (!hasLoadMoreView()) {
            return;
        }
        loadEndMoreGone = gone;
        loadMoreStatus = LoadMoreStatus.End;
        if (gone) {
            adapter.notifyItemRemoved(getLoadMoreViewPosition());
        } else {
            adapter.notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    public void loadMoreFail() {
        if (!hasLoadMoreView()) {
            return;
        }
        loadMoreStatus = LoadMoreStatus.Fail;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
    }

    /** Shows the loading view and asks the listener for the next page. */
    public void loadMoreToLoading() {
        if (loadMoreStatus == LoadMoreStatus.Loading) {
            return;
        }
        loadMoreStatus = LoadMoreStatus.Loading;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
        invokeLoadMoreListener();
    }

    /** Called by the adapter when a position is bound: the footer in the Complete state starts the next load. */
    public void autoLoadMore(int position) {
        if (!hasLoadMoreView() || position < adapter.getItemCount() - 1) {
            return;
        }
        if (loadMoreStatus != LoadMoreStatus.Complete) {
            return;
        }
        invokeLoadMoreListener();
    }

    /** A new data set starts again from Complete. */
    public void reset() {
        if (loadMoreListener != null) {
            enableLoadMore = true;
            loadEndMoreGone = false;
            loadMoreStatus = LoadMoreStatus.Complete;
        }
    }

    public void setupViewHolder(@NonNull BaseViewHolder holder) {
        holder.itemView.setOnClickListener(v -> {
            if (loadMoreStatus == LoadMoreStatus.Fail || loadMoreStatus == LoadMoreStatus.Complete) {
                loadMoreToLoading();
            }
        });
    }

    private void invokeLoadMoreListener() {
        loadMoreStatus = LoadMoreStatus.Loading;
        RecyclerView recyclerView = adapter.getRecyclerViewOrNull();
        if (recyclerView != null) {
            // Not from inside a layout pass: the listener usually changes the adapter.
            recyclerView.post(() -> {
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
            });
        } else if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }
}
