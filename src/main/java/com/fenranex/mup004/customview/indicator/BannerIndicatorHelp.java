/*
 * Forwards a banner's page changes to a CustomPicIndicatorView. A selected page reaches the
 * indicator only when its position is below the indicator's total count, and every scroll-state
 * change passes through unchanged.
 */
package com.fenranex.mup004.customview.indicator;

import androidx.viewpager.widget.ViewPager;

import com.branetro.common.widget.CustomPicIndicatorView;
import com.youth.banner.Banner;

/**
 * Keeps a row of page pictures on the page a banner shows.
 */
public class BannerIndicatorHelp {
    public static void bind(final CustomPicIndicatorView indicator, Banner banner) {
        banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions at or past getmTotalCount are dropped, so a count of 3 ignores
                // position 3, and a count of zero ignores every page.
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
