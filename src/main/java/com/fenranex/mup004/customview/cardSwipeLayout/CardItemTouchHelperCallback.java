/*
 * Drives the swipe of the top card in a CardLayoutManager stack. A swipe starts only through
 * startSwipe from the top card's touch listener, because the helper's own swipe detection is off.
 * While the card moves, onChildDraw grows and raises the cards below it in step with the drag and
 * reports the ratio. When a swipe completes, onSwiped removes that item from the shared dataList,
 * refreshes the adapter, tells the listener the item and direction, and then reports an empty
 * stack.
 */
package com.fenranex.mup004.customview.cardSwipeLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Swipes the top card of a {@link CardLayoutManager} stack to the left or right: the card's item
 * leaves the list, the cards below move up, and the listener hears of each step.
 */
public class CardItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {

    private final RecyclerView.Adapter adapter;
    private final List<T> dataList;
    private OnSwipeListener<T> mListener;

    public CardItemTouchHelperCallback(@NonNull RecyclerView.Adapter adapter, @NonNull List<T> dataList) {
        this.adapter = adapter;
        this.dataList = dataList;
    }

    public CardItemTouchHelperCallback(@NonNull RecyclerView.Adapter adapter, @NonNull List<T> dataList, Context context) {
        this(adapter, dataList);
    }

    public void setOnSwipedListener(OnSwipeListener<T> mListener) {
        this.mListener = mListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int swipeFlags = 0;
        // Swiping left and right is allowed only under a CardLayoutManager. Drag flags are always
        // 0, and onMove returning false keeps cards from being reordered.
        if (recyclerView.getLayoutManager() instanceof CardLayoutManager) {
            swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // This is off so ItemTouchHelper never starts a swipe on its own; CardLayoutManager calls
        // startSwipe on the top card's ACTION_DOWN instead.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The swiped card's view stops starting swipes; onLayoutChildren sets the listener again
        // on whichever view ends up on top.
        viewHolder.itemView.setOnTouchListener(null);
        int layoutPosition = viewHolder.getLayoutPosition();
        // A holder without a valid position in dataList removes nothing and reports nothing.
        if (layoutPosition < 0 || layoutPosition >= dataList.size()) {
            return;
        }
        T remove = dataList.remove(layoutPosition);
        // dataList must be the list the adapter reads. The full refresh makes CardLayoutManager
        // lay out the next three cards.
        adapter.notifyDataSetChanged();
        if (mListener != null) {
            // Any direction other than LEFT is reported as RIGHT.
            mListener.onSwiped(viewHolder, remove, direction == ItemTouchHelper.LEFT ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT);
        }
        if (adapter.getItemCount() == 0 && mListener != null) {
            mListener.onSwipedClear();
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        View itemView = viewHolder.itemView;
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // The threshold is the RecyclerView width times getSwipeThreshold. That method is not
            // overridden here, so it keeps ItemTouchHelper.Callback's default of 0.5. On a 1000 px
            // wide list a 250 px drag gives ratio 0.5, and beyond 500 px the ratio stays at ±1.
            float ratio = dX / getThreshold(recyclerView, viewHolder);
            if (ratio > 1) {
                ratio = 1;
            } else if (ratio < -1) {
                ratio = -1;
            }
            // the cards below grow towards the place of the one above
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount - 1; i++) {
                View view = recyclerView.getChildAt(i);
                // Children run from the bottom card to the top one, and the loop leaves the top
                // card out. With three children, i = 0 is level 2 and i = 1 is level 1.
                int level = childCount - i - 1;
                // At ratio 0.5 a level-1 card scales to 1 - 0.1 + 0.05 = 0.95, halfway from its
                // resting 0.9 to the top card's 1.0. Its translation likewise moves from level
                // steps to level - 1 steps, the same steps CardLayoutManager uses.
                float scale = 1 - level * CardConfig.DEFAULT_SCALE + Math.abs(ratio) * CardConfig.DEFAULT_SCALE;
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setTranslationY((level - Math.abs(ratio)) * (view.getMeasuredHeight() * CardConfig.DEFAULT_SCALE / 2
                        + CardConfig.DEFAULT_TRANSLATE_Y));
            }
            if (mListener != null) {
                // A ratio of exactly 0 reports direction 0.
                int direction = ratio < 0 ? ItemTouchHelper.LEFT : (ratio > 0 ? ItemTouchHelper.RIGHT : 0);
                mListener.onSwiping(viewHolder, ratio, direction);
            }
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setRotation(0f);
    }

    private float getThreshold(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return recyclerView.getWidth() * getSwipeThreshold(viewHolder);
    }
}
