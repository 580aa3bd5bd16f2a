/*
 * Holds the thumbnail size and the owning view holder that a grid cell needs before it binds
 * media.
 */
package com.fenranex.post.album;

import androidx.recyclerview.widget.RecyclerView;

public class MediaGridData {

    public int mResize;

    public RecyclerView.ViewHolder mViewHolder;

    public MediaGridData(int resize, RecyclerView.ViewHolder viewHolder) {
        mResize = resize;
        mViewHolder = viewHolder;
    }
}
