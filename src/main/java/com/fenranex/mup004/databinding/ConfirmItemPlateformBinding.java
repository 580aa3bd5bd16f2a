/*
 * Holds the root of the confirm_item_plateform layout with its imgPlateform image and
 * tvPlateformss text as typed fields. Either inflate overload inflates the layout and forwards its
 * root to bind. bind resolves both children by id, throws a NullPointerException naming the first
 * one absent, and casts the root to RelativeLayout.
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

public final class ConfirmItemPlateformBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlateform;

  @NonNull
  public final TextView tvPlateformss;

  private ConfirmItemPlateformBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPlateform, @NonNull TextView tvPlateformss) {
    this.rootView = rootView;
    this.imgPlateform = imgPlateform;
    this.tvPlateformss = tvPlateformss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmItemPlateformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmItemPlateformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_item_plateform, parent, false);
    // A true attachToParent calls addView on parent, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmItemPlateformBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_plateform;
      ImageView imgPlateform = ViewBindings.findChildViewById(rootView, id);
      if (imgPlateform == null) {
        break missingId;
      }

      // This id differs from tv_plateform in ConfirmItemContentBinding, so binding one class to
      // the other's layout fails at this lookup even though both share img_plateform.
      id = R.id.tv_plateformss;
      TextView tvPlateformss = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateformss == null) {
        break missingId;
      }

      // Reached only once both lookups succeed; a root of another type fails the cast with a
      // ClassCastException.
      return new ConfirmItemPlateformBinding((RelativeLayout) rootView, imgPlateform,
          tvPlateformss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
