/*
 * Supplies a custom load-more footer for BaseQuickAdapter lists. getRootView inflates the footer
 * layout, the four getters find its loading, complete, end and fail child views in the holder, and
 * convert uses them to show exactly one view for the current status.
 */
package com.fenranex.mine.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mine.R;

public class CommentListDefaultLoadMore extends BaseLoadMoreView {


    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        // attachToRoot is false because the adapter attaches the returned view itself; parent only
        // supplies the layout params.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.comment_list_default_load_more,parent,false);
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        // Each of these ids must exist in the inflated layout, since convert calls setVisibility
        // on every result.
        return holder.findView(R.id.load_more_loading_view);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_complete_view);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_end_view);
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_fail_view);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, @NonNull LoadMoreStatus loadMoreStatus) {
        // Every case sets all four views, so a recycled footer keeps nothing from an earlier
        // status; for example Fail shows only the fail view and hides loading, complete and end.
        switch (loadMoreStatus) {
            case Complete:
                getLoadingView(holder).setVisibility(View.GONE);
                getLoadComplete(holder).setVisibility(View.VISIBLE);
                getLoadFailView(holder).setVisibility(View.GONE);
                getLoadEndView(holder).setVisibility(View.GONE);
                break;
            case Fail:
                getLoadingView(holder).setVisibility(View.GONE);
                getLoadComplete(holder).setVisibility(View.GONE);
                getLoadFailView(holder).setVisibility(View.VISIBLE);
                getLoadEndView(holder).setVisibility(View.GONE);
                break;
            case Loading:
                getLoadingView(holder).setVisibility(View.VISIBLE);
                getLoadComplete(holder).setVisibility(View.GONE);
                getLoadFailView(holder).setVisibility(View.GONE);
                getLoadEndView(holder).setVisibility(View.GONE);
                break;
            case End:
                getLoadingView(holder).setVisibility(View.GONE);
                getLoadComplete(holder).setVisibility(View.GONE);
                getLoadFailView(holder).setVisibility(View.GONE);
                getLoadEndView(holder).setVisibility(View.VISIBLE);
                break;
        }
    }
}
