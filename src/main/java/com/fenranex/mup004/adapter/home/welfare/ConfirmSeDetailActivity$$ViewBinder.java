/*
 * Binds the confirm screen's views to the matching fields of a ConfirmSeDetailActivity and sends
 * their clicks back to it. bind looks up each view by resource id through the Finder, casts it to
 * the field's declared type and stores it on the target. Views that act as buttons also get a
 * DebouncingOnClickListener that forwards the click to the target's single onClick(View), which
 * then switches on the view id. unbind sets the same fields to null so the activity stops holding
 * references into the view tree. bind has to run after the layout is inflated, and both methods
 * must list the same fields that the layout and the activity declare.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The class is generic over T so that subclasses of the activity can also be bound. The fields it
 * writes have no access modifier on the activity, so this class has to stay in the same package.
 */
public class ConfirmSeDetailActivity$$ViewBinder<T extends ConfirmSeDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. Each listener below captures target rather
    // than view, so assigning view again later does not change what an earlier listener calls.
    View view;
    // No cast is made here because the field's type is plain View; the activity passes this view
    // to ImmersionBar as the status bar spacer.
    view = finder.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.statusBarView = view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // castView checks the view against the field's type. If a widget's class changes in the layout
    // but the field type does not, binding fails at this line instead of later.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener ignores further clicks until the current one has been released on
    // the next main-thread pass, so a quick double tap reaches onClick once. The activity tells
    // the sources apart with p0.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ll_remark_top_title, "field 'llRemarkTopTitle'");
    target.llRemarkTopTitle = finder.castView(view, R.id.ll_remark_top_title, "field 'llRemarkTopTitle'");
    view = finder.findRequiredView(source, R.id.img_remark_card, "field 'imgRemarkCard'");
    target.imgRemarkCard = finder.castView(view, R.id.img_remark_card, "field 'imgRemarkCard'");
    view = finder.findRequiredView(source, R.id.tv_confirm_title, "field 'tvConfirmTitle'");
    target.tvConfirmTitle = finder.castView(view, R.id.tv_confirm_title, "field 'tvConfirmTitle'");
    view = finder.findRequiredView(source, R.id.tv_confirm_price, "field 'tvConfirmPrice'");
    target.tvConfirmPrice = finder.castView(view, R.id.tv_confirm_price, "field 'tvConfirmPrice'");
    view = finder.findRequiredView(source, R.id.tv_plateform_mei, "field 'tvPlateformMei'");
    target.tvPlateformMei = finder.castView(view, R.id.tv_plateform_mei, "field 'tvPlateformMei'");
    view = finder.findRequiredView(source, R.id.img_plateform_mei, "field 'imgPlateformMei'");
    target.imgPlateformMei = finder.castView(view, R.id.img_plateform_mei, "field 'imgPlateformMei'");
    // The text and the icon of each platform toggle are both wired to onClick. The activity
    // handles each pair in one shared case, so a click on either one flips the same state.
    view = finder.findRequiredView(source, R.id.tv_plateform_hong, "field 'tvPlateformHong' and method 'onClick'");
    target.tvPlateformHong = finder.castView(view, R.id.tv_plateform_hong, "field 'tvPlateformHong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_plateform_hong, "field 'imgPlateformHong' and method 'onClick'");
    target.imgPlateformHong = finder.castView(view, R.id.img_plateform_hong, "field 'imgPlateformHong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_plateform_wei, "field 'tvPlateformWei' and method 'onClick'");
    target.tvPlateformWei = finder.castView(view, R.id.tv_plateform_wei, "field 'tvPlateformWei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_plateform_wei, "field 'imgPlateformWei' and method 'onClick'");
    target.imgPlateformWei = finder.castView(view, R.id.img_plateform_wei, "field 'imgPlateformWei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_plateform_dou, "field 'tvPlateformDou' and method 'onClick'");
    target.tvPlateformDou = finder.castView(view, R.id.tv_plateform_dou, "field 'tvPlateformDou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_plateform_dou, "field 'imgPlateformDou' and method 'onClick'");
    target.imgPlateformDou = finder.castView(view, R.id.img_plateform_dou, "field 'imgPlateformDou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next seven bindings form one platform's input block: a title, a circle image, a link
    // input, a picture slot, a delete icon, a remark input and its counter. The same block repeats
    // below for Wei and for Dou.
    view = finder.findRequiredView(source, R.id.tv_remark_title_hong, "field 'tvRemarkTitleHong'");
    target.tvRemarkTitleHong = finder.castView(view, R.id.tv_remark_title_hong, "field 'tvRemarkTitleHong'");
    view = finder.findRequiredView(source, R.id.cr_remark_content_hong, "field 'crRemarkContentHong'");
    target.crRemarkContentHong = finder.castView(view, R.id.cr_remark_content_hong, "field 'crRemarkContentHong'");
    // The field is an EditText bound from an id that begins with tv_. The cast only succeeds if
    // the layout declares this id as an EditText.
    view = finder.findRequiredView(source, R.id.tv_content_item_hong, "field 'edContentItemHong'");
    target.edContentItemHong = finder.castView(view, R.id.tv_content_item_hong, "field 'edContentItemHong'");
    // Clicking the picture slot makes the activity open the picker for this platform. The delete
    // icon bound next clears the chosen picture.
    view = finder.findRequiredView(source, R.id.riv_product_image_hong, "field 'rivProductImageHong' and method 'onClick'");
    target.rivProductImageHong = finder.castView(view, R.id.riv_product_image_hong, "field 'rivProductImageHong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pic_del_hong, "field 'ivPicDelHong' and method 'onClick'");
    target.ivPicDelHong = finder.castView(view, R.id.iv_pic_del_hong, "field 'ivPicDelHong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_remark_hong, "field 'edRemarkHong'");
    target.edRemarkHong = finder.castView(view, R.id.ed_remark_hong, "field 'edRemarkHong'");
    // This counter is wired to onClick, but the activity's onClick has no case for its id, so a
    // click on it does nothing.
    view = finder.findRequiredView(source, R.id.tv_count_remark_hong, "field 'tvCountRemarkHong' and method 'onClick'");
    target.tvCountRemarkHong = finder.castView(view, R.id.tv_count_remark_hong, "field 'tvCountRemarkHong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remark_title_wei, "field 'tvRemarkTitleWei'");
    target.tvRemarkTitleWei = finder.castView(view, R.id.tv_remark_title_wei, "field 'tvRemarkTitleWei'");
    view = finder.findRequiredView(source, R.id.cr_remark_content_wei, "field 'crRemarkContentWei'");
    target.crRemarkContentWei = finder.castView(view, R.id.cr_remark_content_wei, "field 'crRemarkContentWei'");
    view = finder.findRequiredView(source, R.id.tv_content_item_wei, "field 'edContentItemWei'");
    target.edContentItemWei = finder.castView(view, R.id.tv_content_item_wei, "field 'edContentItemWei'");
    view = finder.findRequiredView(source, R.id.riv_product_image_wei, "field 'rivProductImageWei' and method 'onClick'");
    target.rivProductImageWei = finder.castView(view, R.id.riv_product_image_wei, "field 'rivProductImageWei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pic_del_wei, "field 'ivPicDelWei' and method 'onClick'");
    target.ivPicDelWei = finder.castView(view, R.id.iv_pic_del_wei, "field 'ivPicDelWei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_remark_wei, "field 'edRemarkWei'");
    target.edRemarkWei = finder.castView(view, R.id.ed_remark_wei, "field 'edRemarkWei'");
    view = finder.findRequiredView(source, R.id.tv_count_remark_wei, "field 'tvCountRemarkWei' and method 'onClick'");
    target.tvCountRemarkWei = finder.castView(view, R.id.tv_count_remark_wei, "field 'tvCountRemarkWei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remark_title_dou, "field 'tvRemarkTitleDou'");
    target.tvRemarkTitleDou = finder.castView(view, R.id.tv_remark_title_dou, "field 'tvRemarkTitleDou'");
    view = finder.findRequiredView(source, R.id.cr_remark_content_dou, "field 'crRemarkContentDou'");
    target.crRemarkContentDou = finder.castView(view, R.id.cr_remark_content_dou, "field 'crRemarkContentDou'");
    view = finder.findRequiredView(source, R.id.tv_content_item_dou, "field 'edContentItemDou'");
    target.edContentItemDou = finder.castView(view, R.id.tv_content_item_dou, "field 'edContentItemDou'");
    view = finder.findRequiredView(source, R.id.riv_product_image_dou, "field 'rivProductImageDou' and method 'onClick'");
    target.rivProductImageDou = finder.castView(view, R.id.riv_product_image_dou, "field 'rivProductImageDou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pic_del_dou, "field 'ivPicDelDou' and method 'onClick'");
    target.ivPicDelDou = finder.castView(view, R.id.iv_pic_del_dou, "field 'ivPicDelDou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_remark_dou, "field 'edRemarkDou'");
    target.edRemarkDou = finder.castView(view, R.id.ed_remark_dou, "field 'edRemarkDou'");
    view = finder.findRequiredView(source, R.id.tv_count_remark_dou, "field 'tvCountRemarkDou' and method 'onClick'");
    target.tvCountRemarkDou = finder.castView(view, R.id.tv_count_remark_dou, "field 'tvCountRemarkDou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity shows or hides the ll_* containers per platform. Their visibility decides which
    // link fields judgeEmpty checks and which entries colletData submits.
    view = finder.findRequiredView(source, R.id.ll_hong, "field 'llHong'");
    target.llHong = finder.castView(view, R.id.ll_hong, "field 'llHong'");
    view = finder.findRequiredView(source, R.id.ll_wei, "field 'llWei'");
    target.llWei = finder.castView(view, R.id.ll_wei, "field 'llWei'");
    view = finder.findRequiredView(source, R.id.ll_dou, "field 'llDou'");
    target.llDou = finder.castView(view, R.id.ll_dou, "field 'llDou'");
    // tv_confirm is the submit button. The activity adds its own fast-click check on top of this
    // debounce.
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_hong, "field 'rlHong'");
    target.rlHong = finder.castView(view, R.id.rl_hong, "field 'rlHong'");
    view = finder.findRequiredView(source, R.id.rl_wei, "field 'rlWei'");
    target.rlWei = finder.castView(view, R.id.rl_wei, "field 'rlWei'");
    view = finder.findRequiredView(source, R.id.rl_dou, "field 'rlDou'");
    target.rlDou = finder.castView(view, R.id.rl_dou, "field 'rlDou'");
    // edRemarkTo holds the free-text remark for the whole submission. Its counter is bound without
    // a click listener.
    view = finder.findRequiredView(source, R.id.ed_remark_to, "field 'edRemarkTo'");
    target.edRemarkTo = finder.castView(view, R.id.ed_remark_to, "field 'edRemarkTo'");
    view = finder.findRequiredView(source, R.id.tv_count_remark_to, "field 'tvCountRemarkTo'");
    target.tvCountRemarkTo = finder.castView(view, R.id.tv_count_remark_to, "field 'tvCountRemarkTo'");
    view = finder.findRequiredView(source, R.id.tv_confirm_price_btm, "field 'tvConfirmPriceBtm'");
    target.tvConfirmPriceBtm = finder.castView(view, R.id.tv_confirm_price_btm, "field 'tvConfirmPriceBtm'");
    view = finder.findRequiredView(source, R.id.tv_remakr_need_hong, "field 'tvRemakrNeedHong'");
    target.tvRemakrNeedHong = finder.castView(view, R.id.tv_remakr_need_hong, "field 'tvRemakrNeedHong'");
    view = finder.findRequiredView(source, R.id.tv_remakr_need_wei, "field 'tvRemakrNeedWei'");
    target.tvRemakrNeedWei = finder.castView(view, R.id.tv_remakr_need_wei, "field 'tvRemakrNeedWei'");
    view = finder.findRequiredView(source, R.id.tv_remakr_need_dou, "field 'tvRemakrNeedDou'");
    target.tvRemakrNeedDou = finder.castView(view, R.id.tv_remakr_need_dou, "field 'tvRemakrNeedDou'");
    view = finder.findRequiredView(source, R.id.ll_hong_se, "field 'llHongSe'");
    target.llHongSe = finder.castView(view, R.id.ll_hong_se, "field 'llHongSe'");
    view = finder.findRequiredView(source, R.id.ll_wei_se, "field 'llWeiSe'");
    target.llWeiSe = finder.castView(view, R.id.ll_wei_se, "field 'llWeiSe'");
    view = finder.findRequiredView(source, R.id.ll_dou_se, "field 'llDouSe'");
    target.llDouSe = finder.castView(view, R.id.ll_dou_se, "field 'llDouSe'");
    // This field's name differs from its id, so search for either one when tracing it. The
    // activity hides this layout while the soft keyboard is open.
    view = finder.findRequiredView(source, R.id.rl_confirm_bottom, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.rl_confirm_bottom, "field 'bottomLayout'");
  }

  @Override
  public void unbind(T target) {
    target.statusBarView = null;
    target.back = null;
    target.title = null;
    target.llRemarkTopTitle = null;
    target.imgRemarkCard = null;
    target.tvConfirmTitle = null;
    target.tvConfirmPrice = null;
    target.tvPlateformMei = null;
    target.imgPlateformMei = null;
    target.tvPlateformHong = null;
    target.imgPlateformHong = null;
    target.tvPlateformWei = null;
    target.imgPlateformWei = null;
    target.tvPlateformDou = null;
    target.imgPlateformDou = null;
    target.tvRemarkTitleHong = null;
    target.crRemarkContentHong = null;
    target.edContentItemHong = null;
    target.rivProductImageHong = null;
    target.ivPicDelHong = null;
    target.edRemarkHong = null;
    target.tvCountRemarkHong = null;
    target.tvRemarkTitleWei = null;
    target.crRemarkContentWei = null;
    target.edContentItemWei = null;
    target.rivProductImageWei = null;
    target.ivPicDelWei = null;
    target.edRemarkWei = null;
    target.tvCountRemarkWei = null;
    target.tvRemarkTitleDou = null;
    target.crRemarkContentDou = null;
    target.edContentItemDou = null;
    target.rivProductImageDou = null;
    target.ivPicDelDou = null;
    target.edRemarkDou = null;
    target.tvCountRemarkDou = null;
    target.llHong = null;
    target.llWei = null;
    target.llDou = null;
    target.tvConfirm = null;
    target.rlHong = null;
    target.rlWei = null;
    target.rlDou = null;
    target.edRemarkTo = null;
    target.tvCountRemarkTo = null;
    target.tvConfirmPriceBtm = null;
    target.tvRemakrNeedHong = null;
    target.tvRemakrNeedWei = null;
    target.tvRemakrNeedDou = null;
    target.llHongSe = null;
    target.llWeiSe = null;
    target.llDouSe = null;
    target.bottomLayout = null;
  }
}
