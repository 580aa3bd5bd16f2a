/*
 * Gives typed access to a detail row layout: a ConstraintLayout root with two plain image views,
 * one rounded image view and four TextViews. Callers get an instance from inflate, which builds
 * the layout and passes its root to bind, or from bind on an existing view. bind checks the ids
 * one by one and either returns an instance with every field set or throws on the first absent id.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

public final class ModuleRecycleItemProductionListDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivTry;

  @NonNull
  public final RoundImageView rivProductImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, so bind is the only caller, and every argument has already passed a null check there.
   */
  private ModuleRecycleItemProductionListDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView7, @NonNull ImageView ivTry,
      @NonNull RoundImageView rivProductImage, @NonNull TextView tvName,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvProductName, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.ivTry = ivTry;
    this.rivProductImage = rivProductImage;
    this.tvName = tvName;
    this.tvPeopleNum = tvPeopleNum;
    this.tvProductName = tvProductName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleRecycleItemProductionListDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout parameters, so the layout_ attributes on
    // the row's root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleRecycleItemProductionListDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row's root rather than parent, which bind relies on.
    // Adding the root to parent is done separately below.
    View root = inflater.inflate(R.layout.module_recycle_item_production_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleRecycleItemProductionListDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    // The lookups run in a fixed order: imageView7, iv_try, riv_product_image, tv_name,
    // tv_people_num, tv_product_name, tv_score. If, say, tv_name is the first one missing, id
    // names it and tv_people_num onward are not checked.
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_try;
      ImageView ivTry = ViewBindings.findChildViewById(rootView, id);
      if (ivTry == null) {
        break missingId;
      }

      id = R.id.riv_product_image;
      RoundImageView rivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (rivProductImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // the missing-view message.
      return new ModuleRecycleItemProductionListDetailBinding((ConstraintLayout) rootView,
          imageView7, ivTry, rivProductImage, tvName, tvPeopleNum, tvProductName, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
