/*
 * Holds typed references to the root LinearLayout and eighteen descendant views of the
 * item_canyu_order layout: text views, image views, nested linear layouts, a relative layout and a
 * divider. Callers obtain an instance either by inflating the layout through one of the two
 * inflate overloads or by passing an already inflated root to bind; both routes finish in bind.
 * bind resolves every view by id, in the same order as the constructor parameters, and only then
 * calls the private constructor. The result is all-or-nothing: either every field holds a view, or
 * bind throws and no binding exists.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemCanyuOrderBinding implements ViewBinding {
  /**
   * The same object getRoot returns; every other field is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPrimary;

  @NonNull
  public final TextView btnSecondary;

  /**
   * Typed as plain View, so whatever widget carries the divider id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RoundImageView ivProduct;

  @NonNull
  public final ImageView ivTipIcon;

  /**
   * llActions, llCopy, llExpressRow and llTip are containers; the binding hands them out but does
   * not touch their children.
   */
  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llExpressRow;

  @NonNull
  public final LinearLayout llTip;

  /**
   * The only RelativeLayout child bound here; a layout change that makes rl_bottom another type
   * breaks the typed assignment in bind.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvRowAmount;

  @NonNull
  public final TextView tvRowExchange;

  @NonNull
  public final TextView tvRowExpress;

  @NonNull
  public final TextView tvRowPoint;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each of the eighteen lookups returned non-null, which is what
   * makes the NonNull annotations on the public fields hold.
   */
  private ItemCanyuOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPrimary,
      @NonNull TextView btnSecondary, @NonNull View divider, @NonNull RoundImageView ivProduct,
      @NonNull ImageView ivTipIcon, @NonNull LinearLayout llActions, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llExpressRow, @NonNull LinearLayout llTip,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvRowAmount,
      @NonNull TextView tvRowExchange, @NonNull TextView tvRowExpress, @NonNull TextView tvRowPoint,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.divider = divider;
    this.ivProduct = ivProduct;
    this.ivTipIcon = ivTipIcon;
    this.llActions = llActions;
    this.llCopy = llCopy;
    this.llExpressRow = llExpressRow;
    this.llTip = llTip;
    this.rlBottom = rlBottom;
    this.tvRowAmount = tvRowAmount;
    this.tvRowExchange = tvRowExchange;
    this.tvRowExpress = tvRowExpress;
    this.tvRowPoint = tvRowPoint;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanyuOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and no parent layout params are applied, so the root
    // keeps whatever params the inflater gives a parentless view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanyuOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params; attaching is
    // done separately below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_canyu_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root in every case, so an inflated layout missing a required id fails
    // here rather than later.
    return bind(root);
  }

  @NonNull
  public static ItemCanyuOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // findChildViewById returns a generic type, so a view whose id matches but whose class
      // differs from the declared local fails with ClassCastException at the assignment, not with
      // the missing-view error.
      id = R.id.btn_primary;
      TextView btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      TextView btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_product;
      // ivProduct is declared as RoundImageView, so the view with iv_product must be that class or
      // a subclass of it.
      RoundImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_tip_icon;
      ImageView ivTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipIcon == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_express_row;
      LinearLayout llExpressRow = ViewBindings.findChildViewById(rootView, id);
      if (llExpressRow == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      // Declared RelativeLayout; the typed assignment rules out any other layout type under this
      // id.
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_row_amount;
      TextView tvRowAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRowAmount == null) {
        break missingId;
      }

      id = R.id.tv_row_exchange;
      TextView tvRowExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvRowExchange == null) {
        break missingId;
      }

      id = R.id.tv_row_express;
      TextView tvRowExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvRowExpress == null) {
        break missingId;
      }

      id = R.id.tv_row_point;
      TextView tvRowPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRowPoint == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast then requires the layout's root
      // element to be a LinearLayout.
      return new ItemCanyuOrderBinding((LinearLayout) rootView, btnPrimary, btnSecondary, divider,
          ivProduct, ivTipIcon, llActions, llCopy, llExpressRow, llTip, rlBottom, tvRowAmount,
          tvRowExchange, tvRowExpress, tvRowPoint, tvStatus, tvTime, tvTip, tvTitle);
    }
    // The message names the first missing view in lookup order; with tv_tip and tv_title both
    // absent, id last held tv_tip, so tv_tip is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
