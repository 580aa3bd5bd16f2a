/*
 * Binds the activity_refund_apply layout, rooted in a RelativeLayout, to twenty-one typed child
 * references. Among them are an EditText, a RoundImageView, four reason TextViews, the title bar,
 * the bottom area and a plain status-bar View. inflate builds the tree and passes it to bind. bind
 * looks up every child by ID in alphabetical order and builds the binding only if all are present.
 * Otherwise it throws an exception naming the first ID that was absent.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

public final class ActivityRefundApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomArea;

  @NonNull
  public final TextView btnSubmitRefund;

  /**
   * Typed as EditText, so callers can read and edit its text directly without casting.
   */
  @NonNull
  public final EditText etRefundDesc;

  @NonNull
  public final ImageView ivBack;

  /**
   * The field type is enforced only when bind assigns the lookup result. A view of a different
   * class under iv_product throws ClassCastException there instead of the missing-ID exception.
   */
  @NonNull
  public final RoundImageView ivProduct;

  @NonNull
  public final TextView reason1;

  @NonNull
  public final TextView reason2;

  @NonNull
  public final TextView reason3;

  @NonNull
  public final TextView reason4;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvCostPoint;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvExchangeWay;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundCashDetail;

  @NonNull
  public final TextView tvRefundPoint;

  /**
   * Declared as plain View, so any view class carrying view_status_bar satisfies the lookup.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * The constructor is private, so instances come only from bind, where every argument has already
   * been checked for null.
   */
  private ActivityRefundApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomArea, @NonNull TextView btnSubmitRefund,
      @NonNull EditText etRefundDesc, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivProduct, @NonNull TextView reason1, @NonNull TextView reason2,
      @NonNull TextView reason3, @NonNull TextView reason4, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvContactService, @NonNull TextView tvCostPoint,
      @NonNull TextView tvDescCount, @NonNull TextView tvExchangeWay, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPayAmount, @NonNull TextView tvProductTitle,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundCashDetail,
      @NonNull TextView tvRefundPoint, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.bottomArea = bottomArea;
    this.btnSubmitRefund = btnSubmitRefund;
    this.etRefundDesc = etRefundDesc;
    this.ivBack = ivBack;
    this.ivProduct = ivProduct;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.reason4 = reason4;
    this.titleBar = titleBar;
    this.tvContactService = tvContactService;
    this.tvCostPoint = tvCostPoint;
    this.tvDescCount = tvDescCount;
    this.tvExchangeWay = tvExchangeWay;
    this.tvOrderTime = tvOrderTime;
    this.tvPayAmount = tvPayAmount;
    this.tvProductTitle = tvProductTitle;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundCashDetail = tvRefundCashDetail;
    this.tvRefundPoint = tvRefundPoint;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from its argument, the same object that inflate
    // created.
    return rootView;
  }

  @NonNull
  public static ActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; attachToParent is honoured by the explicit addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_refund_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundApplyBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw, with id
    // still set to the lookup that failed.
    missingId: {
      // The twenty-one lookups run from bottom_area to view_status_bar. If both bottom_area and
      // tv_pay_amount are absent, only bottom_area is reported because the search ends there.
      id = R.id.bottom_area;
      LinearLayout bottomArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomArea == null) {
        break missingId;
      }

      id = R.id.btn_submit_refund;
      TextView btnSubmitRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRefund == null) {
        break missingId;
      }

      id = R.id.et_refund_desc;
      EditText etRefundDesc = ViewBindings.findChildViewById(rootView, id);
      if (etRefundDesc == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_product;
      RoundImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // Each reason view has its own required ID, so all four must exist even if a screen shows
      // fewer.
      id = R.id.reason_1;
      TextView reason1 = ViewBindings.findChildViewById(rootView, id);
      if (reason1 == null) {
        break missingId;
      }

      id = R.id.reason_2;
      TextView reason2 = ViewBindings.findChildViewById(rootView, id);
      if (reason2 == null) {
        break missingId;
      }

      id = R.id.reason_3;
      TextView reason3 = ViewBindings.findChildViewById(rootView, id);
      if (reason3 == null) {
        break missingId;
      }

      id = R.id.reason_4;
      TextView reason4 = ViewBindings.findChildViewById(rootView, id);
      if (reason4 == null) {
        break missingId;
      }

      // title_bar is resolved as a RelativeLayout child, separate from the root, which is also a
      // RelativeLayout but is never looked up by ID.
      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_contact_service;
      TextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tv_cost_point;
      TextView tvCostPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPoint == null) {
        break missingId;
      }

      id = R.id.tv_desc_count;
      TextView tvDescCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCount == null) {
        break missingId;
      }

      id = R.id.tv_exchange_way;
      TextView tvExchangeWay = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeWay == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_cash_detail;
      TextView tvRefundCashDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCashDetail == null) {
        break missingId;
      }

      id = R.id.tv_refund_point;
      TextView tvRefundPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPoint == null) {
        break missingId;
      }

      // As the last lookup, view_status_bar is reported only when every earlier view was found.
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most are TextViews, so swapping
      // two of them would still compile but would bind each field to the wrong view.
      return new ActivityRefundApplyBinding((RelativeLayout) rootView, bottomArea,
          btnSubmitRefund, etRefundDesc, ivBack, ivProduct, reason1, reason2, reason3, reason4,
          titleBar, tvContactService, tvCostPoint, tvDescCount, tvExchangeWay, tvOrderTime,
          tvPayAmount, tvProductTitle, tvRefundAmount, tvRefundCashDetail, tvRefundPoint,
          viewStatusBar);
    }
    // For example, a missing tv_refund_point leaves id at R.id.tv_refund_point, and the message
    // ends with a name of the form package:id/tv_refund_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
