/*
 * Pages a ViewPager through a list of prebuilt views. Each page's key object is the View itself:
 * it is added to the container when the page is created and removed when it is destroyed, which is
 * why isViewFromObject only compares identity.
 */
package com.fenranex.mup004.adapter.fitting;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class AlbumVpAdapter extends PagerAdapter {
    private ArrayList<View> mViews;

    public AlbumVpAdapter(ArrayList<View> mViews) {
        this.mViews = mViews;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViews.get(position));
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give 0 pages.
        return mViews != null && mViews.size() > 0 ? mViews.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }


}
