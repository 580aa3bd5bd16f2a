/*
 * Wraps the root of the black_list_empty layout, which must be a LinearLayout; no child views are
 * bound, so the binding carries only the root.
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

public final class BlackListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BlackListEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.black_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListEmptyBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, so a null root fails here with the message rootView instead
    // of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ids are looked up here, so only the cast can fail, with ClassCastException for a root
    // that is not a LinearLayout.
    return new BlackListEmptyBinding((LinearLayout) rootView);
  }
}
