/*
 * Gives the try-colour pager a fixed number of pages and builds each page's fragment when asked.
 * The FragmentManager passed in is the one that adds and keeps those fragments.
 */
package com.zaldevia.verifyskin.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zaldevia.verifyskin.fragment.TryColorFourFragment;
import com.zaldevia.verifyskin.fragment.TryColorOneNewFragment;
import com.zaldevia.verifyskin.fragment.TryColorThreeFragment;
import com.zaldevia.verifyskin.fragment.TryColorTwoFragment;

/**
 * The four pages of the try-colour screen, in the order of their fragments: outfit (collar)
 * colours, hair colours, lipsticks and blushes.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    public ViewPagerAdapter(@NonNull FragmentManager fm) {
        // With this behaviour only the page on screen reaches the resumed state, while the pages
        // beside it stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 to 2 falls to the default and builds the fourth fragment, so
        // raising getCount needs a new case here.
        switch (position) {
            case 0:
                return new TryColorOneNewFragment();
            case 1:
                return new TryColorTwoFragment();
            case 2:
                return new TryColorThreeFragment();
            default:
                return new TryColorFourFragment();
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
