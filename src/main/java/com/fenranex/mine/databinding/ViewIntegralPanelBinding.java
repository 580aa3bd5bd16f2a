/*
 * Binds the view_integral_panel layout, whose root is a LinearLayout; it exposes no child views,
 * so the binding only wraps the root that inflate or bind supplies.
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

public final class ViewIntegralPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewIntegralPanelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntegralPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntegralPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so only the addView below attaches the root, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_integral_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntegralPanelBinding bind(@NonNull View rootView) {
    // The explicit check names rootView in the exception before the cast; a root that is not a
    // LinearLayout then fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewIntegralPanelBinding((LinearLayout) rootView);
  }
}
