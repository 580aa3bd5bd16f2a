/*
 * Callbacks for a comment panel: its comment button and a request to load more data.
 */
package com.fenranex.post.info.listener;

public interface PostInfoAdapter1ItemCommentPanelListener{
    void onCommentPanelCommentBtn();

    void loadMoreData();
}
