/*
 * Binds a layout whose root is its only bound view. bind casts the root to FrameLayout and stores
 * it both as the root and as frameLayout, with no child lookup at all.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenranex.mine.R;

/**
 * 我的中心宿主页。
 */
public final class ActivityMineCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityMineCenterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and adding the view happens next only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCenterBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit null check is the only way bind can fail
    // besides the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frameLayout and rootView end up as the same object, so changes through either field affect
    // one view.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new ActivityMineCenterBinding((FrameLayout) rootView, frameLayout);
  }
}
