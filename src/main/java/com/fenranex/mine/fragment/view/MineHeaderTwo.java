/*
 * Stats row view: it inflates its layout, reports taps on the edit button and on the follow, fans
 * and fabulous counters to a MineFragmentListener, and lets the host set the three counter texts
 * and the edit button's label.
 */
package com.fenranex.mine.fragment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenranex.mine.R;
import com.fenranex.mine.listener.MineFragmentListener;
import com.branetro.common.util.DensityUtil;

/**
 * 数据图标显示
 */

public class MineHeaderTwo extends FrameLayout {

    /**
     * Set through setListener; each click handler calls it directly, so it must be set before any
     * tap.
     */
    public MineFragmentListener listener;

    public MineHeaderTwo(Context context) {
        super(context);
        initialize(context);
    }

    public MineHeaderTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public MineHeaderTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public void initialize(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_mine_header_two, this);

        findViewById(R.id.mht_updata_msg).setOnClickListener(view->{
            listener.onMineDditInfo(view);
        });
        // The counters report codes 1, 2 and 3 for follow, fans and fabulous through
        // onHeatCallBack.
        findViewById(R.id.headertwo_follow).setOnClickListener(v->{
            listener.onHeatCallBack(1);
        });
        findViewById(R.id.headertwo_fans).setOnClickListener(v->{
            listener.onHeatCallBack(2);
        });
        findViewById(R.id.headertwo_fabulous).setOnClickListener(v->{
            listener.onHeatCallBack(3);
        });


    }

    /**
     * The three strings are shown as given, so any number formatting happens in the caller.
     */
    public void setHeaderTwo(String follow,String fans,String fabulous) {

        TextView foll = (TextView) findViewById(R.id.mht_follow_num);
        TextView fan = (TextView) findViewById(R.id.mht_fins);
        TextView zan = (TextView) findViewById(R.id.mht_fabulous);
        foll.setText(follow);
        fan.setText(fans);
        zan.setText(fabulous);


    }

    public void setUpdateBtn(String state){
        TextView view = (TextView)findViewById(R.id.mht_updata_msg);
        // Padding of 10 dp left and right and 3 dp top and bottom is converted to pixels for the
        // screen density before the label is set.
        view.setPadding(DensityUtil.dpToPx(10.0F),DensityUtil.dpToPx(3.0F),DensityUtil.dpToPx(10.0F),DensityUtil.dpToPx(3.0F));
        view.setText(state);
    }

    public void setListener(MineFragmentListener listener){
        this.listener = listener;
    }

}
