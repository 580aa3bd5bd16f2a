/*
 * Wraps the header_no_pass_item layout, whose LinearLayout root is the only view this binding
 * exposes. bind does no child lookups; it only checks the root for null and casts it.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenranex.mup004.R;

public final class HeaderNoPassItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderNoPassItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNoPassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNoPassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; the manual addView below means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.header_no_pass_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNoPassItemBinding bind(@NonNull View rootView) {
    // A null root fails immediately with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout; any other type throws ClassCastException here.
    return new HeaderNoPassItemBinding((LinearLayout) rootView);
  }
}
