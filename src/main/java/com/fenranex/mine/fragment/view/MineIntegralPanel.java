/*
 * Points panel that inflates its layout and fills it from one MineIntegralBean: a points total,
 * consecutive sign-in days, yesterday's points and a rotating text banner. Taps are turned into
 * one of two MineConfig codes for its listener. setListener must be called before the first tap
 * because every handler calls the listener directly.
 */
package com.fenranex.mine.fragment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenranex.mine.R;
import com.fenranex.mine.listener.MineConfig;
import com.branetro.common.bean.MineIntegralBean;
import com.branetro.common.widget.TextBannerView;

public class MineIntegralPanel extends FrameLayout implements MineConfig{

    private TextView yesterdayIntegral;
    private TextView integral;
    private TextView signDay;
    private LinearLayout signLayout;
    private LinearLayout toIntegraLayout;
    private View myIntegral;
    private TextBannerView tvBanner;
    MineIntegralListener listener;

    public MineIntegralPanel(Context context) {
        super(context);
        init(context);
    }

    public MineIntegralPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MineIntegralPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setListener(MineIntegralListener listener){
        this.listener = listener;
    }

    private void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_integral_panel,this);
        integral = (TextView) findViewById(R.id.mht_integral);
        myIntegral = findViewById(R.id.view_mine_header_my_integral);
        signDay = (TextView) findViewById(R.id.mine_sign_day);
        signLayout = (LinearLayout) findViewById(R.id.continuity_sign);
        toIntegraLayout = (LinearLayout) findViewById(R.id.mine_earn_integra);
        yesterdayIntegral = (TextView)findViewById(R.id.mine_yesterday_integral);
        tvBanner = (TextBannerView) findViewById(R.id.mht_text_banner);
        initListener();
    }

    private void initListener(){
        integral.setOnClickListener(v -> {
            // The points number and the my-points area both report TYPE_INTEGRAL_NUM. The sign-in
            // and earn layouts below both report TYPE_TO_INTEGRAL.
            listener.onListener(TYPE_INTEGRAL_NUM);
        });
        myIntegral.setOnClickListener(v -> {
            listener.onListener(TYPE_INTEGRAL_NUM);
        });
        signLayout.setOnClickListener(v -> {
            listener.onListener(TYPE_TO_INTEGRAL);
        });
        toIntegraLayout.setOnClickListener(v -> {
            listener.onListener(TYPE_TO_INTEGRAL);
        });
    }

    /**
     * Copies Point, LastSign and YestedayPoint into their labels, with fixed text around the last
     * two. It then hands the Campaign data to the banner, which rotates it. bean must be non-null.
     */
    public void setData(final  MineIntegralBean bean) {
        integral.setText(String.valueOf(bean.Point));
        signDay.setText("已签到 " + bean.LastSign + " 天");
        yesterdayIntegral.setText("昨日已获取" + bean.YestedayPoint);
        //文本轮播
        tvBanner.setData(bean.Campaign);
    }

    public interface MineIntegralListener{
        void onListener(int type);
    }
}
