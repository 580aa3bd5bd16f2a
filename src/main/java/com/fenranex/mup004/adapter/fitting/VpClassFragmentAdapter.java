/*
 * Pages come straight from the given list: position n shows fragments.get(n), and the count
 * follows the list's size. The list is kept rather than copied, so changing it needs
 * notifyDataSetChanged on the adapter.
 */
package com.fenranex.mup004.adapter.fitting;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the makeup camera's class tabs, one given fragment per tab.
 */
public class VpClassFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public VpClassFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
