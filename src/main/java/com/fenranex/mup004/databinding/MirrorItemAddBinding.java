/*
 * Abstract binding type for the mirror_item_add layout, with no views or variables of its own.
 * Every inflate overload ends in inflateInternal with R.layout.mirror_item_add, and bind attaches
 * to an existing view; each casts the result to this type.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;

public abstract class MirrorItemAddBinding extends ViewDataBinding {
  protected MirrorItemAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MirrorItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MirrorItemAddBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root,
                                             boolean attachToRoot,
                                             @Nullable Object bindingComponent) {
    return (MirrorItemAddBinding)inflateInternal(inflater, R.layout.mirror_item_add, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MirrorItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MirrorItemAddBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
    // No parent is passed, so the view is inflated detached and without parent layout params.
    return (MirrorItemAddBinding)inflateInternal(inflater, R.layout.mirror_item_add, null, false, bindingComponent);
  }

  public static MirrorItemAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MirrorItemAddBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from mirror_item_add.
    return (MirrorItemAddBinding)bind(bindingComponent, view, R.layout.mirror_item_add);
  }
}
