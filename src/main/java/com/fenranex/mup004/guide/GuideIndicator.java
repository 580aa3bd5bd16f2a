package com.fenranex.mup004.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row for the guide's page dots in activity_guide (ActivityGuideBinding names it). The guide in
 * use (view.impl.home.GuideActivity) adds its dots to layout_viewpager_indicator, and nothing calls
 * into this row, so it is a plain horizontal row.
 */
public class GuideIndicator extends LinearLayout {

    public GuideIndicator(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public GuideIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
