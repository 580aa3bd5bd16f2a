/*
 * Supplies the load-more footer for a BaseQuickAdapter list. It inflates a custom footer layout,
 * names the four state views inside it, and on each status shows the view that matches and hides
 * the other three. The ids in the getters must exist in info_post_list_default_more, because the
 * status switch calls every getter on every bind.
 */
package com.fenranex.post.info.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;

public class PostInfoDefaultLoadMore extends BaseLoadMoreView {
    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_end_view);

    }
    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_fail_view);

    }
    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_loading_view);

    }
    @Override
    public View getRootView(ViewGroup parent) {
        // attachToRoot is false so that the list can add the inflated footer itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.info_post_list_default_more, parent, false);

    }

    @Override
    public void convert(BaseViewHolder holder, int pos, LoadMoreStatus loadMoreStatus) {
        // The base class runs first. This switch then sets visibility on all four views for each
        // status, so a reused footer does not keep a previous state's view showing.
        super.convert(holder, pos, loadMoreStatus);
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
