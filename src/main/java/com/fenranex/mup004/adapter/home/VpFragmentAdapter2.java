/*
 * Provides a fixed pair of pages: position 0 builds a new MirrorFragmentV2 and position 1 a
 * NativeHomeFragment with an empty string. Because getCount returns 2, the pager asks only for
 * these positions. FragmentPagerAdapter calls getItem only when no fragment exists yet for that
 * position.
 */
package com.fenranex.mup004.adapter.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenranex.mup004.view.impl.home.MirrorFragmentV2;
import com.fenranex.mup004.view.impl.home.NativeHomeFragment;

public class VpFragmentAdapter2 extends FragmentPagerAdapter {
    public VpFragmentAdapter2(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new MirrorFragmentV2();
        } else if (position == 1) {
            return new NativeHomeFragment("");
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
