/*
 * Binds each PrevListBean into one row of the notice layout: a type label, logo, hours, minutes
 * and seconds of remaining time, day text, title, reminder button and a price block. The countdown
 * digits come from the item's remaining time, so a notifyDataSetChanged after each tick refreshes
 * them. Implementing LoadMoreModule gives the adapter the load-more module that the fragment
 * drives.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.welfare.PrevListBean;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.TimeUtils;

public class WelfareMorePanelAdapter extends BaseQuickAdapter<PrevListBean, BaseViewHolder> implements LoadMoreModule {

    private static final String TAG = "WelfareHomeActivityNoticeAdapter";

    public WelfareMorePanelAdapter() {
        super(R.layout.home_welfare_activity_notice_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrevListBean item) {


        TextView label = helper.getView(R.id.label_home_welfare_activity_notice_adapter);
        Resources resources = getContext().getResources();
        // Types 1, 2 and 4 each get their own background and show TypeName; any other type leaves
        // the label as the recycled view last set it.
        switch (item.getCampaignType()) {
            case 1: //试用
                label.setBackground(resources.getDrawable(R.drawable.home_welfare_activity_notice_adapter_bg5));
                label.setText(item.TypeName);
                break;
            case 2:
                label.setBackground(resources.getDrawable(R.drawable.home_welfare_activity_notice_adapter_bg6));
                label.setText(item.TypeName);
                break;
            case 4:
                label.setBackground(resources.getDrawable(R.drawable.home_welfare_activity_notice_adapter_bg7));
                label.setText(item.TypeName);
                break;
        }
        // Appending an empty string passes the text "null" rather than null when ImageUrl is
        // missing.
        GlideUtil.load(getContext(), item.ImageUrl + "", (ImageView) helper.getView(R.id.logo_home_welfare_activity_notice_adapter));

        // The same remaining-time value in milliseconds is split by TimeUtils into hours, minutes
        // and seconds, and each part is shown as plain text.
        helper.setText(R.id.hours_howe_welfare_activity_notice_adapter, TimeUtils.getInstance().getHours(item.getRemainingTime()) + "").//时
                setText(R.id.minutes_howe_welfare_activity_notice_adapter, TimeUtils.getInstance().getMinutes(item.getRemainingTime()) + "").//分
                setText(R.id.seconds_howe_welfare_activity_notice_adapter, TimeUtils.getInstance().getSeconds(item.getRemainingTime()) + "");//秒

        helper.setText(R.id.day_howe_welfare_activity_notice_adapter, item.getDay());
        // An empty day string hides the day hint view, and any other value shows it.
        if (item.getDay().equals("")) {
            helper.setVisible(R.id.day_howe_welfare_activity_notice_adapter_hint, false);
        } else {
            helper.setVisible(R.id.day_howe_welfare_activity_notice_adapter_hint, true);
        }


        helper.setText(R.id.title_home_welfare_activity_notice_adapter, item.Title + "");

        TextView remindNoticeText = helper.getView(R.id.remind_notice_text);
        // Reminds 0 shows the button at full opacity and 1 at alpha 150 of 255; any other value
        // keeps whatever text and alpha the recycled view had.
        if (item.getReminds() == 0) {
            remindNoticeText.getBackground().setAlpha(255);
            remindNoticeText.setText("活动提醒");
        } else if (item.getReminds() == 1) {
            remindNoticeText.getBackground().setAlpha(150);
            remindNoticeText.setText("已设置提醒");
        }

        TextView original_priceName_home_welfare_activity_notice_adapter = helper.getView(R.id.original_price_name_home_welfare_activity_notice_adapter);
        TextView original_priceHome_welfare_activity_notice_adapter = helper.getView(R.id.original_price_home_welfare_activity_notice_adapter);

        // Type 2 shows the points needed and hides both original-price views; every other type
        // shows the original price struck through, next to the trial price.
        if (item.getCampaignType() == 2) {
            //类型2展示所需积分
            helper.setText(R.id.priceName_home_welfare_activity_notice_adapter, "所需积分").//所需积分
                    setText(R.id.price_home_welfare_activity_notice_adapter, item.getPrice());//价格

            original_priceName_home_welfare_activity_notice_adapter.setVisibility(View.GONE);
            original_priceHome_welfare_activity_notice_adapter.setVisibility(View.GONE);

        } else {
            //其余的展示划线原价和试用价
            SpannableString spannableString = new SpannableString(item.getProductJson().getPrice());
            StrikethroughSpan m = new StrikethroughSpan();
            // The strike spans the whole original price string, from index 0 to its length.
            spannableString.setSpan(m, 0, item.getProductJson().getPrice().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) helper.getView(R.id.original_price_home_welfare_activity_notice_adapter)).setText(spannableString);

            helper.setText(R.id.priceName_home_welfare_activity_notice_adapter, "试用价").//试用价
                    setText(R.id.price_home_welfare_activity_notice_adapter, item.getPrice());//价格

            original_priceName_home_welfare_activity_notice_adapter.setVisibility(View.VISIBLE);
            original_priceHome_welfare_activity_notice_adapter.setVisibility(View.VISIBLE);
        }
    }

}
