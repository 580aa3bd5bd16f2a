/*
 * Binds the activity_order_confirm_pay layout to typed fields: its RelativeLayout root plus 22
 * children. The inflate overloads build the view tree and pass its root to bind. bind looks up
 * each child by ID in a fixed order and returns an instance only if all are present. The first
 * missing ID ends the lookup with a NullPointerException naming it, so one absent view makes the
 * whole binding unusable.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

/** A view binding for {@link RelativeLayout} instances. */
public final class ActivityOrderConfirmPayBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the received view to RelativeLayout, so a root of another
   * class fails with ClassCastException.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final RelativeLayout bottomBar;

  @NonNull public final TextView btnPayNow;

  @NonNull public final RelativeLayout cardAddress;

  @NonNull public final ImageView ivBack;

  /**
   * Typed as the RoundImageView widget. The layout entry under iv_product must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull public final RoundImageView ivProduct;

  @NonNull public final ImageView ivRadioAlipay;

  @NonNull public final ImageView ivRadioWechat;

  @NonNull public final RelativeLayout payAlipay;

  @NonNull public final RelativeLayout payWechat;

  @NonNull public final RelativeLayout titleBar;

  @NonNull public final TextView tvAddressTitle;

  @NonNull public final TextView tvBottomPay;

  @NonNull public final TextView tvCashPay;

  @NonNull public final TextView tvGoodsAmount;

  @NonNull public final TextView tvPointDeduct;

  @NonNull public final TextView tvProductPrice;

  @NonNull public final TextView tvProductTitle;

  @NonNull public final TextView tvReceiverAddress;

  @NonNull public final TextView tvReceiverLine;

  /**
   * Held as a plain View, so the layout may use any view class under view_status_bar.
   */
  @NonNull public final View viewStatusBar;

  @NonNull public final ImageView wxPayImage;

  @NonNull public final ImageView zfbPayImage;

  private ActivityOrderConfirmPayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBar, @NonNull TextView btnPayNow,
      @NonNull RelativeLayout cardAddress, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivProduct, @NonNull ImageView ivRadioAlipay,
      @NonNull ImageView ivRadioWechat, @NonNull RelativeLayout payAlipay,
      @NonNull RelativeLayout payWechat, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvBottomPay, @NonNull TextView tvCashPay,
      @NonNull TextView tvGoodsAmount, @NonNull TextView tvPointDeduct,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductTitle,
      @NonNull TextView tvReceiverAddress, @NonNull TextView tvReceiverLine,
      @NonNull View viewStatusBar, @NonNull ImageView wxPayImage, @NonNull ImageView zfbPayImage) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnPayNow = btnPayNow;
    this.cardAddress = cardAddress;
    this.ivBack = ivBack;
    this.ivProduct = ivProduct;
    this.ivRadioAlipay = ivRadioAlipay;
    this.ivRadioWechat = ivRadioWechat;
    this.payAlipay = payAlipay;
    this.payWechat = payWechat;
    this.titleBar = titleBar;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBottomPay = tvBottomPay;
    this.tvCashPay = tvCashPay;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvPointDeduct = tvPointDeduct;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverLine = tvReceiverLine;
    this.viewStatusBar = viewStatusBar;
    this.wxPayImage = wxPayImage;
    this.zfbPayImage = zfbPayImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so the returned view is this layout's root rather
    // than parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_order_confirm_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmPayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Every break leaves this block with id still set to the ID just looked up, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.bottom_bar;
      // Each assignment casts the found view to the declared type. An ID present in the layout
      // with a different widget class throws ClassCastException rather than taking the
      // missing-view path.
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_pay_now;
      TextView btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.card_address;
      RelativeLayout cardAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardAddress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_product;
      // Same cast rule: a plain ImageView under iv_product would fail here.
      RoundImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_radio_alipay;
      ImageView ivRadioAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioAlipay == null) {
        break missingId;
      }

      id = R.id.iv_radio_wechat;
      ImageView ivRadioWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioWechat == null) {
        break missingId;
      }

      id = R.id.pay_alipay;
      RelativeLayout payAlipay = ViewBindings.findChildViewById(rootView, id);
      if (payAlipay == null) {
        break missingId;
      }

      id = R.id.pay_wechat;
      RelativeLayout payWechat = ViewBindings.findChildViewById(rootView, id);
      if (payWechat == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_pay;
      TextView tvBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPay == null) {
        break missingId;
      }

      id = R.id.tv_cash_pay;
      TextView tvCashPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCashPay == null) {
        break missingId;
      }

      id = R.id.tv_goods_amount;
      TextView tvGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAmount == null) {
        break missingId;
      }

      id = R.id.tv_point_deduct;
      TextView tvPointDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDeduct == null) {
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

      id = R.id.tv_receiver_line;
      TextView tvReceiverLine = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverLine == null) {
        break missingId;
      }

      // No cast risk here beyond View itself; only absence ends the lookup.
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.wx_pay_image;
      ImageView wxPayImage = ViewBindings.findChildViewById(rootView, id);
      if (wxPayImage == null) {
        break missingId;
      }

      id = R.id.zfb_pay_image;
      ImageView zfbPayImage = ViewBindings.findChildViewById(rootView, id);
      if (zfbPayImage == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. Argument order must match the constructor's
      // parameter order, since many share the TextView or ImageView type and a swap would still
      // compile.
      return new ActivityOrderConfirmPayBinding((RelativeLayout) rootView, bottomBar, btnPayNow,
          cardAddress, ivBack, ivProduct, ivRadioAlipay, ivRadioWechat, payAlipay, payWechat,
          titleBar, tvAddressTitle, tvBottomPay, tvCashPay, tvGoodsAmount, tvPointDeduct,
          tvProductPrice, tvProductTitle, tvReceiverAddress, tvReceiverLine, viewStatusBar,
          wxPayImage, zfbPayImage);
    }
    // Builds the full resource name of the missing ID, for example one ending in id/zfb_pay_image
    // if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
