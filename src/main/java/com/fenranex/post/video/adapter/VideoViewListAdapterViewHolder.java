/*
 * Holds the views of one video row: a thumbnail, a root container and two control panels.
 * VideoViewPanel3 starts visible and VideoViewPanel2 starts hidden. Progress goes to both panels,
 * the video state goes only to VideoViewPanel2, and setPanelVisible swaps which panel shows.
 */
package com.fenranex.post.video.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.post.R;
import com.fenranex.post.video.listener.VideoViewListAdapterViewHolderListener;
import com.fenranex.post.video.view.VideoViewPanel2;
import com.fenranex.post.video.view.VideoViewPanel3;

public class VideoViewListAdapterViewHolder extends RecyclerView.ViewHolder {
    private ImageView mThumb;
    private FrameLayout mPlayerViewRoot;
    private ViewGroup mRootView;
    private VideoViewPanel2 mVideoPanel2;
    private VideoViewPanel3 mVideoPanel3;
    private VideoViewListAdapterViewHolderListener listAdapterViewHolderListener;

    public VideoViewListAdapterViewHolder(View view) {
        super(view);
        mThumb = view.findViewById(R.id.img_thumb);
        mPlayerViewRoot = view.findViewById(R.id.list_player_root);
        mRootView = view.findViewById(R.id.root_view);
        mVideoPanel2 = view.findViewById(R.id.panel2_video_view_item);
        mVideoPanel3 = view.findViewById(R.id.panel3_video_view_item);

        // This is the starting state that setPanelVisible toggles from.
        mVideoPanel2.setVisibility(View.GONE);
        mVideoPanel3.setVisibility(View.VISIBLE);
    }

    public ImageView getCoverView() {
        return mThumb;
    }

    public ViewGroup getContainerView() {
        return mRootView;
    }

    public VideoViewPanel3 getVideoPanel3() {
        return mVideoPanel3;
    }

    public VideoViewPanel2 getVideoPanel2() {
        return mVideoPanel2;
    }

    public void setVideoState(boolean visible) {
        // Only VideoViewPanel2 receives the video state.
        mVideoPanel2.setVideoState(visible);
    }


    /**
     * Both panels receive progress, so whichever one is visible stays current when setPanelVisible
     * swaps them.
     */
    public void setProgress(long currentPosition, long duration) {
        mVideoPanel2.setProgress(currentPosition, duration);
        mVideoPanel3.setProgress(currentPosition, duration);
    }

    /**
     * Toggles each panel on its own. From the starting state, one call shows VideoViewPanel2 and
     * hides VideoViewPanel3, and a second call restores them. If both panels were ever set to the
     * same visibility elsewhere, they would toggle together.
     */
    public void setPanelVisible() {
        if (mVideoPanel2.getVisibility() == View.VISIBLE) {
            mVideoPanel2.setVisibility(View.GONE);
        } else {
            mVideoPanel2.setVisibility(View.VISIBLE);
        }

        if (mVideoPanel3.getVisibility() == View.VISIBLE) {
            mVideoPanel3.setVisibility(View.GONE);
        } else {
            mVideoPanel3.setVisibility(View.VISIBLE);
        }
    }
}
