/*
 * Connects RemarkActivity's fields and click handling to the views of its inflated layout. bind
 * looks up each view by resource id, casts it to the field's declared type and stores it on the
 * target. For six of the views it also attaches a debouncing click listener that forwards every
 * click to target.onClick. unbind sets each bound field back to null. bind must run after the
 * activity's layout is set, which RemarkActivity.onCreate ensures by calling ButterKnife.bind only
 * after setContentView.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.util.countdownview.RemarkTimeView;
import com.youth.banner.Banner;

/**
 * The type parameter lets one binder fill any subclass of RemarkActivity, since every assignment
 * goes through fields declared on RemarkActivity itself. Those fields have no access modifier, so
 * this class has to live in the same package to reach them.
 */
public class RemarkActivity$$ViewBinder<T extends RemarkActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * obj is the object searched for views and target is the object receiving them; for an
     * activity bound with ButterKnife.bind(this), both are that activity. findRequiredView throws
     * with the description string in its message when an id is absent, so binding stops at that
     * line and every later field stays null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object obj) {
        // The description mentions both the field and onClick because this view is stored in back
        // and also gets a listener; the same view object is reused for the cast and for the
        // listener.
        View view = (View) finder.findRequiredView(obj, R.id.back, "field 'back' and method 'onClick'");
        // castView reports a failed cast with the field named in the message, so changing the
        // layout's view class without changing the field's type fails here at bind time rather
        // than at first use.
        target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
        // DebouncingOnClickListener ignores further clicks, on this or any other debouncing
        // listener, until a re-enable task posted to the main thread runs, so a fast double tap
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every wired view ends in the same onClick, which tells them apart by
                // view.getId(), so the ids wired in bind must match the cases of
                // RemarkActivity.onClick.
                target.onClick(view);
            }
        });
        // Plain fields follow one pattern: required lookup, cast to the field's type, then
        // assignment. They get no listener, so clicks on them do nothing unless the activity adds
        // its own.
        target.title = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.tvRemarkStuff = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_remark_stuff, "field 'tvRemarkStuff'"), R.id.tv_remark_stuff, "field 'tvRemarkStuff'");
        target.tvRemarkTry = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_remark_try, "field 'tvRemarkTry'"), R.id.tv_remark_try, "field 'tvRemarkTry'");
        target.tvRemarkTryPrice = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_remark_try_price, "field 'tvRemarkTryPrice'"), R.id.tv_remark_try_price, "field 'tvRemarkTryPrice'");
        target.tvRemarkPriceOld = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_remark_price_old, "field 'tvRemarkPriceOld'"), R.id.tv_remark_price_old, "field 'tvRemarkPriceOld'");
        target.tvRemarkConut = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_remark_conut, "field 'tvRemarkConut'"), R.id.tv_remark_conut, "field 'tvRemarkConut'");
        target.tvRemarkTryCount = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_remark_try_count, "field 'tvRemarkTryCount'"), R.id.tv_remark_try_count, "field 'tvRemarkTryCount'");
        target.imgRemarkCard = (RoundImageView) finder.castView((View) finder.findRequiredView(obj, R.id.img_remark_card, "field 'imgRemarkCard'"), R.id.img_remark_card, "field 'imgRemarkCard'");
        target.rlRemarkBk = (RelativeLayout) finder.castView((View) finder.findRequiredView(obj, R.id.rl_remark_bk, "field 'rlRemarkBk'"), R.id.rl_remark_bk, "field 'rlRemarkBk'");
        target.tvRemarkCardTitle = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_remark_card_title, "field 'tvRemarkCardTitle'"), R.id.tv_remark_card_title, "field 'tvRemarkCardTitle'");
        target.tvRemarkCardTitleSe = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_remark_card_title_se, "field 'tvRemarkCardTitleSe'"), R.id.tv_remark_card_title_se, "field 'tvRemarkCardTitleSe'");
        target.imgRemarkStar = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.img_remark_star, "field 'imgRemarkStar'"), R.id.img_remark_star, "field 'imgRemarkStar'");
        // Field names need not match ids: img1, img2 and img3 come from the avatar ids, as
        // RemarkActivity's @Bind annotations pair them. Renaming an id means updating both the
        // annotation and this lookup.
        target.img1 = (CircleImageView) finder.castView((View) finder.findRequiredView(obj, R.id.img_remark_avtar_1, "field 'img1'"), R.id.img_remark_avtar_1, "field 'img1'");
        target.img2 = (CircleImageView) finder.castView((View) finder.findRequiredView(obj, R.id.img_remark_avtar_2, "field 'img2'"), R.id.img_remark_avtar_2, "field 'img2'");
        target.img3 = (CircleImageView) finder.castView((View) finder.findRequiredView(obj, R.id.img_remark_avtar_3, "field 'img3'"), R.id.img_remark_avtar_3, "field 'img3'");
        target.iconMore = (CircleImageView) finder.castView((View) finder.findRequiredView(obj, R.id.icon_more, "field 'iconMore'"), R.id.icon_more, "field 'iconMore'");
        target.tvRemarkParty = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_remark_party, "field 'tvRemarkParty'"), R.id.tv_remark_party, "field 'tvRemarkParty'");
        target.tvRemarkJoinPerson = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_remark_join_person, "field 'tvRemarkJoinPerson'"), R.id.tv_remark_join_person, "field 'tvRemarkJoinPerson'");
        target.tvRemarkRightContentFirst = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_remark_right_content_first, "field 'tvRemarkRightContentFirst'"), R.id.tv_remark_right_content_first, "field 'tvRemarkRightContentFirst'");
        target.tvRemarkRightContentSe = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_remark_right_content_se, "field 'tvRemarkRightContentSe'"), R.id.tv_remark_right_content_se, "field 'tvRemarkRightContentSe'");
        target.tvRemarkRightContentTh = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_remark_right_content_th, "field 'tvRemarkRightContentTh'"), R.id.tv_remark_right_content_th, "field 'tvRemarkRightContentTh'");
        target.tvRemarkRightContentFo = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_remark_right_content_fo, "field 'tvRemarkRightContentFo'"), R.id.tv_remark_right_content_fo, "field 'tvRemarkRightContentFo'");
        // The countdown field has its own class, so the layout must declare a RemarkTimeView under
        // this id; RemarkActivity calls its setDownTime, startDownTimer and cancelDownTimer.
        target.rtRemarkTime = (RemarkTimeView) finder.castView((View) finder.findRequiredView(obj, R.id.rt_remark_time, "field 'rtRemarkTime'"), R.id.rt_remark_time, "field 'rtRemarkTime'");
        target.rlApply = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.rl_apply, "field 'rlApply'"), R.id.rl_apply, "field 'rlApply'");
        // tvRemarkApply is both stored and wired; its current text is what
        // RemarkActivity.startVarityOfActivity reads when this click arrives.
        View view2 = (View) finder.findRequiredView(obj, R.id.tv_remark_apply, "field 'tvRemarkApply' and method 'onClick'");
        target.tvRemarkApply = (TextView) finder.castView(view2, R.id.tv_remark_apply, "field 'tvRemarkApply'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // A click on the share icon leads to RemarkActivity.share, which greys linearLayout and
        // opens the share dialog.
        View view3 = (View) finder.findRequiredView(obj, R.id.img_remark_btn_share, "field 'imgRemarkBtnShare' and method 'onClick'");
        target.imgRemarkBtnShare = (ImageView) finder.castView(view3, R.id.img_remark_btn_share, "field 'imgRemarkBtnShare'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // statusBarView and zeroView are kept as plain View, so the lookup result is stored
        // without a cast; onCreate passes statusBarView to ImmersionBar right after bind.
        target.statusBarView = (View) finder.findRequiredView(obj, R.id.status_bar_view, "field 'statusBarView'");
        target.banner = (Banner) finder.castView((View) finder.findRequiredView(obj, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
        target.tvCount = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
        target.tvCountTotal = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_count_total, "field 'tvCountTotal'"), R.id.tv_count_total, "field 'tvCountTotal'");
        target.tvBrandName = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_brand_name, "field 'tvBrandName'"), R.id.tv_brand_name, "field 'tvBrandName'");
        target.rlPlateform = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.rl_plateform, "field 'rlPlateform'"), R.id.rl_plateform, "field 'rlPlateform'");
        target.tvRemarkPoint = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_remark_point, "field 'tvRemarkPoint'"), R.id.tv_remark_point, "field 'tvRemarkPoint'");
        target.imgDefault = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.img_default, "field 'imgDefault'"), R.id.img_default, "field 'imgDefault'");
        target.llTotal = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_total, "field 'llTotal'"), R.id.ll_total, "field 'llTotal'");
        target.tvRemarkTime = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_remark_time, "field 'tvRemarkTime'"), R.id.tv_remark_time, "field 'tvRemarkTime'");
        target.tvState = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
        // The product row is the only wired RelativeLayout; onClick opens the product detail page
        // from it.
        View view4 = (View) finder.findRequiredView(obj, R.id.rl_remark_product, "field 'rlRemarkProduct' and method 'onClick'");
        target.rlRemarkProduct = (RelativeLayout) finder.castView(view4, R.id.rl_remark_product, "field 'rlRemarkProduct'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // btnRemarkEnd is made visible by the countdown finish handler in setApplyText; like back,
        // its click ends in onBackPressed.
        View view5 = (View) finder.findRequiredView(obj, R.id.btn_remark_end, "field 'btnRemarkEnd' and method 'onClick'");
        target.btnRemarkEnd = (Button) finder.castView(view5, R.id.btn_remark_end, "field 'btnRemarkEnd'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // llRemarkView is bound from the bottom-bar id. It is hidden when the countdown ends, and
        // llAlreadyEnd, bound next, is shown in its place.
        target.llRemarkView = (RelativeLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_remark_view_bottom, "field 'llRemarkView'"), R.id.ll_remark_view_bottom, "field 'llRemarkView'");
        target.llAlreadyEnd = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_already_end, "field 'llAlreadyEnd'"), R.id.ll_already_end, "field 'llAlreadyEnd'");
        // The try-makeup text is wired here, but RemarkActivity shows or hides it per product; an
        // INVISIBLE view receives no touches, so clicks reach onClick only while it is visible.
        View view6 = (View) finder.findRequiredView(obj, R.id.tv_remark_trymakeup, "field 'tvRemarkTrymakeup' and method 'onClick'");
        target.tvRemarkTrymakeup = (TextView) finder.castView(view6, R.id.tv_remark_trymakeup, "field 'tvRemarkTrymakeup'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.rlJoinCount = (RelativeLayout) finder.castView((View) finder.findRequiredView(obj, R.id.rl_join_count, "field 'rlJoinCount'"), R.id.rl_join_count, "field 'rlJoinCount'");
        target.llRemarkTotal = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_remark_total, "field 'llRemarkTotal'"), R.id.ll_remark_total, "field 'llRemarkTotal'");
        target.zeroView = (View) finder.findRequiredView(obj, R.id.zero_view, "field 'zeroView'");
        target.imgPlateformMei = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.img_plateform_mei, "field 'imgPlateformMei'"), R.id.img_plateform_mei, "field 'imgPlateformMei'");
        target.imgPlateformDou = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.img_plateform_dou, "field 'imgPlateformDou'"), R.id.img_plateform_dou, "field 'imgPlateformDou'");
        target.imgPlateformWei = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.img_plateform_wei, "field 'imgPlateformWei'"), R.id.img_plateform_wei, "field 'imgPlateformWei'");
        target.imgPlateformHong = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.img_plateform_hong, "field 'imgPlateformHong'"), R.id.img_plateform_hong, "field 'imgPlateformHong'");
        // linearLayout comes from the top container id; its background turns grey when the share
        // icon is pressed.
        target.linearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_remark_top_total, "field 'linearLayout'"), R.id.ll_remark_top_total, "field 'linearLayout'");
    }

    /**
     * Clears each field assigned in bind so the activity no longer refers to the view tree; the
     * click listeners are not removed and stay on the views themselves.
     */
    @Override
    public void unbind(T activity) {
        activity.back = null;
        activity.title = null;
        activity.tvRemarkStuff = null;
        activity.tvRemarkTry = null;
        activity.tvRemarkTryPrice = null;
        activity.tvRemarkPriceOld = null;
        activity.tvRemarkConut = null;
        activity.tvRemarkTryCount = null;
        activity.imgRemarkCard = null;
        activity.rlRemarkBk = null;
        activity.tvRemarkCardTitle = null;
        activity.tvRemarkCardTitleSe = null;
        activity.imgRemarkStar = null;
        activity.img1 = null;
        activity.img2 = null;
        activity.img3 = null;
        activity.iconMore = null;
        activity.tvRemarkParty = null;
        activity.tvRemarkJoinPerson = null;
        activity.tvRemarkRightContentFirst = null;
        activity.tvRemarkRightContentSe = null;
        activity.tvRemarkRightContentTh = null;
        activity.tvRemarkRightContentFo = null;
        activity.rtRemarkTime = null;
        activity.rlApply = null;
        activity.tvRemarkApply = null;
        activity.imgRemarkBtnShare = null;
        activity.statusBarView = null;
        activity.banner = null;
        activity.tvCount = null;
        activity.tvCountTotal = null;
        activity.tvBrandName = null;
        activity.rlPlateform = null;
        activity.tvRemarkPoint = null;
        activity.imgDefault = null;
        activity.llTotal = null;
        activity.tvRemarkTime = null;
        activity.tvState = null;
        activity.rlRemarkProduct = null;
        activity.btnRemarkEnd = null;
        activity.llRemarkView = null;
        activity.llAlreadyEnd = null;
        activity.tvRemarkTrymakeup = null;
        activity.rlJoinCount = null;
        activity.llRemarkTotal = null;
        activity.zeroView = null;
        activity.imgPlateformMei = null;
        activity.imgPlateformDou = null;
        activity.imgPlateformWei = null;
        activity.imgPlateformHong = null;
        activity.linearLayout = null;
    }
}
