/*
 * Hands the ViewPager pre-inflated views as its pages. instantiateItem adds the view at a position
 * to the container and returns the view itself as the page key, which isViewFromObject matches by
 * identity and destroyItem removes. Only the last page gets a click listener.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.fenranex.mup004.view.impl.home.GuideActivity;

import java.util.List;

/**
 * The guide's pages, one inflated view each. Tapping the last page leaves the guide
 * ({@link GuideActivity#goWelcome}).
 */
public class GuideViewpagerAdapter extends PagerAdapter {

    private final List<View> views;
    private final GuideActivity activity;

    public GuideViewpagerAdapter(List<View> views, GuideActivity activity) {
        this.views = views;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so instantiateItem is never asked for one.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = views.get(position);
        // With three views, only position 2 gets the listener that calls goWelcome, and it is set
        // again each time that page is instantiated.
        if (position == views.size() - 1) {
            page.setOnClickListener(activity::goWelcome);
        }
        // A view can have only one parent, so destroyItem must remove it before the pager adds it
        // again.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
