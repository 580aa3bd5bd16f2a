/*
 * Gives typed access to the views of the crop_image_activity layout, whose root is a
 * RelativeLayout. Either inflate builds that layout and passes the root to bind, or a caller with
 * a tree that is already inflated calls bind directly. bind looks up each required child by id in
 * a fixed order. Only when every lookup succeeds does it call the private constructor, so every
 * public field is non-null once an instance exists. The first child that cannot be found stops the
 * lookups and raises an exception naming its id.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.fenranex.mup004.cropper.CropImageView;

public final class CropImageActivityBinding implements ViewBinding {
  /**
   * The root of the inflated tree; the public cropLayout field refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton cancleRb;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final RelativeLayout cropLayout;

  @NonNull
  public final ImageView cropbackIv;

  @NonNull
  public final TextView cropconfirmTv;

  @NonNull
  public final RadioButton huanyuanRb;

  @NonNull
  public final RadioGroup rgMainTab;

  @NonNull
  public final RadioButton saveRb;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RadioButton xuanzhuanRb;

  /**
   * Only bind calls this, and only after each argument has been found, so none of the fields can
   * hold null.
   */
  private CropImageActivityBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton cancleRb,
      @NonNull CropImageView cropImageView, @NonNull RelativeLayout cropLayout,
      @NonNull ImageView cropbackIv, @NonNull TextView cropconfirmTv,
      @NonNull RadioButton huanyuanRb, @NonNull RadioGroup rgMainTab, @NonNull RadioButton saveRb,
      @NonNull RelativeLayout titleLayout, @NonNull RadioButton xuanzhuanRb) {
    this.rootView = rootView;
    this.cancleRb = cancleRb;
    this.cropImageView = cropImageView;
    this.cropLayout = cropLayout;
    this.cropbackIv = cropbackIv;
    this.cropconfirmTv = cropconfirmTv;
    this.huanyuanRb = huanyuanRb;
    this.rgMainTab = rgMainTab;
    this.saveRb = saveRb;
    this.titleLayout = titleLayout;
    this.xuanzhuanRb = xuanzhuanRb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when attaching, so parent only supplies
   * layout parameters for the root, and the explicit addView then attaches it. parent must be
   * non-null whenever attachToParent is true, or addView throws.
   */
  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crop_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropImageActivityBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, so when a search returns null the break leaves
    // id naming that view. For example, if cancleRb is found but cropImageView is not, id holds
    // R.id.cropImageView at the throw.
    missingId: {
      id = R.id.cancleRb;
      RadioButton cancleRb = ViewBindings.findChildViewById(rootView, id);
      if (cancleRb == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below the
      // root. A root that is not a RelativeLayout throws ClassCastException here, and id is left
      // unchanged.
      RelativeLayout cropLayout = (RelativeLayout) rootView;

      id = R.id.cropbackIv;
      ImageView cropbackIv = ViewBindings.findChildViewById(rootView, id);
      if (cropbackIv == null) {
        break missingId;
      }

      id = R.id.cropconfirmTv;
      TextView cropconfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (cropconfirmTv == null) {
        break missingId;
      }

      id = R.id.huanyuanRb;
      RadioButton huanyuanRb = ViewBindings.findChildViewById(rootView, id);
      if (huanyuanRb == null) {
        break missingId;
      }

      id = R.id.rg_main_tab;
      RadioGroup rgMainTab = ViewBindings.findChildViewById(rootView, id);
      if (rgMainTab == null) {
        break missingId;
      }

      id = R.id.saveRb;
      RadioButton saveRb = ViewBindings.findChildViewById(rootView, id);
      if (saveRb == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.xuanzhuanRb;
      RadioButton xuanzhuanRb = ViewBindings.findChildViewById(rootView, id);
      if (xuanzhuanRb == null) {
        break missingId;
      }

      return new CropImageActivityBinding((RelativeLayout) rootView, cancleRb, cropImageView,
          cropLayout, cropbackIv, cropconfirmTv, huanyuanRb, rgMainTab, saveRb, titleLayout,
          xuanzhuanRb);
    }
    // Reached only through a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
