/*
 * After each scroll change, this passes the new vertical offset t, in pixels, to a single
 * OnScrollListener. The horizontal offset and the old values are not passed on.
 */
package com.fenranex.mup004.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view of the judging pages; it reports how far it has scrolled.
 */
public class JudgeScrollView extends ScrollView {
    private OnScrollListener onScrollListener;

    public JudgeScrollView(Context context) {
        super(context);
    }

    public JudgeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Scrolls that happen before setOnScrollListener are not reported later.
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        /**
         * scrollY is 0 at the top and grows as the content moves up.
         */
        void onScroll(int scrollY);
    }
}
