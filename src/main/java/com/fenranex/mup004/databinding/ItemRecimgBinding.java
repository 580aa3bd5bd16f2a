/*
 * Declares the data-binding base type for the item_recimg layout, holding a CircleImageView and
 * two TextViews set by the subclass through the protected constructor. The static inflate methods
 * call ViewDataBinding.inflateInternal with the item_recimg layout id. bind calls
 * ViewDataBinding.bind with the same id and casts the result. The overloads without a component
 * use DataBindingUtil's default component, while the deprecated ones take it explicitly.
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

public abstract class ItemRecimgBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView point;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the concrete
   * binding tracks.
   */
  protected ItemRecimgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView img, TextView name, TextView point) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
    this.point = point;
  }

  @NonNull
  public static ItemRecimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecimgBinding>inflateInternal(inflater, R.layout.item_recimg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the new root has no parent layout params until it
    // is added somewhere.
    return ViewDataBinding.<ItemRecimgBinding>inflateInternal(inflater, R.layout.item_recimg, null, false, component);
  }

  public static ItemRecimgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecimgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library look up which binding class belongs to this view. The cast
    // narrows the result to this type.
    return (ItemRecimgBinding)bind(component, view, R.layout.item_recimg);
  }
}
