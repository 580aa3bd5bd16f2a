/*
 * Binds the include_camera_top layout: a FrameLayout root with back and switch image buttons. bind
 * exposes the root twice, once through getRoot and once as fralayCameraTop, and looks up the two
 * image views. It throws if either image view is missing.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class IncludeCameraTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field refers to the same object as rootView, because bind fills it from the root itself.
   */
  @NonNull
  public final FrameLayout fralayCameraTop;

  @NonNull
  public final ImageView imgBtnCameraBack;

  @NonNull
  public final ImageView imgBtnCameraSwitch;

  private IncludeCameraTopBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fralayCameraTop, @NonNull ImageView imgBtnCameraBack,
      @NonNull ImageView imgBtnCameraSwitch) {
    this.rootView = rootView;
    this.fralayCameraTop = fralayCameraTop;
    this.imgBtnCameraBack = imgBtnCameraBack;
    this.imgBtnCameraSwitch = imgBtnCameraSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCameraTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCameraTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is attached by calling
    // addView on it directly.
    View root = inflater.inflate(R.layout.include_camera_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCameraTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This view is taken from the root by casting, not by an id lookup, so it cannot be reported
      // missing. A root that is not a FrameLayout throws ClassCastException here, before any
      // lookup runs.
      FrameLayout fralayCameraTop = (FrameLayout) rootView;

      // If both buttons are absent, id still holds imgBtn_camera_back when the block exits, so
      // only that id appears in the message.
      id = R.id.imgBtn_camera_back;
      ImageView imgBtnCameraBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCameraBack == null) {
        break missingId;
      }

      id = R.id.imgBtn_camera_switch;
      ImageView imgBtnCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCameraSwitch == null) {
        break missingId;
      }

      return new IncludeCameraTopBinding((FrameLayout) rootView, fralayCameraTop, imgBtnCameraBack,
          imgBtnCameraSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
