/*
 * Binds the include_camera_bottom layout: a FrameLayout root holding two image views, one for
 * taking a photo and one for the album. inflate builds the view tree and hands it to bind. bind
 * looks up both children and throws with the missing id if either is absent, so both fields are
 * non-null once a binding exists.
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

public final class IncludeCameraBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBtnCameraTakephoto;

  @NonNull
  public final ImageView ivCameraAlbum;

  private IncludeCameraBottomBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBtnCameraTakephoto, @NonNull ImageView ivCameraAlbum) {
    this.rootView = rootView;
    this.imgBtnCameraTakephoto = imgBtnCameraTakephoto;
    this.ivCameraAlbum = ivCameraAlbum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCameraBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCameraBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the root is added by the
    // explicit addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_camera_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCameraBottomBinding bind(@NonNull View rootView) {
    int id;
    // Takephoto is looked up before album, and id keeps whichever lookup failed. If both views are
    // missing, the message names imgBtn_camera_takephoto.
    missingId: {
      id = R.id.imgBtn_camera_takephoto;
      ImageView imgBtnCameraTakephoto = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCameraTakephoto == null) {
        break missingId;
      }

      id = R.id.iv_camera_album;
      ImageView ivCameraAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraAlbum == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException.
      return new IncludeCameraBottomBinding((FrameLayout) rootView, imgBtnCameraTakephoto,
          ivCameraAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
