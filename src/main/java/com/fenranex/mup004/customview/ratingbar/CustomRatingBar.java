package com.fenranex.mup004.customview.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A row of star images that the user can tap or drag to rate, in half stars.
 */
public class CustomRatingBar extends StarRow {
    private onStarChangedListener mOnStarChangeListener;

    public CustomRatingBar(Context context) {
        super(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmOnStarChangeListener(onStarChangedListener listener) {
        mOnStarChangeListener = listener;
    }

    @Override
    protected void onStarTouched(int index, float rating) {
        if (mOnStarChangeListener != null) {
            mOnStarChangeListener.onStarChange(this, rating);
        }
    }

    public interface onStarChangedListener {
        void onStarChange(CustomRatingBar ratingBar, float starCount);
    }
}
