/*
 * Attaches a PagerSnapHelper to a vertical LinearLayoutManager so that every scroll settles on one
 * page. scrollVerticallyBy records the last dy in mDrift, and both the child-detach callback and
 * onScrollStateChanged use its sign to tell the listener whether the move went toward the next
 * page. The snap helper and the attach listener are hooked up in onAttachedToWindow, and the
 * attach listener is removed again on detach.
 */
package com.fenranex.post.video.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.post.video.listener.OnViewPagerListener;

/**
 * A vertical list that moves one full page at a time, like a pager, and tells its listener when
 * the first page is laid out, when a page leaves and when one settles. Swiping can be turned off.
 */
public class PagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mListener;
    /**
     * This is the last scroll delta: zero or above counts as moving toward later items, below zero
     * as going back; it starts at 0, so early events count as "next".
     */
    private int mDrift;
    private boolean mScrollEnabled = true;

    private final RecyclerView.OnChildAttachStateChangeListener mAttachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // This fires whenever a child is attached while it is the only one laid out,
                    // as when the first page appears in an empty list.
                    if (mListener != null && getChildCount() == 1) {
                        mListener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (mListener != null) {
                        mListener.onPageRelease(mDrift >= 0, getPosition(view), view);
                    }
                }
            };

    public PagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mAttachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mAttachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && mListener != null) {
            // Once scrolling stops, the view nearest the snap point is taken as the settled
            // current page.
            View snap = mSnapHelper.findSnapView(this);
            if (snap != null) {
                mListener.onPageSelected(getPosition(snap), mDrift >= 0, snap);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false stops vertical touch drags and flings while swiping is turned off.
        return mScrollEnabled && super.canScrollVertically();
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        mScrollEnabled = scrollEnabled;
    }

    public boolean viewPagerListenerIsNull() {
        return mListener == null;
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mListener = listener;
    }
}
