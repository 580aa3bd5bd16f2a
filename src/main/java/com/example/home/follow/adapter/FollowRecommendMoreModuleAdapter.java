/*
 * Builds all its views in code from the context passed in at construction, not from layout files.
 * getRootView creates a FrameLayout whose only child is the end view, and getLoadEndView depends
 * on that by taking child 0 of the holder's item view.
 */
package com.example.home.follow.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.home.follow.view.FollowRecommendMoreModuleEndView;

/**
 * Load-more footer that shows FollowRecommendMoreModuleEndView only when loading has ended. The root
 * holds the end view; loading, failed and complete states each get a new empty TextView.
 */
public class FollowRecommendMoreModuleAdapter extends BaseLoadMoreView {

    private Context mContext;

    public FollowRecommendMoreModuleAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public View getRootView(ViewGroup parent) {
        FrameLayout root = new FrameLayout(mContext);
        root.addView(new FollowRecommendMoreModuleEndView(mContext));
        return root;
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        // Every call returns a new TextView that is not attached to the root.
        return new TextView(mContext);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return new TextView(mContext);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return new TextView(mContext);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        // This cast and index work because holder.itemView is the FrameLayout from getRootView,
        // whose child 0 is the end view.
        return ((ViewGroup) holder.itemView).getChildAt(0);
    }
}
