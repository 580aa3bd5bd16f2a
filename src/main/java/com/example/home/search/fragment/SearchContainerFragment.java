/*
 * Hosts the post and user result tabs in a ViewPager with a sliding tab strip. The search key
 * arrives as a sticky SearchMessageEvent and is stored in mKey. initViewPager, run from main,
 * builds both child fragments with the mKey of that moment, which may still be null. A key
 * arriving later is only stored here. The page-change callbacks do nothing.
 */
package com.example.home.search.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.home.R;
import com.example.home.search.manager.SearchMessageEvent;
import com.flyco.tablayout.SlidingTabLayout;
import com.branetro.common.activity.base.AbsFragment;
import com.branetro.common.adapter.CommonTabAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchContainerFragment extends AbsFragment implements ViewPager.OnPageChangeListener {
    private ViewPager mViewPager;          // viewPager
    private SlidingTabLayout mTagLayout;
    private SearchPostFragment mSearchPostFragment;
    private SearchUserFragment mSearchUserFragment;
    private String[] mTabs = new String[]{"帖子", "用户"};
    private ArrayList<Fragment> absFragments = new ArrayList<>();

    private String mKey;

    @Override
    protected int getLayoutId() {
        return R.layout.search_container_fragment;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        initViewPager();
    }


    private void initViewPager() {
        mViewPager = getView().findViewById(R.id.vp_search_container_fragment);
        mTagLayout = getView().findViewById(R.id.tag_search_container_fragment);
        // There are only two pages, so a limit of 2 keeps both fragments alive while the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(this);
        mSearchPostFragment = SearchPostFragment.newInstance(mKey);
        absFragments.add(mSearchPostFragment);
        mSearchUserFragment = SearchUserFragment.getInstance(mKey);
        absFragments.add(mSearchUserFragment);
        // Tab titles pair with absFragments by index, so the order posts then users must match the
        // order the fragments were added.
        mViewPager.setAdapter(new CommonTabAdapter(getChildFragmentManager(), absFragments, mTabs));
        mTagLayout.setViewPager(mViewPager);

    }

    /**
     * Because the event is sticky, the last key posted is delivered when this fragment registers,
     * and it is handled on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SearchMessageEvent event) {
        mKey = event.key;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
