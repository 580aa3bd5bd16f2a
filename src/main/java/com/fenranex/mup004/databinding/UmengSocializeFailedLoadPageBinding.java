/*
 * Wraps a layout with a RelativeLayout root and no referenced children, so the binding holds only
 * the root. The inflate overloads build the tree, and bind checks it for null and casts it.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenranex.mup004.R;

public final class UmengSocializeFailedLoadPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private UmengSocializeFailedLoadPageBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeFailedLoadPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeFailedLoadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, supplies layout params; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.umeng_socialize_failed_load_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeFailedLoadPageBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what keeps getRoot from returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new UmengSocializeFailedLoadPageBinding((RelativeLayout) rootView);
  }
}
