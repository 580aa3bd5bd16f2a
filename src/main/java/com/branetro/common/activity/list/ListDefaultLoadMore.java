package com.branetro.common.activity.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.branetro.common.R;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The lists' load-more footer: loading, "tap to load more" after a page, "load failed, tap to
 * retry", and "no more" at the end.
 */
public class ListDefaultLoadMore extends BaseLoadMoreView {

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_default_load_more, parent, false);
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder holder) {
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
        // Exactly one of the four views shows for each status; recycled holders keep their last
        // state, so all four are set every time.
        getLoadingView(holder).setVisibility(loadMoreStatus == LoadMoreStatus.Loading ? View.VISIBLE : View.GONE);
        getLoadComplete(holder).setVisibility(loadMoreStatus == LoadMoreStatus.Complete ? View.VISIBLE : View.GONE);
        getLoadFailView(holder).setVisibility(loadMoreStatus == LoadMoreStatus.Fail ? View.VISIBLE : View.GONE);
        getLoadEndView(holder).setVisibility(loadMoreStatus == LoadMoreStatus.End ? View.VISIBLE : View.GONE);
    }
}
