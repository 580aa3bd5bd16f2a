/*
 * Binds the activity_anim_include layout, a FrameLayout root holding a plain ImageView and a
 * CircleImageView, into one object with typed fields. inflate builds the tree from the resource
 * and passes its root to bind. bind fetches both children by ID and throws if either is absent;
 * otherwise it returns a binding whose fields are all non-null.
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
import com.branetro.common.widget.CircleImageView;

public final class ActivityAnimIncludeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView baseMakeup;

  @NonNull
  public final CircleImageView imgMakeup;

  /**
   * Private, so the only way to get an instance is through bind's checks.
   */
  private ActivityAnimIncludeBinding(@NonNull FrameLayout rootView, @NonNull ImageView baseMakeup,
      @NonNull CircleImageView imgMakeup) {
    this.rootView = rootView;
    this.baseMakeup = baseMakeup;
    this.imgMakeup = imgMakeup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_anim_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimIncludeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // base_makeup is checked before img_makeup, so if both are missing the exception names
    // base_makeup.
    missingId: {
      id = R.id.base_makeup;
      ImageView baseMakeup = ViewBindings.findChildViewById(rootView, id);
      if (baseMakeup == null) {
        break missingId;
      }

      id = R.id.img_makeup;
      CircleImageView imgMakeup = ViewBindings.findChildViewById(rootView, id);
      if (imgMakeup == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new ActivityAnimIncludeBinding((FrameLayout) rootView, baseMakeup, imgMakeup);
    }
    // Only a break reaches here, and id then holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
