/*
 * Points panel: it inflates its layout and forwards taps on the earn-points control to a
 * MineFragmentListener. When the host pushes data it fills in the points total, the sign-in day
 * count, yesterday's points and a scrolling text banner.
 */
package com.fenranex.mine.fragment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenranex.mine.R;
import com.fenranex.mine.listener.MineFragmentListener;
import com.branetro.common.bean.MineIntegralBean;
import com.branetro.common.widget.TextBannerView;

import java.util.List;

/**
 * 积分兑换区
 */

public class MineHeaderThree extends FrameLayout {

    /**
     * Must be set through setListener before the earn control is tapped, since the click handler
     * calls it directly.
     */
    public MineFragmentListener listener;


    public MineHeaderThree(Context context) {
        super(context);
        initialize(context);
    }

    public MineHeaderThree(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public MineHeaderThree(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public void initialize(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_mine_header_three,this);

        findViewById(R.id.mine_earn_integra).setOnClickListener((v)->{
            listener.onMineEarnIntegral(v);
        });

    }

    public void setListener(MineFragmentListener listener) {
        this.listener = listener;
    }

    /**
     * The three TextViews are looked up on each call; e.g. day 5 shows "已签到 5 天".
     */
    public void onSetPoint(int point, int day, int yesterday){
        TextView point_1  = (TextView)findViewById(R.id.mht_integral);
        point_1.setText(""+point);
        TextView today = (TextView)findViewById(R.id.mine_sign_day);
        today.setText("已签到 "+day+" 天");
        TextView yest = (TextView)findViewById(R.id.mine_yesterday_integral);
        yest.setText("昨日已获取 "+yesterday);
    }

    public void setTextBanner(List<MineIntegralBean.DataBean> banners) {
        TextBannerView view = findViewById(R.id.mht_text_banner);
        // The banner items go to TextBannerView as given; how they scroll is up to that widget.
        view.setData(banners);
    }
}
