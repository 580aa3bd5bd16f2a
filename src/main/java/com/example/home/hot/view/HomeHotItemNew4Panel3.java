/*
 * Binds a title card whose cover is sized by the same proportion rules as the other panels, then
 * hides its advert, title container and icon. The constructors inflate the layout and cache its
 * views. setData sets the cover params from the cover proportion and the item width, writes the
 * title, and loads no image.
 */
package com.example.home.hot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.example.home.R;
import com.example.home.hot.bean.HomeRecommendData;
import com.example.home.hot.bean.ProportionType;
import com.branetro.common.util.DensityUtil;

public class HomeHotItemNew4Panel3 extends FrameLayout {

    private Context mContext;
    private ImageView mCoverView;
    private ImageView mIcon1;
    private TextView mTitle;
    private TextView mNum;
    private ImageView mLogo1;
    private ImageView mLogo2;
    private ImageView mLogo3;
    private RelativeLayout mTitleContainer;
    private ImageView mIcon;
    private CardView mAdvert;

    public HomeHotItemNew4Panel3(Context context) {
        super(context);
        init(context);
    }

    public HomeHotItemNew4Panel3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeHotItemNew4Panel3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.hot_list_item_new4_panel3, this);
        mCoverView = (ImageView) findViewById(R.id.cover_hot_list_item_panel3);
        mIcon1 = (ImageView) findViewById(R.id.icon1_hot_list_item_panel3);
        mTitle = (TextView) findViewById(R.id.title_hot_list_item_panel3);
        mNum = (TextView) findViewById(R.id.num_hot_list_item_panel3);
        mLogo1 = (ImageView) findViewById(R.id.logo1_hot_list_item_panel3);
        mLogo2 = (ImageView) findViewById(R.id.logo2_hot_list_item_panel3);
        mLogo3 = (ImageView) findViewById(R.id.logo3_hot_list_item_panel3);
        mTitleContainer = (RelativeLayout) findViewById(R.id.container_title_hot_list_item_panel3);
        // Uses the same id as mIcon1, so both fields refer to one view, and hiding mIcon also
        // hides mIcon1.
        mIcon = (ImageView) findViewById(R.id.icon1_hot_list_item_panel3);
        mAdvert = (CardView) findViewById(R.id.advert_hot_list_item_panel3);
    }

    public void setData(HomeRecommendData data) {

        // Width here is plain half the screen: 1080 px gives 540, so TYPE_3_4 gives 540 / 4.5 * 3
        // = 360 px and TYPE_4_3 gives 540 / 3 * 4.5 = 810 px. Other proportions get a 540 by 540
        // center-cropped square.
        int itemWidth = getItemWidth();
        if (data.getCoverProportion() == ProportionType.TYPE_3_4){
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)((double) itemWidth/4.5*3));
            mCoverView.setLayoutParams(layoutParams);
            mCoverView.setScaleType(ImageView.ScaleType.FIT_XY);
        }else if (data.getCoverProportion() == ProportionType.TYPE_4_3){
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)((double) itemWidth/3*4.5));
            mCoverView.setLayoutParams(layoutParams);
            mCoverView.setScaleType(ImageView.ScaleType.FIT_XY);
        }else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemWidth, itemWidth);
            mCoverView.setLayoutParams(layoutParams);
            mCoverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        mTitle.setText(data.getTitle());
        // INVISIBLE keeps the advert's space in the layout, while GONE removes the title container
        // and the icon from it.
        mAdvert.setVisibility(INVISIBLE);
        mTitleContainer.setVisibility(GONE);
        mIcon.setVisibility(GONE);
    }

    private int getItemWidth() {
        // Integer division, so an odd width rounds down: 1081 gives 540. No gap is subtracted
        // here, unlike in the other panels.
        return (DensityUtil.getScreenWidth(mContext)/2);
    }
}
