/*
 * Declares typed references to the img, name and tt views of the item_img1 layout on top of
 * ViewDataBinding, with a subclass supplying them through the protected constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_img1, and the overloads
 * lacking a component use DataBindingUtil.getDefaultComponent(). bind looks up the binding for an
 * already inflated view and casts it to this type.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;

public abstract class ItemImg1Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tt;

  protected ItemImg1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView img, TextView name, TextView tt) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
    this.tt = tt;
  }

  @NonNull
  public static ItemImg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; the deprecated overload accepts one from the caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is added to parent only when attachToParent is true.
    return ViewDataBinding.<ItemImg1Binding>inflateInternal(inflater, R.layout.item_img1, parent, attachToParent, component);
  }

  @NonNull
  public static ItemImg1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root carries no container layout params.
    return ViewDataBinding.<ItemImg1Binding>inflateInternal(inflater, R.layout.item_img1, null, false, component);
  }

  public static ItemImg1Binding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImg1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding found for the view to be of this type.
    return (ItemImg1Binding)bind(component, view, R.layout.item_img1);
  }
}
