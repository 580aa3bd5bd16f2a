/*
 * Wraps the inflated fragment_crop layout, holding its RelativeLayout root and five child views
 * found by id as typed final fields. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up every child, throws on the first absent one, and otherwise builds
 * the instance through the private constructor.
 */
package com.fenranex.mine.databinding;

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

import com.fenranex.mine.R;
import com.branetro.common.widget.LikeCropView;

public final class FragmentCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cropCancel;

  @NonNull
  public final TextView cropDetermine;

  @NonNull
  public final RelativeLayout cropLayout;

  @NonNull
  public final LikeCropView cropLikeview;

  @NonNull
  public final ImageView iv1;

  private FragmentCropBinding(@NonNull RelativeLayout rootView, @NonNull TextView cropCancel,
      @NonNull TextView cropDetermine, @NonNull RelativeLayout cropLayout,
      @NonNull LikeCropView cropLikeview, @NonNull ImageView iv1) {
    this.rootView = rootView;
    this.cropCancel = cropCancel;
    this.cropDetermine = cropDetermine;
    this.cropLayout = cropLayout;
    this.cropLikeview = cropLikeview;
    this.iv1 = iv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take the root's layout params from
    // the parent without attaching it. Attaching is done by hand below, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.crop_cancel;
      TextView cropCancel = ViewBindings.findChildViewById(rootView, id);
      if (cropCancel == null) {
        break missingId;
      }

      id = R.id.crop_determine;
      TextView cropDetermine = ViewBindings.findChildViewById(rootView, id);
      if (cropDetermine == null) {
        break missingId;
      }

      id = R.id.crop_layout;
      RelativeLayout cropLayout = ViewBindings.findChildViewById(rootView, id);
      if (cropLayout == null) {
        break missingId;
      }

      id = R.id.crop_likeview;
      LikeCropView cropLikeview = ViewBindings.findChildViewById(rootView, id);
      if (cropLikeview == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new FragmentCropBinding((RelativeLayout) rootView, cropCancel, cropDetermine,
          cropLayout, cropLikeview, iv1);
    }
    // Lookups run in field order, so only the first absent view is named. With crop_cancel present
    // and crop_determine absent, id still holds R.id.crop_determine and the message ends in that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
