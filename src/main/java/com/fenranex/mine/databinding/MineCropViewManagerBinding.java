/*
 * Binds the mine_crop_view_manager layout, whose RelativeLayout root holds seventeen required
 * children of five types: ImageView, TextView, LinearLayout, uCrop's UCropView and a nested
 * RelativeLayout. inflate builds the tree, and bind looks up each child by id in a fixed order.
 * bind then hands all of them, with the root, to the private constructor. The fields are final and
 * set once, so a binding either holds every view or is never created.
 */
package com.fenranex.mine.databinding;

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

import com.fenranex.mine.R;
import com.yalantis.ucrop.view.UCropView;

public final class MineCropViewManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * activityCrop1 through activityCrop4 are ImageViews and activityCropTv1 through activityCropTv4
   * are TextViews. bind looks up the two sets separately, images first.
   */
  @NonNull
  public final ImageView activityCrop1;

  @NonNull
  public final ImageView activityCrop2;

  @NonNull
  public final ImageView activityCrop3;

  @NonNull
  public final ImageView activityCrop4;

  @NonNull
  public final TextView activityCropTv1;

  @NonNull
  public final TextView activityCropTv2;

  @NonNull
  public final TextView activityCropTv3;

  @NonNull
  public final TextView activityCropTv4;

  /**
   * The four LinearLayout children below are each looked up under their own id. For example,
   * crop0And0MineCropViewManager comes from crop_0_and_0_mine_crop_view_manager.
   */
  @NonNull
  public final LinearLayout crop0And0MineCropViewManager;

  @NonNull
  public final LinearLayout crop1And1MineCropViewManager;

  @NonNull
  public final LinearLayout crop3And4MineCropViewManager;

  @NonNull
  public final LinearLayout crop4And3MineCropViewManager;

  @NonNull
  public final ImageView cropActCanceMineCropViewManagerl;

  @NonNull
  public final ImageView cropActNextMineCropViewManager;

  /**
   * Typed as uCrop's UCropView, so the view under crop_container_mine_view_manager must be that
   * class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final UCropView cropContainerMineViewManager;

  @NonNull
  public final ImageView cropImage;

  /**
   * Bound from the id pic_, not pic.
   */
  @NonNull
  public final RelativeLayout pic;

  /**
   * Private, and called only from bind once all seventeen lookups succeed. The argument order
   * mirrors the field order, and many neighbours share a type, so swapping two arguments would
   * still compile but bind the wrong views.
   */
  private MineCropViewManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityCrop1, @NonNull ImageView activityCrop2,
      @NonNull ImageView activityCrop3, @NonNull ImageView activityCrop4,
      @NonNull TextView activityCropTv1, @NonNull TextView activityCropTv2,
      @NonNull TextView activityCropTv3, @NonNull TextView activityCropTv4,
      @NonNull LinearLayout crop0And0MineCropViewManager,
      @NonNull LinearLayout crop1And1MineCropViewManager,
      @NonNull LinearLayout crop3And4MineCropViewManager,
      @NonNull LinearLayout crop4And3MineCropViewManager,
      @NonNull ImageView cropActCanceMineCropViewManagerl,
      @NonNull ImageView cropActNextMineCropViewManager,
      @NonNull UCropView cropContainerMineViewManager, @NonNull ImageView cropImage,
      @NonNull RelativeLayout pic) {
    this.rootView = rootView;
    this.activityCrop1 = activityCrop1;
    this.activityCrop2 = activityCrop2;
    this.activityCrop3 = activityCrop3;
    this.activityCrop4 = activityCrop4;
    this.activityCropTv1 = activityCropTv1;
    this.activityCropTv2 = activityCropTv2;
    this.activityCropTv3 = activityCropTv3;
    this.activityCropTv4 = activityCropTv4;
    this.crop0And0MineCropViewManager = crop0And0MineCropViewManager;
    this.crop1And1MineCropViewManager = crop1And1MineCropViewManager;
    this.crop3And4MineCropViewManager = crop3And4MineCropViewManager;
    this.crop4And3MineCropViewManager = crop4And3MineCropViewManager;
    this.cropActCanceMineCropViewManagerl = cropActCanceMineCropViewManagerl;
    this.cropActNextMineCropViewManager = cropActNextMineCropViewManager;
    this.cropContainerMineViewManager = cropContainerMineViewManager;
    this.cropImage = cropImage;
    this.pic = pic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCropViewManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCropViewManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root here; attaching is done by addView and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_crop_view_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCropViewManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is overwritten before each of the seventeen lookups, so after a break it holds the
    // failing one. Lookups follow the order of this block, so with activity_crop_tv_2 and
    // crop_image both absent, the message names activity_crop_tv_2.
    missingId: {
      id = R.id.activity_crop_1;
      ImageView activityCrop1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (activityCrop1 == null) {
        break missingId;
      }

      id = R.id.activity_crop_2;
      ImageView activityCrop2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (activityCrop2 == null) {
        break missingId;
      }

      id = R.id.activity_crop_3;
      ImageView activityCrop3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (activityCrop3 == null) {
        break missingId;
      }

      id = R.id.activity_crop_4;
      ImageView activityCrop4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (activityCrop4 == null) {
        break missingId;
      }

      id = R.id.activity_crop_tv_1;
      TextView activityCropTv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityCropTv1 == null) {
        break missingId;
      }

      id = R.id.activity_crop_tv_2;
      TextView activityCropTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityCropTv2 == null) {
        break missingId;
      }

      id = R.id.activity_crop_tv_3;
      TextView activityCropTv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityCropTv3 == null) {
        break missingId;
      }

      id = R.id.activity_crop_tv_4;
      TextView activityCropTv4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityCropTv4 == null) {
        break missingId;
      }

      // From here the LinearLayout ids are checked. A view of another class under one of them
      // throws ClassCastException on this cast instead of reporting a missing id.
      id = R.id.crop_0_and_0_mine_crop_view_manager;
      LinearLayout crop0And0MineCropViewManager = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (crop0And0MineCropViewManager == null) {
        break missingId;
      }

      id = R.id.crop_1_and_1_mine_crop_view_manager;
      LinearLayout crop1And1MineCropViewManager = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (crop1And1MineCropViewManager == null) {
        break missingId;
      }

      id = R.id.crop_3_and_4_mine_crop_view_manager;
      LinearLayout crop3And4MineCropViewManager = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (crop3And4MineCropViewManager == null) {
        break missingId;
      }

      id = R.id.crop_4_and_3_mine_crop_view_manager;
      LinearLayout crop4And3MineCropViewManager = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (crop4And3MineCropViewManager == null) {
        break missingId;
      }

      id = R.id.crop_act_cance_mine_crop_view_managerl;
      ImageView cropActCanceMineCropViewManagerl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cropActCanceMineCropViewManagerl == null) {
        break missingId;
      }

      id = R.id.crop_act_next_mine_crop_view_manager;
      ImageView cropActNextMineCropViewManager = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cropActNextMineCropViewManager == null) {
        break missingId;
      }

      id = R.id.crop_container_mine_view_manager;
      // A plain ImageView or any other class under this id throws ClassCastException here, not the
      // missing-view exception.
      UCropView cropContainerMineViewManager = (UCropView) ViewBindings.findChildViewById(rootView, id);
      if (cropContainerMineViewManager == null) {
        break missingId;
      }

      id = R.id.crop_image;
      ImageView cropImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      // The lookup id is pic_, while the local and the field are named pic.
      id = R.id.pic_;
      RelativeLayout pic = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      // The root is cast too, so a root other than a RelativeLayout fails here, but only after all
      // seventeen children were found.
      return new MineCropViewManagerBinding((RelativeLayout) rootView, activityCrop1,
          activityCrop2, activityCrop3, activityCrop4, activityCropTv1, activityCropTv2,
          activityCropTv3, activityCropTv4, crop0And0MineCropViewManager,
          crop1And1MineCropViewManager, crop3And4MineCropViewManager, crop4And3MineCropViewManager,
          cropActCanceMineCropViewManagerl, cropActNextMineCropViewManager,
          cropContainerMineViewManager, cropImage, pic);
    }
    // Only a break reaches this; getResourceName maps the numeric id back to its resource name,
    // such as the pic_ entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
