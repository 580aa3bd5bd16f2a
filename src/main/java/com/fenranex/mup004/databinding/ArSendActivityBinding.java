/*
 * Binds the ar_send_activity layout, which exposes only its LinearLayout root and no child views.
 * bind therefore does no id lookups, and inflate then bind simply wrap the root.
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

/**
 * With no child fields, getRoot is the only thing this binding provides.
 */
public final class ArSendActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ArSendActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArSendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArSendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.ar_send_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArSendActivityBinding bind(@NonNull View rootView) {
    // No lookup runs here to fail on a null root, and casting null does not throw. This explicit
    // check is therefore what rejects a null rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ArSendActivityBinding((LinearLayout) rootView);
  }
}
