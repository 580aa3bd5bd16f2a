package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.g0;
import androidx.annotation.h0;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.m;

import com.fenranex.mup004.R;

/**
 * Typed view holder for R.layout.show_text_item. Each field is set once in the constructor.
 */
public abstract class ShowTextItemBinding extends ViewDataBinding {
  @g0
  public final EditText editAddShowItem;

  @g0
  public final EditText editTextShowItem;

  @g0
  public final FrameLayout fragmelayoutAddTextShowItem;

  @g0
  public final LinearLayout layoutAddTextShowItem;

  /**
   * Both EditText parameters come first. A subclass that swaps them still compiles but binds
   * editAddShowItem to the other view.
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

  public static ShowTextItemBinding bind(@g0 View view) {
    return bind(view, m.i());
  }

  @g0
  public static ShowTextItemBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, m.i());
  }

  @Deprecated
  public static ShowTextItemBinding bind(@g0 View view, @h0 Object component) {
    return (ShowTextItemBinding)bind(component, view, R.layout.show_text_item);
  }

  @Deprecated
  @g0
  public static ShowTextItemBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup parent,
      boolean attachToParent, @h0 Object component) {
    // A non-null parent supplies layout params for the inflated root even when attachToParent is
    // false.
    return (ShowTextItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.show_text_item, parent, attachToParent, component);
  }

  @g0
  public static ShowTextItemBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, m.i());
  }

  @Deprecated
  @g0
  public static ShowTextItemBinding inflate(@g0 LayoutInflater inflater,
      @h0 Object component) {
    // With no parent, the root is not attached and its XML layout params are not applied.
    return (ShowTextItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.show_text_item, null, false, component);
  }
}
