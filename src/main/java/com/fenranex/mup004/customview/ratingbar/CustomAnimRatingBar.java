package com.fenranex.mup004.customview.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A row of star images that the user can tap or drag to rate (in half stars); the stars are
 * drawn by {@link CustomRatingBar}, and a tap gives the chosen star a short bounce.
 */
public class CustomAnimRatingBar extends StarRow {
    private onStarChangedListener mOnStarChangeListener;

    public CustomAnimRatingBar(Context context) {
        super(context, null);
    }

    public CustomAnimRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmOnStarChangeListener(onStarChangedListener listener) {
        mOnStarChangeListener = listener;
    }

    @Override
    protected void onStarTouched(int index, float rating) {
        getChildAt(index).animate().scaleX(1.2f).scaleY(1.2f).setDuration(120)
                .withEndAction(() -> getChildAt(index).animate().scaleX(1f).scaleY(1f).setDuration(120).start())
                .start();
        if (mOnStarChangeListener != null) {
            mOnStarChangeListener.onStarChange(this, rating);
        }
    }

    public interface onStarChangedListener {
        void onStarChange(CustomAnimRatingBar ratingBar, float starCount);
    }
}
