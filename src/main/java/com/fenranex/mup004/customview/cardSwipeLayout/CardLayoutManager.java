/*
 * Stacks the adapter's first three items as centred cards, with the first item on top and each
 * lower card smaller and shifted down. Every layout pass starts from scratch: all views are
 * scrapped and the stack is rebuilt, so removing an item and refreshing the adapter moves the next
 * cards up. Only the top card gets a touch listener, and its ACTION_DOWN hands the card to the
 * ItemTouchHelper's startSwipe.
 */
package com.fenranex.mup004.customview.cardSwipeLayout;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the adapter's items out as a stack of cards, the first item on top; touching the top card
 * starts a swipe through the ItemTouchHelper.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {

    private final RecyclerView mRecyclerView;
    private final ItemTouchHelper mItemTouchHelper;

    public CardLayoutManager(RecyclerView recyclerView, ItemTouchHelper itemTouchHelper) {
        this.mRecyclerView = recyclerView;
        this.mItemTouchHelper = itemTouchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onLayoutChildren(final RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The stack is rebuilt on every pass; with no items nothing is added and the view stays
        // empty.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        int shown = Math.min(itemCount, CardConfig.DEFAULT_SHOW_ITEM);
        // bottom card first, so the top card is drawn last
        for (int position = shown - 1; position >= 0; position--) {
            final View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
            int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
            // Centres the card in the RecyclerView by splitting the free space evenly on both
            // sides.
            layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2,
                    widthSpace / 2 + getDecoratedMeasuredWidth(view),
                    heightSpace / 2 + getDecoratedMeasuredHeight(view));
            float scale = 1 - position * CardConfig.DEFAULT_SCALE;
            view.setScaleX(scale);
            view.setScaleY(scale);
            // For position 2 on a 400 px tall card, the scale is 1 - 2 * 0.1 = 0.8 and the shift
            // is 2 * 400 * 0.1 / 2 + 2 * 14 = 68 px down, so the card shows below the cards above
            // it.
            view.setTranslationY(position * view.getMeasuredHeight() * CardConfig.DEFAULT_SCALE / 2
                    + position * CardConfig.DEFAULT_TRANSLATE_Y);
            if (position == 0) {
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        RecyclerView.ViewHolder childViewHolder = mRecyclerView.getChildViewHolder(v);
                        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                            mItemTouchHelper.startSwipe(childViewHolder);
                        }
                        // Returning false leaves the event to the view's own handling once the
                        // swipe has started.
                        return false;
                    }
                });
            } else {
                // A reused view that was on top before loses its listener, so only the current top
                // card can start a swipe.
                view.setOnTouchListener(null);
            }
        }
    }
}
