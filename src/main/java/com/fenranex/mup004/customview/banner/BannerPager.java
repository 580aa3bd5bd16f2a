package com.fenranex.mup004.customview.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.fenranex.mup004.customview.BannerDot;

import java.util.List;

/**
 * The auto-turning banner (com.zaldevia.photo.banner.BannerPager) with a row of dots under it
 * that follows its page.
 */
public class BannerPager<T> extends com.zaldevia.photo.banner.BannerPager<T> {

    private BannerDot indicator;

    public BannerPager(@NonNull Context context) {
        super(context);
        init();
    }

    public BannerPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.setSelectedPosition(position);
                }
            }
        });
    }

    /**
     * The dots that show which page is up; they take the page count of the next setData.
     */
    public void addIndicator(BannerDot indicator) {
        this.indicator = indicator;
        if (getAdapter() != null) {
            indicator.setCount(getAdapter().getCount());
            indicator.setSelectedPosition(getCurrentItem());
        }
    }

    @Override
    public void setData(List<T> items) {
        super.setData(items);
        if (indicator != null) {
            indicator.setCount(items == null ? 0 : items.size());
            indicator.setSelectedPosition(getCurrentItem());
        }
    }
}
