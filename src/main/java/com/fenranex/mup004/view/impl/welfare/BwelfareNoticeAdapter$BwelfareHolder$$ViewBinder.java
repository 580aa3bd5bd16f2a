/*
 * Connects a welfare reminder row's layout to the fields of its holder. bind looks up each view by
 * resource id in the row, casts it to the field's type, stores it, and also sends the reminder
 * button's clicks to the holder's onClick. unbind clears the same fourteen fields. bind must run
 * before any of these fields is read, and after unbind every one of them is null again.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.util.countdownview.WelfNoticeTimeView;

/**
 * The type parameter lets the same binder fill fields on BwelfareHolder or on any subclass of it.
 */
public class BwelfareNoticeAdapter$BwelfareHolder$$ViewBinder<T extends BwelfareNoticeAdapter.BwelfareHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.notice_tag, "field 'noticeTag'");
        target.noticeTag = (TextView) finder.castView(view, R.id.notice_tag, "field 'noticeTag'");
        view = finder.findRequiredView(source, R.id.rt_remark_time, "field 'rtRemarkTime'");
        target.rtRemarkTime = (WelfNoticeTimeView) finder.castView(view, R.id.rt_remark_time, "field 'rtRemarkTime'");
        view = finder.findRequiredView(source, R.id.rl_apply, "field 'rlApply'");
        target.rlApply = (LinearLayout) finder.castView(view, R.id.rl_apply, "field 'rlApply'");
        view = finder.findRequiredView(source, R.id.img_remark_card, "field 'imgRemarkCard'");
        target.imgRemarkCard = (RoundImageView) finder.castView(view, R.id.img_remark_card, "field 'imgRemarkCard'");
        view = finder.findRequiredView(source, R.id.rl_remark_bk, "field 'rlRemarkBk'");
        target.rlRemarkBk = (RelativeLayout) finder.castView(view, R.id.rl_remark_bk, "field 'rlRemarkBk'");
        view = finder.findRequiredView(source, R.id.tv_remark_card_title, "field 'tvRemarkCardTitle'");
        target.tvRemarkCardTitle = (TextView) finder.castView(view, R.id.tv_remark_card_title, "field 'tvRemarkCardTitle'");
        view = finder.findRequiredView(source, R.id.tv_remark_try, "field 'tvRemarkTry'");
        target.tvRemarkTry = (TextView) finder.castView(view, R.id.tv_remark_try, "field 'tvRemarkTry'");
        view = finder.findRequiredView(source, R.id.tv_remark_try_price, "field 'tvRemarkTryPrice'");
        target.tvRemarkTryPrice = (TextView) finder.castView(view, R.id.tv_remark_try_price, "field 'tvRemarkTryPrice'");
        view = finder.findRequiredView(source, R.id.tv_remark_price_old, "field 'tvRemarkPriceOld'");
        target.tvRemarkPriceOld = (TextView) finder.castView(view, R.id.tv_remark_price_old, "field 'tvRemarkPriceOld'");
        view = finder.findRequiredView(source, R.id.welf_item_price_tv, "field 'welfItemPriceTv'");
        target.welfItemPriceTv = (TextView) finder.castView(view, R.id.welf_item_price_tv, "field 'welfItemPriceTv'");
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = (RoundImageView) finder.castView(view, R.id.img, "field 'img'");
        view = finder.findRequiredView(source, R.id.welf_item_rl, "field 'welfItemRl'");
        target.welfItemRl = (RelativeLayout) finder.castView(view, R.id.welf_item_rl, "field 'welfItemRl'");
        view = finder.findRequiredView(source, R.id.welf_item_tv_time, "field 'welfItemTvTime'");
        target.welfItemTvTime = (TextView) finder.castView(view, R.id.welf_item_tv_time, "field 'welfItemTvTime'");
        // The description names both the field and the click method, because this one view both
        // fills a field and receives clicks.
        view = finder.findRequiredView(source, R.id.tv_notice_welf, "field 'tvNoticeWelf' and method 'onClick'");
        target.tvNoticeWelf = (TextView) finder.castView(view, R.id.tv_notice_welf, "field 'tvNoticeWelf'");
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a burst of rapid taps reaches the holder's onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set, so the holder stops referencing the views. The click
        // listener on tv_notice_welf is left on the view itself.
        target.noticeTag = null;
        target.rtRemarkTime = null;
        target.rlApply = null;
        target.imgRemarkCard = null;
        target.rlRemarkBk = null;
        target.tvRemarkCardTitle = null;
        target.tvRemarkTry = null;
        target.tvRemarkTryPrice = null;
        target.tvRemarkPriceOld = null;
        target.welfItemPriceTv = null;
        target.img = null;
        target.welfItemRl = null;
        target.welfItemTvTime = null;
        target.tvNoticeWelf = null;
    }
}
