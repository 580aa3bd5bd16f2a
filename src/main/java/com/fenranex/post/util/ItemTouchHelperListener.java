/*
 * Drives drag reordering in a RecyclerView by changing the shared PostDataBean pathList in place
 * and reporting each accepted move to a callback. The row being dragged is tinted grey. onMove
 * shifts the item step by step with neighbour swaps, so items in between slide one place. The
 * callback can then refresh the adapter. Swiping is enabled toward END, but onSwiped does nothing.
 */
package com.fenranex.post.util;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.entity.post.PostDataBean;

import java.util.Collections;

public class ItemTouchHelperListener extends ItemTouchHelper.Callback {

    public ItemTouchHelperListenerCallBack callBack;

    public ItemTouchHelperListener(ItemTouchHelperListenerCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Dragging is allowed only left and right, and swiping only toward END.
        return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // A move onto the last position changes nothing and fires no callback, yet true is still
        // returned. Example: in a 5-item list, moving 1 to 3 swaps (1,2) then (2,3); a target of 4
        // is ignored.
        if (toPosition != PostDataBean.getInstance().pathList.size() - 1) {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(PostDataBean.getInstance().pathList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(PostDataBean.getInstance().pathList, i, i - 1);
                }
            }
            callBack.callback(fromPosition, toPosition);
        }
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        //手指放下去的时候
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // Any non-idle state, whether drag or swipe, tints the row; clearView resets it to
            // transparent.
            viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        //手指抬起的时候
        viewHolder.itemView.setBackgroundColor(0);
    }

    public interface ItemTouchHelperListenerCallBack {
        void callback(int fromPosition, int toPosition);
    }
}
