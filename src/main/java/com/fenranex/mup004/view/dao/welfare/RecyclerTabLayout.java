package com.fenranex.mup004.view.dao.welfare;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * A horizontal row of tabs for a ViewPager, drawn by an {@link Adapter}: the tab of the current
 * page is the adapter's indicator position, and the row scrolls to keep it in sight.
 */
public class RecyclerTabLayout extends RecyclerView {

    private Adapter<?> mAdapter;
    private ViewPager mViewPager;
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position, true);
        }
    };

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /** Shows the adapter's tabs and follows the adapter's ViewPager from its current page. */
    public void setUpWithAdapter(Adapter<?> adapter) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mAdapter = adapter;
        mViewPager = adapter.getViewPager();
        mViewPager.addOnPageChangeListener(mPageListener);
        setAdapter(adapter);
        select(mViewPager.getCurrentItem(), false);
    }

    /** Turns the ViewPager to the page of that tab and marks the tab. */
    public void setCurrentItem(int position, boolean smoothScroll) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(position, smoothScroll);
        }
        select(position, smoothScroll);
    }

    private void select(int position, boolean smoothScroll) {
        if (mAdapter == null || position == mAdapter.getCurrentIndicatorPosition()) {
            return;
        }
        mAdapter.setCurrentIndicatorPosition(position);
        mAdapter.notifyDataSetChanged();
        if (smoothScroll) {
            smoothScrollToPosition(position);
        } else {
            scrollToPosition(position);
        }
    }

    /** The tabs of one ViewPager; getCurrentIndicatorPosition is the selected tab. */
    public abstract static class Adapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
        protected ViewPager mViewPager;
        protected int mIndicatorPosition;

        public Adapter(ViewPager viewPager) {
            mViewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return mViewPager;
        }

        public void setCurrentIndicatorPosition(int indicatorPosition) {
            mIndicatorPosition = indicatorPosition;
        }

        public int getCurrentIndicatorPosition() {
            return mIndicatorPosition;
        }
    }
}
