/*
 * Binds the view_no_more_data layout, whose root must be a LinearLayout. The binding exposes no
 * child views, so it only carries that root for getRoot.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenranex.mine.R;

public final class ViewNoMoreDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNoMoreDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is attached only by addView. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_no_more_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoMoreDataBinding bind(@NonNull View rootView) {
    // With no ids to look up, this explicit check is bind's only guard, so a null rootView fails
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a LinearLayout throws a ClassCastException here.
    return new ViewNoMoreDataBinding((LinearLayout) rootView);
  }
}
