/*
 * Row of dot images that marks the current page of a pager. setTotalCount stores the count and
 * drawable ids, then rebuilds the dots with the first one selected. onPageSelected then swaps
 * backgrounds; it needs setTotalCount to have run first, since the array is created there.
 */
package com.fenranex.post.send.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.branetro.common.util.DensityUtil;

/**
 * @Description: 自定义小圆点
 */
public class EditInputBoxIndicator extends LinearLayout {

    private ImageView mImageView;
    private ImageView[] mImageViewList;
    private int mTotalCount, mSelectPicID, mNoSelectPicID;

    public EditInputBoxIndicator(Context context) {
        super(context);
    }

    public EditInputBoxIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditInputBoxIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTotalCount(Context context, int size, int selectPicID, int noSelectPicID) {
        this.mTotalCount = size;
        this.mSelectPicID = selectPicID;
        this.mNoSelectPicID = noSelectPicID;
        init(context);
    }

    /**
     * removeAllViews runs first so a later call replaces the dots instead of adding to them; each
     * dot gets a 6dp right margin.
     */
    private void init(Context context) {
        removeAllViews();
        mImageViewList = new ImageView[mTotalCount];
        for (int i = 0; i < mImageViewList.length; i++) {
            mImageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = DensityUtil.dpToPx(context, 6f);
            mImageView.setLayoutParams(layoutParams);
            mImageViewList[i] = mImageView;
            if (i == 0) {
                mImageViewList[i].setBackgroundResource(mSelectPicID);
            } else {
                mImageViewList[i].setBackgroundResource(mNoSelectPicID);
            }
            addView(mImageViewList[i]);
        }
    }

    /**
     * position must be in 0..count-1. With 3 dots and position 2, dots 0 and 1 get the unselected
     * image and dot 2 the selected one.
     */
    public void onPageSelected(int position) {
        for (int i = 0; i < mTotalCount; i++) {
            mImageViewList[position].setBackgroundResource(mSelectPicID);
            if (position != i) {
                mImageViewList[i].setBackgroundResource(mNoSelectPicID);
            }
        }
    }
}
