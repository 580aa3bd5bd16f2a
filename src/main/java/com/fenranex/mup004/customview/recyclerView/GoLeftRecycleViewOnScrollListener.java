package com.fenranex.mup004.customview.recyclerView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls {@link #onLoadMore()} when a horizontal list has been swiped left up to its last item, and
 * {@link #onLoadLeftMore()} when it has been swiped right back to its first item.
 */
public abstract class GoLeftRecycleViewOnScrollListener extends RecyclerView.OnScrollListener {
    private boolean goingLeft;
    private boolean goingRight;

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        goingLeft = dx > 0;
        goingRight = dx < 0;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE && goingLeft && !recyclerView.canScrollHorizontally(1)) {
            onLoadMore();
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE && goingRight && !recyclerView.canScrollHorizontally(-1)) {
            onLoadLeftMore();
        }
    }

    public abstract void onLoadMore();

    public abstract void onLoadLeftMore();
}
