/*
 * Configures an ItemTouchHelper so that, while edit mode is on, a long press lets an item be
 * dragged in any direction. Drag moves, pick-up and release are passed to an OnHelperCallBack,
 * which decides what each one does to the data. Swiping is switched off, so onSwiped and remove
 * are not reached through this helper's gestures. itemMove is a helper a callback can use to shift
 * the backing list and notify the adapter in one step.
 */
package com.fenranex.mup004.customview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Drag to reorder (and swipe to remove) for a list, while editing is on (setEdit); what each
 * gesture does is left to the OnHelperCallBack.
 */
public class RecyclerTouchHelpCallBack extends ItemTouchHelper.Callback {

    public interface OnHelperCallBack {
        void onMove(int fromPosition, int toPosition);

        void onSelectedChanged(@NonNull RecyclerView.ViewHolder viewHolder, int actionState);

        void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder);

        void remove(@NonNull RecyclerView.ViewHolder viewHolder, int position, int direction);
    }

    private final OnHelperCallBack helperCallBack;
    /**
     * False until setEdit(true). isLongPressDragEnabled reads it for each long press, so a change
     * takes effect on the next gesture without reattaching the helper.
     */
    private boolean edit;

    public RecyclerTouchHelpCallBack(OnHelperCallBack helperCallBack) {
        this.helperCallBack = helperCallBack;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    /** Moves the item at from to to in the list and tells the adapter. */
    public <T> void itemMove(RecyclerView.Adapter<?> adapter, List<T> list, int from, int to) {
        // Adjacent swaps move every element between from and to by one step. For example, moving
        // from 1 to 3 on [A,B,C,D] swaps 1-2 and then 2-3, giving [A,C,D,B]; when from equals to,
        // nothing is swapped.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        // The adapter hears of a single move only after the list already matches it. Both indices
        // must lie within the list, or the swaps throw.
        adapter.notifyItemMoved(from, to);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Dragging is allowed in all four directions, so grids work as well as lists; the swipe
        // flags are zero.
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper that the move was accepted, so it treats the target
        // as the item's new place. The callback has to reorder the data itself, or the views and
        // the list disagree.
        helperCallBack.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        helperCallBack.remove(viewHolder, viewHolder.getAdapterPosition(), direction);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Only a real pick-up is forwarded. The idle notification, which arrives with a null
        // holder when the gesture ends, is left to clearView.
        if (viewHolder != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            helperCallBack.onSelectedChanged(viewHolder, actionState);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        helperCallBack.clearView(recyclerView, viewHolder);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press dragging follows the edit flag.
        return edit;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
