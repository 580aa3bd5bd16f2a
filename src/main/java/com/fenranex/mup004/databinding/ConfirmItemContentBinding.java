/*
 * Holds the root of the confirm_item_content layout with its imgPlateform and tvPlateform views as
 * typed fields. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * each child by id and throws a NullPointerException naming the first absent id; otherwise it
 * builds the instance around a RelativeLayout root.
 */
package com.fenranex.mup004.databinding;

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

import com.fenranex.mup004.R;

public final class ConfirmItemContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlateform;

  @NonNull
  public final TextView tvPlateform;

  private ConfirmItemContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPlateform, @NonNull TextView tvPlateform) {
    this.rootView = rootView;
    this.imgPlateform = imgPlateform;
    this.tvPlateform = tvPlateform;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the item root that bind expects;
    // attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.confirm_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmItemContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // img_plateform is also looked up in ConfirmItemPlateformBinding; ids are app-wide
      // constants, so the same value serves both layouts.
      id = R.id.img_plateform;
      ImageView imgPlateform = ViewBindings.findChildViewById(rootView, id);
      if (imgPlateform == null) {
        break missingId;
      }

      id = R.id.tv_plateform;
      TextView tvPlateform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateform == null) {
        break missingId;
      }

      return new ConfirmItemContentBinding((RelativeLayout) rootView, imgPlateform, tvPlateform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
