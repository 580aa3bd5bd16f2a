/*
 * Binds upcoming weekly campaign items to preview cards with image, title, a special-offer badge,
 * a remind-me state and a day-hours-minutes-seconds countdown. As in the flash-sale list, the
 * current CountDownTimerSupport is stored as the day text view's tag. Each tick writes into the
 * row only while its own timer is still that tag. Remind state is read from the item on each bind,
 * so the shown state changes only when the row is bound again with updated data.
 */
package com.fenranex.mup004.main.welfare.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mup004.R;
import com.fenranex.welfare.bean.WelfareWeekChildBean;
import com.fenranex.welfare.home.timer.CountDownTimerSupport;
import com.fenranex.welfare.home.timer.OnCountDownTimerListener;
import com.fenranex.welfare.home.timer.TimerState;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.TimeUtils;
import com.branetro.common.widget.RoundImageView;

public class WelfareNextPreviewAdapter extends BaseQuickAdapter<WelfareWeekChildBean, BaseViewHolder> implements LoadMoreModule {
    Context mContext;

    public WelfareNextPreviewAdapter(Context context) {
        super(R.layout.item_welfare_preview);
        mContext = context;
        // Registers the remind text view so taps on it reach whatever child-click listener the
        // owner sets on this adapter. The adapter itself handles no tap.
        addChildClickViewIds(R.id.item_remind);
    }

    /**
     * The font is loaded from assets on every bind and applied to all four time fields. If the
     * asset file is missing, createFromAsset throws.
     */
    @Override
    protected void convert(BaseViewHolder holder, WelfareWeekChildBean item) {
        // 获取字体
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceHanSansTC-Medium.otf");

        // 查找各个控件
        RoundImageView itemImage = holder.getView(R.id.item_image);
        ImageView itemRemindImage = holder.getView(R.id.item_remind_image);
        TextView itemTitle = holder.getView(R.id.item_title);
        TextView itemRemind = holder.getView(R.id.item_remind);
        TextView itemTimeDay = holder.getView(R.id.item_time_day);
        itemTimeDay.setTypeface(typeface);
        TextView itemTimeHour = holder.getView(R.id.item_time_hour);
        itemTimeHour.setTypeface(typeface);
        TextView itemTimeMinutes = holder.getView(R.id.item_time_minutes);
        itemTimeMinutes.setTypeface(typeface);
        TextView itemTimeSecond = holder.getView(R.id.item_time_second);
        itemTimeSecond.setTypeface(typeface);


        // 使用GlideUtil加载图片
        GlideUtil.loadRound(mContext, item.getListPicUrl(), itemImage);
        itemImage.setCorners(27, 27, 0, 0);
        itemTitle.setText(item.getTitle());
        // 查找活动是否特惠
        ImageView itemSpecial = holder.getView(R.id.item_special);
        // Campaign type 2 shows the special badge, and any other value hides it. Setting it in
        // both branches resets a recycled card.
        if (item.getCampaignType() == 2) {
            itemSpecial.setVisibility(View.VISIBLE);
        } else {
            itemSpecial.setVisibility(View.GONE);
        }

        // 提醒我状态
        if (item.getIsReminded() == 0) {
            // An isReminded value of 0 means not yet reminded. Any other value shows the reminded
            // text, the same colour at partial alpha, and the other icon.
            itemRemind.setText("提醒我");
            itemRemind.setTextColor(Color.parseColor("#BC8D47"));
            itemRemindImage.setImageResource(R.mipmap.icon_remind_me);
        } else {
            itemRemind.setText("已提醒");
            itemRemind.setTextColor(Color.parseColor("#99BC8D47"));
            itemRemindImage.setImageResource(R.mipmap.icon_remind_me_al);
        }

        // 倒计时
        if (itemTimeDay.getTag() instanceof CountDownTimerSupport) {
            ((CountDownTimerSupport) itemTimeDay.getTag()).stop();
        }
        if (item.generateRemainingTime() > 0) {
            // The countdown starts only when time remains. Otherwise the time fields keep whatever
            // the layout or an earlier bind left, but an earlier bind's timer is stopped above.
            CountDownTimerSupport mTimerSupport = new CountDownTimerSupport();
            itemTimeDay.setTag(mTimerSupport);
            if (mTimerSupport.mTimerState != TimerState.START) {
                // Same timing as the flash-sale rows: the timer gets the remaining time less 1000,
                // with a step of 1000.
                mTimerSupport.setCountDownTimerSupport(item.getRemainingTime() - 1000, 1000);
                mTimerSupport.start();
            }
            mTimerSupport.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks from a timer that is no longer the tag return before touching this
                    // row's views.
                    if (itemTimeDay.getTag() != mTimerSupport) {
                        return;
                    }
                    String day = TimeUtils.getInstance().getDay(millisUntilFinished);
                    String hours = TimeUtils.getInstance().getHours(millisUntilFinished);
                    String minutes = TimeUtils.getInstance().getMinutes(millisUntilFinished);
                    String seconds = TimeUtils.getInstance().getSeconds(millisUntilFinished);
                    // A day value of "0" hides the day field. Otherwise that field shows the
                    // days left as "03天", and all four fields follow each tick.
                    if (day.equals("0")) {
                        itemTimeDay.setVisibility(View.GONE);
                    } else {
                        itemTimeDay.setVisibility(View.VISIBLE);
                        // Day strings of two or more characters are kept as they are, so "12"
                        // shows as 12天.
                        itemTimeDay.setText((day.length() < 2 ? "0" + day : day) + "天");
                    }
                    // These three fields take the TimeUtils strings unchanged, with no padding
                    // added here.
                    itemTimeHour.setText(hours);
                    itemTimeMinutes.setText(minutes);
                    itemTimeSecond.setText(seconds);
                }

                // Nothing runs at the end of the countdown, so the fields keep the last tick's
                // values.
                @Override
                public void onFinish() {

                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            // Clearing the tag turns away any late tick from an earlier timer's listener.
            itemTimeDay.setTag(null);
        }
    }
}
