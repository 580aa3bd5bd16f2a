/*
 * Backs a tabbed pager with a fixed list of fragments and a matching title array. getTabView
 * inflates a custom tab view that shows one of those titles.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenranex.mup004.R;

import java.util.List;

public class CvTabFragmentAdapter extends FragmentPagerAdapter {

    private Context mContext;
    private String mTitles[];
    private List<Fragment> mFragments;

    /**
     * Leaves the context, titles and fragments unset. getCount, getItem and getTabView need the
     * values from the four-argument constructor.
     */
    public CvTabFragmentAdapter(FragmentManager fm){
        super(fm);
    }

    public CvTabFragmentAdapter(FragmentManager fm, List<Fragment> fragments, Context context,String titles[]){
        super(fm);
        mContext = context;
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the titles, so the fragment list must have at least as many
        // entries as there are titles.
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    public View getTabView(int position){
        // Uses the context passed to the constructor and a null parent, so the returned view has
        // no layout params from a container.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_head_custom,null);
        TextView tv_text = view.findViewById(R.id.tv_tab_custom_title);
        tv_text.setText(mTitles[position]);

        return view;
    }
}
