/*
 * Sizes a feed card's cover image to half the screen width minus a 2 dp gap, with a height chosen
 * by the item's cover proportion. The constructors inflate the layout and cache the cover. setData
 * only changes its layout params and scale type and loads no image.
 */
package com.example.home.hot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.home.R;
import com.example.home.hot.bean.HomeRecommendData;
import com.example.home.hot.bean.ProportionType;
import com.branetro.common.util.DensityUtil;

public class HomeHotItemNew4Panel2 extends FrameLayout {

    private Context mContext;
    private ImageView mCoverView;

    public HomeHotItemNew4Panel2(Context context) {
        super(context);
        init(context);
    }

    public HomeHotItemNew4Panel2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeHotItemNew4Panel2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.hot_list_item_new4_panel2, this);
        mCoverView = (ImageView) findViewById(R.id.tv_hot_list_item_panel2);
    }

    public void setData(HomeRecommendData data) {

        // Heights for an itemWidth of 540: TYPE_3_4 gives 540 / 4.5 * 3 = 360, and TYPE_4_3 gives
        // 540 / 3 * 4.5 = 810. In the second, the division is done in double, so 541 gives
        // 811. Any other proportion gets a square, center-cropped cover.
        int itemWidth = getItemWidth();
        if (data.getCoverProportion() == ProportionType.TYPE_3_4){
            // New params replace any set by an earlier bind; FIT_XY stretches the image to fill
            // the width-by-height box, which can distort it.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)((double) itemWidth/4.5*3));
            mCoverView.setLayoutParams(layoutParams);
            mCoverView.setScaleType(ImageView.ScaleType.FIT_XY);
        }else if (data.getCoverProportion() == ProportionType.TYPE_4_3){
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)((double) itemWidth/3*4.5));
            mCoverView.setLayoutParams(layoutParams);
            mCoverView.setScaleType(ImageView.ScaleType.FIT_XY);
        }else {
            // Fixed width and height here, unlike the MATCH_PARENT width of the other two cases.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemWidth, itemWidth);
            mCoverView.setLayoutParams(layoutParams);
            mCoverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

    }

    private int getItemWidth() {
        // getDimensPx already returns pixels: a 1080 px screen with a 4 px gap gives (1080 - 4) /
        // 2 = 538.
        int itemSpacing = DensityUtil.getDimensPx(getContext(), R.dimen.dp_2);
        return (DensityUtil.getScreenWidth(mContext) -itemSpacing)/2;
    }
}
