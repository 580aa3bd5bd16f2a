package com.fenranex.mup004.customview.cardSwipeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What a card stack reports while its top card is dragged, once it is swiped away, and when the
 * last card is gone.
 */
public interface OnSwipeListener<T> {

    /** ratio runs from -1 (a full swipe to the left) to 1 (a full swipe to the right). */
    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    void onSwiped(RecyclerView.ViewHolder viewHolder, T t, int direction);

    void onSwipedClear();
}
