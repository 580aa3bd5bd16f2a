/*
 * Forwards a ViewPager2's page changes to a CustomPicIndicatorView by registering a page-change
 * callback. A selected page reaches the indicator only when its position is below the indicator's
 * total count, and scroll-state changes pass straight through.
 */
package com.fenranex.mup004.customview.indicator;

import androidx.viewpager2.widget.ViewPager2;

import com.branetro.common.widget.CustomPicIndicatorView;

/**
 * Keeps a row of page dots on the page a ViewPager2 shows.
 */
public class Viewpager2IndicatorHelp {
    public static void bind(final CustomPicIndicatorView indicator, ViewPager2 viewPager2) {
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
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
