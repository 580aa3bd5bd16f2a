/*
 * Keeps its own copy of the items and builds a new PagerAdapter over it on each setData; the
 * ViewHolder must be set before pages are made, because instantiateItem calls it. One Runnable
 * drives auto-turning: restartTurning cancels any pending post and re-posts the Runnable only
 * while auto-turning is on and the view is attached. restartTurning runs on setData,
 * setAutoTurning and attach, and detaching cancels the pending post.
 */
package com.zaldevia.photo.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prisatix.banner.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner of pages that the ViewHolder makes from each item; with auto-turning on it moves to
 * the next page every turning duration, and after the last it starts again at the first.
 */
public class BannerPager<T> extends ViewPager {

    /**
     * The adapter reads this list, which is copied from the argument to setData, so later changes
     * to the caller's list do not reach the pager.
     */
    private final List<T> data = new ArrayList<>();
    private ViewHolder<T> viewHolder;
    /**
     * Milliseconds between turns; a new value applies from the next post, since the setter does
     * not restart the timer.
     */
    private long turningDuration = 3000;
    private boolean autoTurning;

    private final Runnable turning = new Runnable() {
        @Override
        public void run() {
            // Stops re-posting when auto-turning is off or there are fewer than two items; for
            // example, with 3 items at page 2 it moves to (2+1)%3 = 0, the first page, with a
            // smooth scroll.
            if (autoTurning && data.size() > 1) {
                setCurrentItem((getCurrentItem() + 1) % data.size(), true);
                postDelayed(this, turningDuration);
            }
        }
    };

    public BannerPager(@NonNull Context context) {
        super(context);
    }

    public BannerPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewHolder(ViewHolder<T> viewHolder) {
        this.viewHolder = viewHolder;
    }

    public void setTurningDuration(long turningDuration) {
        this.turningDuration = turningDuration;
    }

    public void setAutoTurning(boolean autoTurning) {
        this.autoTurning = autoTurning;
        restartTurning();
    }

    public void setData(List<T> items) {
        data.clear();
        // A null list leaves the banner empty.
        if (items != null) {
            data.addAll(items);
        }
        // A new adapter on each call makes the pager drop all old pages and build them again from
        // data.
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = viewHolder.getView(container.getContext(), position, data.get(position));
                // Each page is added to the container and returned as its own key, so
                // isViewFromObject compares them directly.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        restartTurning();
    }

    private void restartTurning() {
        // Removing first keeps at most one pending turn, so repeated calls never speed up the
        // timer.
        removeCallbacks(turning);
        if (autoTurning && isAttachedToWindow()) {
            postDelayed(turning, turningDuration);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling before detach stops the Runnable from turning a pager that is no longer
        // attached.
        removeCallbacks(turning);
        super.onDetachedFromWindow();
    }
}
