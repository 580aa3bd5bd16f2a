/*
 * Connects the activity's fields to views in its inflated layout and routes the clicks of three of
 * them to the activity's onClick. bind looks up each id with findRequiredView, which fails with
 * the quoted description if the id is absent. It then casts the view to the field's declared type
 * and, for back, btnRemarkStatus and btnRemarkMoreWelf, installs a debouncing listener that
 * forwards to target.onClick. unbind nulls every field that bind set, so none of them should be
 * read after it runs. bind must run before any code touches these fields; RemarkStatusActivity
 * calls ButterKnife.bind right after setContentView in onCreate.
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

/**
 * T is bounded by RemarkStatusActivity, so a subclass can reuse this binder. The target fields are
 * assigned directly, which is why they cannot be private in the activity.
 */
public class RemarkStatusActivity$$ViewBinder<T extends RemarkStatusActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each click listener has to be attached before the
    // next findRequiredView call replaces the value.
    View view;
    view = finder.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.statusBarView = (View) view;
    // The description mentions method 'onClick' because this view also gets a listener; the text
    // only shows up in the error raised when the id is missing or the cast fails.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops extra clicks that arrive before the first one has been
    // handled, so a fast double tap reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; the activity's onClick switches on its id to tell back,
        // confirm-receipt and more-welfare apart.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ll_remark_top_title, "field 'llRemarkTopTitle'");
    target.llRemarkTopTitle = finder.castView(view, R.id.ll_remark_top_title, "field 'llRemarkTopTitle'");
    view = finder.findRequiredView(source, R.id.tv_remark_status, "field 'tvRemarkStatus'");
    target.tvRemarkStatus = finder.castView(view, R.id.tv_remark_status, "field 'tvRemarkStatus'");
    view = finder.findRequiredView(source, R.id.tv_remark_status_se, "field 'tvRemarkStatusSe'");
    target.tvRemarkStatusSe = finder.castView(view, R.id.tv_remark_status_se, "field 'tvRemarkStatusSe'");
    view = finder.findRequiredView(source, R.id.remark_address_name, "field 'remarkAddressName'");
    target.remarkAddressName = finder.castView(view, R.id.remark_address_name, "field 'remarkAddressName'");
    view = finder.findRequiredView(source, R.id.remark_address_telephone, "field 'remarkAddressTelephone'");
    target.remarkAddressTelephone = finder.castView(view, R.id.remark_address_telephone, "field 'remarkAddressTelephone'");
    view = finder.findRequiredView(source, R.id.remark_address, "field 'remarkAddress'");
    target.remarkAddress = finder.castView(view, R.id.remark_address, "field 'remarkAddress'");
    view = finder.findRequiredView(source, R.id.ll_remark_adr, "field 'llRemarkAdr'");
    target.llRemarkAdr = finder.castView(view, R.id.ll_remark_adr, "field 'llRemarkAdr'");
    view = finder.findRequiredView(source, R.id.img_remark_card, "field 'imgRemarkCard'");
    target.imgRemarkCard = finder.castView(view, R.id.img_remark_card, "field 'imgRemarkCard'");
    view = finder.findRequiredView(source, R.id.tv_confirm_title, "field 'tvConfirmTitle'");
    target.tvConfirmTitle = finder.castView(view, R.id.tv_confirm_title, "field 'tvConfirmTitle'");
    view = finder.findRequiredView(source, R.id.tv_confirm_price, "field 'tvConfirmPrice'");
    target.tvConfirmPrice = finder.castView(view, R.id.tv_confirm_price, "field 'tvConfirmPrice'");
    // The confirm-receipt button uses the same listener pattern; in the activity this id opens the
    // receipt confirmation dialog.
    view = finder.findRequiredView(source, R.id.btn_remark_status, "field 'btnRemarkStatus' and method 'onClick'");
    target.btnRemarkStatus = finder.castView(view, R.id.btn_remark_status, "field 'btnRemarkStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_remark_status, "field 'llRemarkStatus'");
    target.llRemarkStatus = finder.castView(view, R.id.ll_remark_status, "field 'llRemarkStatus'");
    view = finder.findRequiredView(source, R.id.rl_remark_already, "field 'rlRemarkAlready'");
    target.rlRemarkAlready = finder.castView(view, R.id.rl_remark_already, "field 'rlRemarkAlready'");
    view = finder.findRequiredView(source, R.id.ll_first_view, "field 'llFirstView'");
    target.llFirstView = finder.castView(view, R.id.ll_first_view, "field 'llFirstView'");
    view = finder.findRequiredView(source, R.id.ll_remark_second_view, "field 'llRemarkSecondView'");
    target.llRemarkSecondView = finder.castView(view, R.id.ll_remark_second_view, "field 'llRemarkSecondView'");
    view = finder.findRequiredView(source, R.id.remark_need_explain, "field 'remarkNeedExplain'");
    target.remarkNeedExplain = finder.castView(view, R.id.remark_need_explain, "field 'remarkNeedExplain'");
    // The third and last clickable view goes through the same shared onClick entry point as the
    // other two.
    view = finder.findRequiredView(source, R.id.btn_remark_more_welf, "field 'btnRemarkMoreWelf' and method 'onClick'");
    target.btnRemarkMoreWelf = finder.castView(view, R.id.btn_remark_more_welf, "field 'btnRemarkMoreWelf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity hides this container while data loads and shows it again when a response
    // arrives.
    view = finder.findRequiredView(source, R.id.ll_remark_status_total, "field 'llRemarkStatusTotal'");
    target.llRemarkStatusTotal = finder.castView(view, R.id.ll_remark_status_total, "field 'llRemarkStatusTotal'");
    view = finder.findRequiredView(source, R.id.tv_remark_try_method, "field 'tvRemarkTryMethod'");
    target.tvRemarkTryMethod = finder.castView(view, R.id.tv_remark_try_method, "field 'tvRemarkTryMethod'");
  }

  @Override
  public void unbind(T target) {
    // Only field references are cleared here; the listeners set in bind stay attached to the views
    // themselves.
    target.statusBarView = null;
    target.back = null;
    target.title = null;
    target.llRemarkTopTitle = null;
    target.tvRemarkStatus = null;
    target.tvRemarkStatusSe = null;
    target.remarkAddressName = null;
    target.remarkAddressTelephone = null;
    target.remarkAddress = null;
    target.llRemarkAdr = null;
    target.imgRemarkCard = null;
    target.tvConfirmTitle = null;
    target.tvConfirmPrice = null;
    target.btnRemarkStatus = null;
    target.llRemarkStatus = null;
    target.rlRemarkAlready = null;
    target.llFirstView = null;
    target.llRemarkSecondView = null;
    target.remarkNeedExplain = null;
    target.btnRemarkMoreWelf = null;
    target.llRemarkStatusTotal = null;
    target.tvRemarkTryMethod = null;
  }
}
