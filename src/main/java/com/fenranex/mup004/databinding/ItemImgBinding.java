/*
 * Declares typed references to four views of the item_img layout (bg, code, img and name) on top
 * of ViewDataBinding; a subclass supplies them through the protected constructor. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.item_img, those without a
 * component argument passing DataBindingUtil.getDefaultComponent(). bind resolves the binding for
 * a view already inflated and casts it to this type.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;

public abstract class ItemImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView code;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView name;

  protected ItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, TextView code, CircleImageView img, TextView name) {
    // _localFieldCount is passed to the base class as the number of observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.code = code;
    this.img = img;
    this.name = name;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses DataBindingUtil's default component; the deprecated overload takes an explicit one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal attaches the inflated root to parent only when attachToParent is true.
    return ViewDataBinding.<ItemImgBinding>inflateInternal(inflater, R.layout.item_img, parent, attachToParent, component);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without container layout params.
    return ViewDataBinding.<ItemImgBinding>inflateInternal(inflater, R.layout.item_img, null, false, component);
  }

  public static ItemImgBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding found for the view and layout id to be of this type.
    return (ItemImgBinding)bind(component, view, R.layout.item_img);
  }
}
