/*
 * Declares typed references to the img and name views of the item_huojiang_name layout on top of
 * ViewDataBinding; a subclass supplies the views through the protected constructor. All inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.item_huojiang_name, and bind does
 * the same lookup for an already inflated view, casting the result to this type.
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

public abstract class ItemHuojiangNameBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView name;

  protected ItemHuojiangNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView img, TextView name) {
    // _localFieldCount is handed to the base class as the number of observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
  }

  @NonNull
  public static ItemHuojiangNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component; the deprecated overload takes one explicitly.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHuojiangNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaches the inflated root to parent only when attachToParent is true.
    return ViewDataBinding.<ItemHuojiangNameBinding>inflateInternal(inflater, R.layout.item_huojiang_name, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHuojiangNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHuojiangNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no container layout params.
    return ViewDataBinding.<ItemHuojiangNameBinding>inflateInternal(inflater, R.layout.item_huojiang_name, null, false, component);
  }

  public static ItemHuojiangNameBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHuojiangNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding found for this view to be of this type.
    return (ItemHuojiangNameBinding)bind(component, view, R.layout.item_huojiang_name);
  }
}
