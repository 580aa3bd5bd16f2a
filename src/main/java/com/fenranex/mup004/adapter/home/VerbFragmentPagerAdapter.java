/*
 * getItem returns the fragment at the given position in the supplied list, and getCount returns
 * the list's size. The list is stored, not copied, so fragments must be added before the ViewPager
 * asks for pages; VerbActivity fills its list before creating this adapter.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class VerbFragmentPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragment_list;
    private ArrayList<String> tab_title_list;
    private Context context;

    public VerbFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragment_list, Context context) {
        super(fm);
        this.tab_title_list = tab_title_list;
        this.fragment_list = fragment_list;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragment_list.get(position);
    }

    @Override
    public int getCount() {
        return fragment_list.size();

    }
}
