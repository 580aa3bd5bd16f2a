/*
 * View binding for a layout that consists only of a CardView root, with no child views looked up.
 * bind only checks for a null root and casts it, while inflate inflates the layout first and then
 * binds it.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenranex.mup004.R;

public final class LaodingViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private LaodingViewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LaodingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaodingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the view is added by hand only when asked. A null parent
    // combined with a true flag throws.
    View root = inflater.inflate(R.layout.laoding_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaodingViewBinding bind(@NonNull View rootView) {
    // This check replaces per-view lookups, since there are no children to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView throws a ClassCastException here.
    return new LaodingViewBinding((CardView) rootView);
  }
}
