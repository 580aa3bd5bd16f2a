/*
 * Binds a layout whose root is a single TextView, exposed both through getRoot and as
 * linearlayoutTop. bind needs no id lookups: it rejects null and then casts the root once for each
 * field.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenranex.mup004.R;

public final class UmengSocializeComposerHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView object as rootView.
   */
  @NonNull
  public final TextView linearlayoutTop;

  private UmengSocializeComposerHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView linearlayoutTop) {
    this.rootView = rootView;
    this.linearlayoutTop = linearlayoutTop;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeComposerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeComposerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.umeng_socialize_composer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeComposerHeaderBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is this view, so no lookup is needed and nothing can be missing.
    TextView linearlayoutTop = (TextView) rootView;

    return new UmengSocializeComposerHeaderBinding((TextView) rootView, linearlayoutTop);
  }
}
