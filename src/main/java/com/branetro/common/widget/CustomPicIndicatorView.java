/*
 * Shows a row of page-indicator images, one per page, with the current page in the selected
 * drawable and the rest in the unselected one. setmTotalCount must come before onPageSelected. It
 * stores the count and both drawable ids and then rebuilds the images, and onPageSelected indexes
 * the array built there.
 */
package com.branetro.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.branetro.common.util.DensityUtil;

public class CustomPicIndicatorView extends LinearLayout {

    //总的页数
    private int mTotalCount;
    private int selectPicID;
    private int noSelectPicID;
    /**
     * Holds the image created last by init.
     */
    ImageView imageView;

    private ImageView[] imageViews;

    public CustomPicIndicatorView(Context context) {
        super(context);
    }

    public CustomPicIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPicIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private void init(Context context) {
        // Removes earlier indicators, so calling setmTotalCount again rebuilds the row instead of
        // adding to it.
        removeAllViews();
        imageViews = new ImageView[mTotalCount];
        for(int i = 0; i < imageViews.length; i++) {
            imageView = new ImageView(context);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // A 6 dp gap follows every image, the last one included.
            layoutParams.rightMargin = DensityUtil.dpToPx(context, 6.0F);
            imageView.setLayoutParams(layoutParams);
            //设置默认的图片
            imageViews[i] = imageView;
            // Before any page is selected, the first indicator shows as selected.
            if(i == 0) {
                imageView.setBackgroundResource(selectPicID); //选中
            } else {
                //其他不选择
                imageView.setBackgroundResource(noSelectPicID);
            }
            addView(imageViews[i]);
        }
    }

    public int getmTotalCount() {
        return mTotalCount;
    }

    public void setmTotalCount(int mTotalCount,Context context,int selectPicID,int noSelectPicID) {
        this.mTotalCount = mTotalCount;
        this.selectPicID = selectPicID;
        this.noSelectPicID = noSelectPicID;
        init(context);
    }

    /**
     * position must lie in 0..mTotalCount-1 or the array access throws; with a count of 0 the loop
     * does not run.
     */
    public void onPageSelected(int position) {
        for(int i = 0; i < mTotalCount; i++) {
            //选中的页面
            imageViews[position].setBackgroundResource(selectPicID);
            if(position != i) {
                //其他的设置为未选中
                imageViews[i].setBackgroundResource(noSelectPicID);
            }
        }
    }

    public void onPageScrollStateChanged(int state) {

    }
}
