/*
 * Binds the item_cfimage layout: a ConstraintLayout root holding one ImageView and one
 * RoundedImageView. Inflation and binding of an existing root both lead to bind, which finds the
 * two children and builds the instance.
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

public final class ItemCfimageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPicDel;

  @NonNull
  public final RoundedImageView rivProductImage111;

  /**
   * Private so that every instance comes from bind, after both children were found.
   */
  private ItemCfimageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPicDel,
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
  public static ItemCfimageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCfimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_cfimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCfimageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by id.
    int id;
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

      // The cast requires a ConstraintLayout root; other root types fail here with
      // ClassCastException.
      return new ItemCfimageBinding((ConstraintLayout) rootView, ivPicDel, rivProductImage111);
    }
    // Lookups run iv_pic_del first, so if both views are missing the error names iv_pic_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
