/*
 * View binding for a layout made of a LinearLayout root wrapping one RoundedImageView,
 * image_choise_banner. inflate inflates the layout without attaching, adds it to the parent on
 * request, and then calls bind. bind finds the image by id and builds the binding. If the image is
 * missing, it throws a NullPointerException naming the id's resource.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutChoiseBanner1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageChoiseBanner;

  private LayoutChoiseBanner1Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageChoiseBanner) {
    this.rootView = rootView;
    this.imageChoiseBanner = imageChoiseBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoiseBanner1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoiseBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply to the root
    // without adding it. The addView below does the adding and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_choise_banner_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoiseBanner1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recorded before the lookup, so the break path reports this id.
      id = R.id.image_choise_banner;
      RoundedImageView imageChoiseBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageChoiseBanner == null) {
        break missingId;
      }

      // The root must be a LinearLayout and the image must be a RoundedImageView, or a cast fails.
      return new LayoutChoiseBanner1Binding((LinearLayout) rootView, imageChoiseBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, which makes a layout that lacks this id easy to
    // trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
