/*
 * Gives typed access to a list-row layout: a ConstraintLayout root plus one image view and three
 * TextViews found inside it. inflate builds the layout and hands the root to bind, and bind fills
 * the fields or throws on the first missing id.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CustomRoundImageView;

public final class ModuleRecycleItemAlbumNameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomRoundImageView rivProductImage;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvTitle;

  private ModuleRecycleItemAlbumNameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRoundImageView rivProductImage, @NonNull TextView tvNum,
      @NonNull TextView tvPicNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rivProductImage = rivProductImage;
    this.tvNum = tvNum;
    this.tvPicNum = tvPicNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleRecycleItemAlbumNameListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the
    // layout_ attributes on the row's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleRecycleItemAlbumNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_recycle_item_album_name_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleRecycleItemAlbumNameListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.riv_product_image;
      // ViewBindings.findChildViewById searches only the root's children and their descendants. An
      // id placed on the root itself would therefore not be found.
      CustomRoundImageView rivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (rivProductImage == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pic_num;
      TextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of
      // reaching the missing-view message.
      return new ModuleRecycleItemAlbumNameListBinding((ConstraintLayout) rootView, rivProductImage,
          tvNum, tvPicNum, tvTitle);
    }
    // Turns the int id into its package:type/entry resource name. For example, if
    // riv_product_image is found but tv_num is missing, the message ends with tv_num's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
