package com.fenranex.post.video.listener;

/**
 * Listener slot of a video list item (VideoViewListAdapterViewHolder); the item tells nothing
 * through it yet.
 */
public interface VideoViewListAdapterViewHolderListener {
}
