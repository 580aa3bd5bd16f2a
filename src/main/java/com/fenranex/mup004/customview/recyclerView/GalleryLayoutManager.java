package com.fenranex.mup004.customview.recyclerView;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gallery strip: the items scroll past the middle, the one that comes to rest in the middle is
 * the selected one (the list snaps to it), and a listener hears each new selection: when the
 * scroll comes to rest, or also while it flings past items when setCallbackInFling(true).
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean callbackInFling;
    private int curSelectedPosition = -1;

    /** orientation: 0 horizontal, 1 vertical (RecyclerView.HORIZONTAL / VERTICAL). */
    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /** Sets this as the list's layout manager, with selectedPosition in the middle. */
    public void attach(RecyclerView recyclerView, int selectedPosition) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(this);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    select(false);
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (callbackInFling && view.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    select(false);
                }
            }
        });
        curSelectedPosition = selectedPosition;
        scrollToPositionWithOffset(selectedPosition, 0);
    }

    public void setCallbackInFling(boolean callbackInFling) {
        this.callbackInFling = callbackInFling;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public int getCurSelectedPosition() {
        return curSelectedPosition;
    }

    /** Tells the listener when the item in the middle is another one than last told. */
    private void select(boolean always) {
        View center = snapHelper.findSnapView(this);
        if (center == null) {
            return;
        }
        int position = getPosition(center);
        if (position != curSelectedPosition || always) {
            curSelectedPosition = position;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(recyclerView, center, position);
            }
        }
    }
}
