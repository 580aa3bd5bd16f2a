/*
 * Serves fragments and titles from two parallel lists to a ViewPager, with an offscreen page limit
 * of 2 by default. The adapter picks up its ViewPager in startUpdate() and applies lazyMode then;
 * later calls to addFragment() notify the pager and apply the limit again.
 */
package com.branetro.common.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.branetro.common.activity.base.AbsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 公共tab adapter
 */
public class NativeHomeCommonTabAdapter extends FragmentPagerAdapter {
    //懒加载类型，即 ViewPager 预加载的页数,默认:2
    private int lazyMode = 2;
    /**
     * A list given to the constructor is kept by reference, not copied, so changes the caller
     * makes to it still show up here.
     */
    private List<Fragment> lists = new ArrayList<>();
    private ArrayList<CharSequence> titles = new ArrayList<>();
    /**
     * Stays null until startUpdate() is first called; before that, addFragment() only adds to the
     * lists.
     */
    private ViewPager viewPager;

    public NativeHomeCommonTabAdapter(FragmentManager fm) {
        super(fm);
    }

    public NativeHomeCommonTabAdapter(FragmentManager fm, List<Fragment> list, CharSequence[] titles) {
        super(fm);
        if (list != null) {
            this.lists = list;
        }

        if (titles != null) {
            this.titles = new ArrayList<>();
            this.titles.addAll(Arrays.asList(titles));
        }
    }

    @Override
    public Fragment getItem(int position) {
        return lists.get(position);
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        if (titles == null) {
            return "";
        }
        // Position indexes titles directly, so fewer titles than fragments makes it throw
        // IndexOutOfBoundsException.
        return titles.get(position);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        super.startUpdate(container);
        if (container instanceof ViewPager) {
            this.viewPager = (ViewPager) container;
            refreshLazyMode();
        }
    }

    /**
     * Returns true if the list is empty or any entry is null, detached or not added; for example,
     * two fragments both added gives false.
     */
    public boolean isFragmentsDetachedOrDestroyed() {
        if (this.getCount() > 0 && this.lists != null && this.lists.size() > 0) {
            for (int i = 0; i < this.lists.size(); i++) {
                Fragment item = this.lists.get(i);
                if (item != null && !item.isDetached() && item.isAdded()) {
                    continue;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public void addFragment(AbsFragment fragment, CharSequence title) {
        if (this.lists == null) {
            this.lists = new ArrayList<>();
        }
        this.lists.add(fragment);

        if (this.titles == null) {
            this.titles = new ArrayList<>();
        }
        this.titles.add(title);

        if (this.viewPager == null) {
            return;
        }
        this.notifyDataSetChanged();
        this.viewPager.setOffscreenPageLimit(this.lazyMode);
    }

    /**
     * Compares exact class names, so subclasses are not found; -1 means no match or a null class.
     */
    public int getFragmentIndex(Class<Fragment> fragmentClass) {
        if (fragmentClass == null) {
            return -1;
        }

        for (int i = 0; i < this.lists.size(); i++) {
            Fragment fragment = this.lists.get(i);
            if (fragmentClass.getName().equals(fragment.getClass().getName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Only stored; it takes effect at the next startUpdate() or addFragment().
     */
    public void setLazyMode(int lazyMode) {
        this.lazyMode = lazyMode;
    }

    private void refreshLazyMode() {
        if (this.viewPager == null) {
            return;
        }
        this.viewPager.setOffscreenPageLimit(this.lazyMode);
    }

}
