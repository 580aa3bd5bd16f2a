/*
 * Holds the root of the confirm_img_item layout together with its delete icon and rounded image,
 * so callers reach them as typed fields. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks up every required child by id and throws if one is absent, so any
 * instance holds only non-null views.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ConfirmImgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPicDel;

  @NonNull
  public final RoundedImageView rivProductImage111;

  private ConfirmImgItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPicDel,
      @NonNull RoundedImageView rivProductImage111) {
    this.rootView = rootView;
    this.ivPicDel = ivPicDel;
    this.rivProductImage111 = rivProductImage111;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item's own root, which is what bind needs.
    // When a parent is given it still supplies layout params, and addView below attaches the root
    // only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.confirm_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmImgItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when both children are missing the message names iv_pic_del.
    missingId: {
      id = R.id.iv_pic_del;
      ImageView ivPicDel = ViewBindings.findChildViewById(rootView, id);
      if (ivPicDel == null) {
        break missingId;
      }

      id = R.id.riv_product_image111;
      RoundedImageView rivProductImage111 = ViewBindings.findChildViewById(rootView, id);
      if (rivProductImage111 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException instead of
      // the missing-view error.
      return new ConfirmImgItemBinding((ConstraintLayout) rootView, ivPicDel,
          rivProductImage111);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
