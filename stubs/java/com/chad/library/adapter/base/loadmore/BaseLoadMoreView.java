// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base.loadmore.BaseLoadMoreView):
// the load-more footer, one view per LoadMoreStatus.
package com.chad.library.adapter.base.loadmore;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseLoadMoreView {

    public abstract View getRootView(@NonNull ViewGroup parent);

    public abstract View getLoadingView(@NonNull BaseViewHolder holder);

    public abstract View getLoadComplete(@NonNull BaseViewHolder holder);

    public abstract View getLoadEndView(@NonNull BaseViewHolder holder);

    public abstract View getLoadFailView(@NonNull BaseViewHolder holder);

    /** Shows the view of the given status and hides the other three. */
    public void convert(@NonNull BaseViewHolder holder, int position, @NonNull LoadMoreStatus loadMoreStatus) {
        show(getLoadingView(holder), loadMoreStatus == LoadMoreStatus.Loading);
        show(getLoadComplete(holder), loadMoreStatus == LoadMoreStatus.Complete);
        show(getLoadFailView(holder), loadMoreStatus == LoadMoreStatus.Fail);
        show(getLoadEndView(holder), loadMoreStatus == LoadMoreStatus.End);
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
