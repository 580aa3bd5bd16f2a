/*
 * Binds the activity_order_detail layout to typed fields: a RelativeLayout root and 26 children.
 * The inflate overloads create the view tree and hand its root to bind. bind resolves every child
 * by ID in the order written and constructs the instance only when none is missing. The first
 * absent ID is turned into its resource name and thrown in a NullPointerException. Some IDs, such
 * as bottom_bar and card_address, are typed LinearLayout here but RelativeLayout in
 * ActivityOrderConfirmPayBinding. Each binding follows its own layout and searches only under its
 * own root.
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

/** A view binding for {@link RelativeLayout} instances. */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to RelativeLayout, so a root of any other
   * class throws ClassCastException.
   */
  @NonNull private final RelativeLayout rootView;

  /**
   * Typed LinearLayout, so the layout's bottom_bar must be a LinearLayout or subclass; a mismatch
   * throws during bind's assignment.
   */
  @NonNull public final LinearLayout bottomBar;

  @NonNull public final TextView btnBottomPrimary;

  @NonNull public final TextView btnBottomSecondary;

  @NonNull public final LinearLayout cardAddress;

  @NonNull public final LinearLayout cardOrderInfo;

  @NonNull public final LinearLayout cardPayment;

  @NonNull public final LinearLayout cardProduct;

  @NonNull public final LinearLayout cardStatus;

  @NonNull public final ImageView ivBack;

  /**
   * Typed as the RoundImageView widget; the layout must declare that class, or a subclass, under
   * iv_product.
   */
  @NonNull public final RoundImageView ivProduct;

  /**
   * Typed LinearLayout, so any click or visibility handling is attached to the container rather
   * than to a single child view.
   */
  @NonNull public final LinearLayout llCopyExpress;

  @NonNull public final LinearLayout llExpressRow;

  @NonNull public final RelativeLayout titleBar;

  @NonNull public final TextView tvActualPay;

  @NonNull public final TextView tvExpressLabel;

  @NonNull public final TextView tvExpressNo;

  @NonNull public final TextView tvFreight;

  @NonNull public final TextView tvGoodsAmount;

  @NonNull public final TextView tvOrderNo;

  @NonNull public final TextView tvOrderStatus;

  @NonNull public final TextView tvOrderStatusDesc;

  @NonNull public final TextView tvProductPrice;

  @NonNull public final TextView tvProductTitle;

  @NonNull public final TextView tvReceiverAddress;

  @NonNull public final TextView tvReceiverName;

  /**
   * Plain View, so any widget class is accepted under view_status_bar.
   */
  @NonNull public final View viewStatusBar;

  /**
   * Private; the only caller is bind, after it has confirmed every one of the 26 children exists.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull TextView btnBottomPrimary,
      @NonNull TextView btnBottomSecondary, @NonNull LinearLayout cardAddress,
      @NonNull LinearLayout cardOrderInfo, @NonNull LinearLayout cardPayment,
      @NonNull LinearLayout cardProduct, @NonNull LinearLayout cardStatus,
      @NonNull ImageView ivBack, @NonNull RoundImageView ivProduct,
      @NonNull LinearLayout llCopyExpress, @NonNull LinearLayout llExpressRow,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvActualPay,
      @NonNull TextView tvExpressLabel, @NonNull TextView tvExpressNo, @NonNull TextView tvFreight,
      @NonNull TextView tvGoodsAmount, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderStatusDesc, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductTitle, @NonNull TextView tvReceiverAddress,
      @NonNull TextView tvReceiverName, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnBottomPrimary = btnBottomPrimary;
    this.btnBottomSecondary = btnBottomSecondary;
    this.cardAddress = cardAddress;
    this.cardOrderInfo = cardOrderInfo;
    this.cardPayment = cardPayment;
    this.cardProduct = cardProduct;
    this.cardStatus = cardStatus;
    this.ivBack = ivBack;
    this.ivProduct = ivProduct;
    this.llCopyExpress = llCopyExpress;
    this.llExpressRow = llExpressRow;
    this.titleBar = titleBar;
    this.tvActualPay = tvActualPay;
    this.tvExpressLabel = tvExpressLabel;
    this.tvExpressNo = tvExpressNo;
    this.tvFreight = tvFreight;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusDesc = tvOrderStatusDesc;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverName = tvReceiverName;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so inflate returns the layout root, not parent. Attaching
    // happens by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A break exits this block past the return; id then holds the last ID tried, which is the
    // missing one.
    missingId: {
      id = R.id.bottom_bar;
      // The generic lookup assigns to the declared type, so a view found under bottom_bar that is
      // not a LinearLayout throws ClassCastException instead of being reported as missing.
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_bottom_primary;
      TextView btnBottomPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomPrimary == null) {
        break missingId;
      }

      id = R.id.btn_bottom_secondary;
      TextView btnBottomSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomSecondary == null) {
        break missingId;
      }

      id = R.id.card_address;
      LinearLayout cardAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardAddress == null) {
        break missingId;
      }

      id = R.id.card_order_info;
      LinearLayout cardOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardOrderInfo == null) {
        break missingId;
      }

      id = R.id.card_payment;
      LinearLayout cardPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardPayment == null) {
        break missingId;
      }

      id = R.id.card_product;
      LinearLayout cardProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardProduct == null) {
        break missingId;
      }

      id = R.id.card_status;
      LinearLayout cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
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

      // Both express-related containers are required here, so a layout variant without them cannot
      // be bound at all.
      id = R.id.ll_copy_express;
      LinearLayout llCopyExpress = ViewBindings.findChildViewById(rootView, id);
      if (llCopyExpress == null) {
        break missingId;
      }

      id = R.id.ll_express_row;
      LinearLayout llExpressRow = ViewBindings.findChildViewById(rootView, id);
      if (llExpressRow == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_actual_pay;
      TextView tvActualPay = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPay == null) {
        break missingId;
      }

      id = R.id.tv_express_label;
      TextView tvExpressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressLabel == null) {
        break missingId;
      }

      id = R.id.tv_express_no;
      TextView tvExpressNo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNo == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_goods_amount;
      TextView tvGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_status_desc;
      TextView tvOrderStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address;
      TextView tvReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      // Final lookup: a missing view_status_bar is reported only after all 25 earlier lookups
      // succeeded.
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must match the constructor's
      // parameter order, since many are TextView or LinearLayout and a swap would still compile.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, bottomBar, btnBottomPrimary,
          btnBottomSecondary, cardAddress, cardOrderInfo, cardPayment, cardProduct, cardStatus,
          ivBack, ivProduct, llCopyExpress, llExpressRow, titleBar, tvActualPay, tvExpressLabel,
          tvExpressNo, tvFreight, tvGoodsAmount, tvOrderNo, tvOrderStatus, tvOrderStatusDesc,
          tvProductPrice, tvProductTitle, tvReceiverAddress, tvReceiverName, viewStatusBar);
    }
    // getResourceName yields the full name of the missing ID, for example one ending in
    // id/tv_order_no. The string is appended to a fixed prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
