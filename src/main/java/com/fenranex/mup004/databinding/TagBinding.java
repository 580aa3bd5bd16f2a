/*
 * Wraps the tag layout, whose root is a TagView, with no child fields: both inflate overloads end
 * in bind, which only checks and casts the root.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.TagListView.TagView;

// viewBinding
public final class TagBinding implements ViewBinding {
  @NonNull
  private final TagView rootView;

  private TagBinding(@NonNull TagView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TagView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave getRoot returning null, so a null root is rejected here
    // with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new TagBinding((TagView) rootView);
  }
}
