/*
 * Binds the welf_common_card layout, a RelativeLayout root holding one RoundImageView and six
 * TextViews, to final fields. inflate creates the tree, and bind looks up the seven children by id
 * in a fixed order, from img_remark_card to welf_item_price_tv, before the private constructor
 * stores them. No child field refers to the root; getRoot() is the only way to reach the
 * RelativeLayout.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

public final class WelfCommonCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgRemarkCard;

  @NonNull
  public final TextView tvNoticeWelf;

  @NonNull
  public final TextView tvRemarkCardTitle;

  @NonNull
  public final TextView tvRemarkPriceOld;

  @NonNull
  public final TextView tvRemarkTry;

  @NonNull
  public final TextView tvRemarkTryPrice;

  @NonNull
  public final TextView welfItemPriceTv;

  /**
   * The constructor is private, so instances come only from bind, and every field has passed its
   * null check before it is stored.
   */
  private WelfCommonCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgRemarkCard, @NonNull TextView tvNoticeWelf,
      @NonNull TextView tvRemarkCardTitle, @NonNull TextView tvRemarkPriceOld,
      @NonNull TextView tvRemarkTry, @NonNull TextView tvRemarkTryPrice,
      @NonNull TextView welfItemPriceTv) {
    this.rootView = rootView;
    this.imgRemarkCard = imgRemarkCard;
    this.tvNoticeWelf = tvNoticeWelf;
    this.tvRemarkCardTitle = tvRemarkCardTitle;
    this.tvRemarkPriceOld = tvRemarkPriceOld;
    this.tvRemarkTry = tvRemarkTry;
    this.tvRemarkTryPrice = tvRemarkTryPrice;
    this.welfItemPriceTv = welfItemPriceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfCommonCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfCommonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false takes layout params from parent without adding the
    // view. The later addView runs only for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.welf_common_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfCommonCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // All seven ids are required, and the first null lookup breaks out. If tv_remark_try and
      // welf_item_price_tv are both absent, the message names only tv_remark_try.
      id = R.id.img_remark_card;
      RoundImageView imgRemarkCard = ViewBindings.findChildViewById(rootView, id);
      if (imgRemarkCard == null) {
        break missingId;
      }

      id = R.id.tv_notice_welf;
      TextView tvNoticeWelf = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeWelf == null) {
        break missingId;
      }

      id = R.id.tv_remark_card_title;
      TextView tvRemarkCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark_price_old;
      TextView tvRemarkPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_remark_try;
      TextView tvRemarkTry = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTry == null) {
        break missingId;
      }

      id = R.id.tv_remark_try_price;
      TextView tvRemarkTryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTryPrice == null) {
        break missingId;
      }

      id = R.id.welf_item_price_tv;
      TextView welfItemPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (welfItemPriceTv == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, after every child was found; a root of another type
      // throws ClassCastException here.
      return new WelfCommonCardBinding((RelativeLayout) rootView, imgRemarkCard, tvNoticeWelf,
          tvRemarkCardTitle, tvRemarkPriceOld, tvRemarkTry, tvRemarkTryPrice, welfItemPriceTv);
    }
    // getResourceName maps the stored id back to a name such as
    // com.fenranex.mup004:id/tv_notice_welf, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
