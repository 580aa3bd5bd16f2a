/*
 * Callback contract for a list scroll handler that asks for a video to start by data id or to stop
 * at a row position.
 */
package com.example.home.follow.listener;

import com.example.home.follow.view.PostListVideoPanel;

public interface ListScrollListener {
    void startPosition(long position, PostListVideoPanel panel);

    void stopPosition(int position);
}
