/*
 * Supplies a ViewPager with one SizeFragment per title, passing the title and the id at the same
 * index. The page count comes from titles, so ids needs at least as many entries.
 */
package com.zaldevia.photo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zaldevia.photo.activity.SizeFragment;

import java.util.List;

public class MyPagerAdapter extends FragmentStatePagerAdapter {
    private final List<String> titles;
    private final int[] ids;

    public MyPagerAdapter(FragmentManager fm, List<String> titles, int[] ids) {
        super(fm);
        this.titles = titles;
        this.ids = ids;
    }

    @Override
    public Fragment getItem(int position) {
        return SizeFragment.newInstance(titles.get(position), ids[position]);
    }

    @Override
    public int getCount() {
        return titles.size();
    }
}
