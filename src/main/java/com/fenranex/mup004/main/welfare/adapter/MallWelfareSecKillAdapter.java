/*
 * Binds flash-sale items to rows that show image, title and needed points, with either a running
 * hours-minutes-seconds countdown or an exchange button. Each bind that finds time left creates a
 * fresh CountDownTimerSupport and stores it as the time layout's tag. That tag is the shared state
 * linking a recycled row to its current timer. The tick listener writes into the row's text views
 * only while its own timer is still the tag, so a timer from an earlier bind cannot overwrite a
 * reused row.
 */
package com.fenranex.mup004.main.welfare.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mup004.R;
import com.fenranex.welfare.bean.WelfareChildBean;
import com.fenranex.welfare.home.timer.CountDownTimerSupport;
import com.fenranex.welfare.home.timer.OnCountDownTimerListener;
import com.fenranex.welfare.home.timer.TimerState;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.TimeUtils;
import com.branetro.common.widget.RoundImageView;

/**
 * 秒杀Adapter
 */
public class MallWelfareSecKillAdapter extends BaseQuickAdapter<WelfareChildBean.WelfareFlashSaleBean, BaseViewHolder> implements LoadMoreModule {
    Context mContext;
    public MallWelfareSecKillAdapter(Context context) {
        super(R.layout.item_welfare_sec_kill);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, WelfareChildBean.WelfareFlashSaleBean item) {
        RoundImageView itemImage = holder.getView(R.id.item_image);
        TextView itemName = holder.getView(R.id.item_name);
        TextView itemIntegral = holder.getView(R.id.item_integral);
        ImageView itemExchange = holder.getView(R.id.item_exchange);
        LinearLayout itemTimeLayout = holder.getView(R.id.item_time_layout);
        TextView itemHour = holder.getView(R.id.item_hour);
        TextView itemMinutes = holder.getView(R.id.item_minutes);
        TextView itemSecond = holder.getView(R.id.item_second);
        itemName.setText(item.getTitle());
        GlideUtil.loadRound(mContext, item.getListPicUrl(), itemImage);
        itemImage.setCorners(20);
        // If the points value is an int, setText would read it as a string resource id, so the
        // empty-string concatenation forces the text overload.
        itemIntegral.setText(item.getNeedPoints() + "");

        // Positive remaining time shows the countdown and hides the exchange button. Otherwise the
        // reverse. Both branches set both views because holders are recycled, and the timer of the
        // row's earlier bind is stopped.
        if (itemTimeLayout.getTag() instanceof CountDownTimerSupport) {
            ((CountDownTimerSupport) itemTimeLayout.getTag()).stop();
        }
        if (item.generateRemainingTime() > 0) {
            itemTimeLayout.setVisibility(View.VISIBLE);
            itemExchange.setVisibility(View.GONE);
            CountDownTimerSupport mTimerSupport = new CountDownTimerSupport();
            itemTimeLayout.setTag(mTimerSupport);
            if (mTimerSupport.mTimerState != TimerState.START) {
                // The timer gets the remaining time less 1000 and a step of 1000, so a remaining
                // time of 65000 gives the timer 64000.
                mTimerSupport.setCountDownTimerSupport( item.getRemainingTime() - 1000, 1000);
                mTimerSupport.start();
            }
            // The anonymous listener captures this bind's views and this timer, so each timer can
            // only write into the views it was created with.
            mTimerSupport.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    // This is an identity check against the tag. After the row is rebound, or the
                    // no-time branch clears the tag, ticks from this timer return before touching
                    // the views.
                    if (itemTimeLayout.getTag() != mTimerSupport) {
                        return;
                    }
                    TimeUtils.getInstance().getDay(millisUntilFinished);
                    String hours = TimeUtils.getInstance().getHours(millisUntilFinished);
                    String minutes = TimeUtils.getInstance().getMinutes(millisUntilFinished);
                    String seconds = TimeUtils.getInstance().getSeconds(millisUntilFinished);
                    // Only hours, minutes and seconds are shown, as TimeUtils returns them. The
                    // row has no day field, so any whole days are not displayed here.
                    itemHour.setText(hours);
                    itemMinutes.setText(minutes);
                    itemSecond.setText(seconds);
                }

                // Nothing runs when the countdown ends, so the row keeps the last tick's values
                // until it is bound again.
                @Override
                public void onFinish() {

                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            itemExchange.setVisibility(View.VISIBLE);
            itemTimeLayout.setVisibility(View.GONE);
            // Clearing the tag also makes the tag check in any earlier timer's onTick fail.
            itemTimeLayout.setTag(null);
        }
    }
}
