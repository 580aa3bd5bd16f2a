/*
 * Binds pic_item_camera, a LinearLayout root that holds one ImageView. inflate creates the tree
 * and hands it to bind. bind finds the image by id, reuses the root as the layout field, and
 * throws NullPointerException naming the image id if it is missing.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class PicItemCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCameraItemPic;

  /**
   * Refers to the same object that getRoot() returns, not to a separate child view.
   */
  @NonNull
  public final LinearLayout layoutCameraItemPic;

  private PicItemCameraBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCameraItemPic, @NonNull LinearLayout layoutCameraItemPic) {
    this.rootView = rootView;
    this.imageCameraItemPic = imageCameraItemPic;
    this.layoutCameraItemPic = layoutCameraItemPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the item root and not the parent; a given parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.pic_item_camera, parent, false);
    // True here requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicItemCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.image_camera_item_pic;
      ImageView imageCameraItemPic = ViewBindings.findChildViewById(rootView, id);
      if (imageCameraItemPic == null) {
        break missingId;
      }

      // Taken from the root instead of being looked up, so this step never fails for a missing id.
      // It throws ClassCastException if rootView is not a LinearLayout.
      LinearLayout layoutCameraItemPic = (LinearLayout) rootView;

      return new PicItemCameraBinding((LinearLayout) rootView, imageCameraItemPic,
          layoutCameraItemPic);
    }
    // Only image_camera_item_pic can reach this point, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
