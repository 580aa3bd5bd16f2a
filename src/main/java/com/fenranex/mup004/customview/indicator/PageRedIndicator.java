package com.fenranex.mup004.customview.indicator;

import android.content.Context;
import android.util.AttributeSet;

import com.branetro.common.widget.CustomPicIndicatorView;
import com.fenranex.mup004.R;

/**
 * A row of page dots, the page shown in red and the others grey.
 */
public class PageRedIndicator extends CustomPicIndicatorView {

    public PageRedIndicator(Context context) {
        super(context);
    }

    public PageRedIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageRedIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One dot per page; the first starts red.
     */
    public void setmTotalCount(int totalCount, Context context) {
        setmTotalCount(totalCount, context, R.drawable.page_red_indicator_selected, R.drawable.page_red_indicator_unselected);
    }
}
