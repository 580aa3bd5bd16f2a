/*
 * Binds the cardview_civilian_layout resource to typed final fields, so callers reach its nine
 * child views without their own lookups. The inflate overloads inflate the layout and pass the new
 * root to bind. Callers can also call bind directly on a view tree inflated elsewhere from this
 * layout. bind looks up each child by id and then either returns an instance with every field set
 * or throws, so a returned binding never holds a null view.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;

public final class CardviewCivilianLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout civilianExpressLayout;

  @NonNull
  public final CircleImageView civilianImgProduct;

  @NonNull
  public final RelativeLayout civilianLayout;

  @NonNull
  public final RelativeLayout civilianRlProduct;

  @NonNull
  public final TextView civilianTvMonthStatus;

  @NonNull
  public final TextView civilianTvProductName;

  @NonNull
  public final TextView tvCopyCode;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvTakeGift;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private CardviewCivilianLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout civilianExpressLayout, @NonNull CircleImageView civilianImgProduct,
      @NonNull RelativeLayout civilianLayout, @NonNull RelativeLayout civilianRlProduct,
      @NonNull TextView civilianTvMonthStatus, @NonNull TextView civilianTvProductName,
      @NonNull TextView tvCopyCode, @NonNull TextView tvExpress, @NonNull TextView tvTakeGift) {
    this.rootView = rootView;
    this.civilianExpressLayout = civilianExpressLayout;
    this.civilianImgProduct = civilianImgProduct;
    this.civilianLayout = civilianLayout;
    this.civilianRlProduct = civilianRlProduct;
    this.civilianTvMonthStatus = civilianTvMonthStatus;
    this.civilianTvProductName = civilianTvProductName;
    this.tvCopyCode = tvCopyCode;
    this.tvExpress = tvExpress;
    this.tvTakeGift = tvTakeGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewCivilianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewCivilianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so during inflation the parent only supplies
    // layout params. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.cardview_civilian_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewCivilianLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and search only below the root. If several views are
      // missing, the message names the first: with tv_express and tv_take_gift both absent, only
      // tv_express is reported.
      id = R.id.civilian_express_layout;
      LinearLayout civilianExpressLayout = ViewBindings.findChildViewById(rootView, id);
      if (civilianExpressLayout == null) {
        break missingId;
      }

      id = R.id.civilian_img_product;
      CircleImageView civilianImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (civilianImgProduct == null) {
        break missingId;
      }

      id = R.id.civilian_layout;
      RelativeLayout civilianLayout = ViewBindings.findChildViewById(rootView, id);
      if (civilianLayout == null) {
        break missingId;
      }

      id = R.id.civilian_rl_product;
      RelativeLayout civilianRlProduct = ViewBindings.findChildViewById(rootView, id);
      if (civilianRlProduct == null) {
        break missingId;
      }

      id = R.id.civilian_tv_month_status;
      TextView civilianTvMonthStatus = ViewBindings.findChildViewById(rootView, id);
      if (civilianTvMonthStatus == null) {
        break missingId;
      }

      id = R.id.civilian_tv_product_name;
      TextView civilianTvProductName = ViewBindings.findChildViewById(rootView, id);
      if (civilianTvProductName == null) {
        break missingId;
      }

      id = R.id.tv_copy_code;
      TextView tvCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCode == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_take_gift;
      TextView tvTakeGift = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeGift == null) {
        break missingId;
      }

      // A root of another type fails here with a ClassCastException instead of the missing-view
      // error.
      return new CardviewCivilianLayoutBinding((RelativeLayout) rootView, civilianExpressLayout,
          civilianImgProduct, civilianLayout, civilianRlProduct, civilianTvMonthStatus,
          civilianTvProductName, tvCopyCode, tvExpress, tvTakeGift);
    }
    // Reached only through a break, with id still holding the lookup that returned null. The
    // resource name gives the message a readable id rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
