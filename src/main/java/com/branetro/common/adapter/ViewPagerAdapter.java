/*
 * Pages through a fixed list of ready-made views: each page adds its view to the container and
 * removes it again on destroy, with an optional title per page.
 */
package com.branetro.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<? extends View> mViewList;

    private CharSequence[] title;

    public ViewPagerAdapter(List<? extends View> mViewList, CharSequence[] title) {
        this.mViewList = mViewList;
        this.title = title;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem() returns the view itself as the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViewList.get(position);
        // A view that already has a parent cannot be added again, so each view in the list must be
        // used by only one pager.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Without a title array every page has an empty title; otherwise the array must be at
        // least as long as the view list.
        if (title == null){
            return "";
        }
        return title[position];
    }
}
