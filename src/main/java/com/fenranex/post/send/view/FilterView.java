/*
 * Frame that stacks two image views showing the same MediaData bitmap, the second drawn above the
 * first.
 */
package com.fenranex.post.send.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.branetro.common.entity.post.MediaData;

public class FilterView extends FrameLayout {
    private ImageView mRootView;
    private ImageView mFilterView;

    public FilterView(Context context) {
        super(context);
        init();
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    /**
     * Each call creates new views without removing earlier ones, so calling it twice leaves four
     * images stacked.
     */
    public void setData(MediaData md) {
        mRootView = new ImageView(getContext());
        mFilterView = new ImageView(getContext());
        mRootView.setImageBitmap(md.getBitmap());
        mFilterView.setImageBitmap(md.getBitmap());

        addView(mRootView);
        addView(mFilterView);
    }
}
