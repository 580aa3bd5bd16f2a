/*
 * Forwards a ViewPager's page changes to a CustomPicIndicatorView through an added page-change
 * listener. A selected page reaches the indicator only when its position is below the indicator's
 * total count, and scroll-state changes pass straight through.
 */
package com.fenranex.mup004.customview.indicator;

import androidx.viewpager.widget.ViewPager;

import com.branetro.common.widget.CustomPicIndicatorView;

/**
 * Keeps a row of page dots on the page a ViewPager shows.
 */
public class ViewpagerIndicatorHelp {
    public static void bind(final CustomPicIndicatorView indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With a total count of 4, positions 0 to 3 move the dots and position 4 or above
                // is ignored.
                if (position < indicator.getmTotalCount()) {
                    indicator.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
