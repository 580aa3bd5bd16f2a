/*
 * Wraps the viewpager_guide_one layout, which has no child fields. Both inflate overloads hand the
 * new tree to bind, which checks the root for null and casts it to RelativeLayout, the only type
 * getRoot() returns.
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

public final class ViewpagerGuideOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewpagerGuideOneBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewpager_guide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerGuideOneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type, such as a LinearLayout, throws ClassCastException here. There are
    // no child lookups, so this cast is the only check on the layout's structure.
    return new ViewpagerGuideOneBinding((RelativeLayout) rootView);
  }
}
