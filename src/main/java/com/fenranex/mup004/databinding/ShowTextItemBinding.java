/*
 * Gives typed access to four views of the show_text_item layout, two EditText fields, a
 * FrameLayout and a LinearLayout, plus static factories that inflate that layout or wrap an
 * existing root. Every factory path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.show_text_item and casts the result to this type, and
 * ShowTextItemBindingImpl supplies the views through the protected constructor.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.fenranex.mup004.R;

public abstract class ShowTextItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText editAddShowItem;

  @NonNull
  public final EditText editTextShowItem;

  @NonNull
  public final FrameLayout fragmelayoutAddTextShowItem;

  @NonNull
  public final LinearLayout layoutAddTextShowItem;

  /**
   * editAddShowItem and editTextShowItem share a type, so passing them in swapped order would
   * compile yet point each field at the other text box.
   */
  protected ShowTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editAddShowItem, EditText editTextShowItem,
      FrameLayout fragmelayoutAddTextShowItem, LinearLayout layoutAddTextShowItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAddShowItem = editAddShowItem;
    this.editTextShowItem = editTextShowItem;
    this.fragmelayoutAddTextShowItem = fragmelayoutAddTextShowItem;
    this.layoutAddTextShowItem = layoutAddTextShowItem;
  }

  public static ShowTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false the parent only supplies layout parameters and the caller must add
   * the root view itself.
   */
  @NonNull
  public static ShowTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding returned for R.layout.show_text_item is cast to this type; component may
    // be null.
    return (ShowTextItemBinding)bind(component, view, R.layout.show_text_item);
  }

  @Deprecated
  @NonNull
  public static ShowTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return (ShowTextItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.show_text_item, parent, attachToParent, component);
  }

  @NonNull
  public static ShowTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is returned detached and its declared layout
    // parameters are not yet resolved.
    return (ShowTextItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.show_text_item, null, false, component);
  }
}
