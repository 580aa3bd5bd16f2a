/*
 * Wraps the activity_anim_makeup layout, whose only bound view is its FrameLayout root, in a
 * binding object. inflate creates the tree and hands it to bind. bind checks that the root is
 * non-null, then stores it both as the root and as makeupAnimLayout, so the two fields refer to
 * the same view.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenranex.mup004.R;

public final class ActivityAnimMakeupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout makeupAnimLayout;

  private ActivityAnimMakeupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout makeupAnimLayout) {
    this.rootView = rootView;
    this.makeupAnimLayout = makeupAnimLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimMakeupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimMakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_anim_makeup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimMakeupBinding bind(@NonNull View rootView) {
    // There are no children to look up, so a null root is the only failure and it is reported by
    // name, not by resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself fills the makeupAnimLayout role; a non-FrameLayout root throws
    // ClassCastException here.
    FrameLayout makeupAnimLayout = (FrameLayout) rootView;

    return new ActivityAnimMakeupBinding((FrameLayout) rootView, makeupAnimLayout);
  }
}
