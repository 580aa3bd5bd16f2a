/*
 * Wraps the activity_novice_guide layout, binding only its LinearLayout root; no child view is
 * looked up. inflate builds the view tree and passes it to bind, which rejects null and casts the
 * root.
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

/** A view binding for {@link LinearLayout} instances. */
public final class ActivityNoviceGuideBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  private ActivityNoviceGuideBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so the returned root is the inflated view itself. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_novice_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoviceGuideBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here with a named exception
    // rather than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityNoviceGuideBinding((LinearLayout) rootView);
  }
}
