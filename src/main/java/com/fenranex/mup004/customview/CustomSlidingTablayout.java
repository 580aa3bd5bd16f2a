package com.fenranex.mup004.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * The tab strip over the choice feed's pages (ModuleChoiceHomeFragment): a SlidingTabLayout bound
 * to the pager with the tab titles.
 */
public class CustomSlidingTablayout extends SlidingTabLayout {

    public CustomSlidingTablayout(Context context) {
        super(context);
    }

    public CustomSlidingTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSlidingTablayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
