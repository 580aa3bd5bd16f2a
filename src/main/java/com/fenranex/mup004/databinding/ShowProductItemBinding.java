package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.g0;
import androidx.annotation.h0;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.m;

import com.fenranex.mup004.R;

/**
 * Typed view holder for R.layout.show_product_item. Each public field is set once in the
 * constructor and never reassigned.
 */
public abstract class ShowProductItemBinding extends ViewDataBinding {
  @g0
  public final EditText editAddShowItem;

  @g0
  public final FrameLayout fragmelayoutAddProductShowItem;

  @g0
  public final ImageView imageProduct;

  @g0
  public final ImageView imgEditProductShowItem;

  @g0
  public final LinearLayout layoutAddProductShowItem;

  @g0
  public final TextView likeCount;

  @g0
  public final ImageView likeL;

  @g0
  public final ImageView likeR;

  @g0
  public final TextView pinlunName;

  @g0
  public final TextView pinpaiName;

  @g0
  public final ImageView productDelete;

  @g0
  public final View productDeleteV;

  @g0
  public final TextView productName;

  @g0
  public final ProgressBar progesss;

  @g0
  public final TextView unlikeCount;

  /**
   * Each parameter goes to the field of the same name, so a subclass must pass views in exactly
   * this order. Swapping two views of the same type, such as likeL and likeR or likeCount and
   * unlikeCount, still compiles but wires the wrong view.
   */
  protected ShowProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editAddShowItem, FrameLayout fragmelayoutAddProductShowItem, ImageView imageProduct,
      ImageView imgEditProductShowItem, LinearLayout layoutAddProductShowItem, TextView likeCount,
      ImageView likeL, ImageView likeR, TextView pinlunName, TextView pinpaiName,
      ImageView productDelete, View productDeleteV, TextView productName, ProgressBar progesss,
      TextView unlikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAddShowItem = editAddShowItem;
    this.fragmelayoutAddProductShowItem = fragmelayoutAddProductShowItem;
    this.imageProduct = imageProduct;
    this.imgEditProductShowItem = imgEditProductShowItem;
    this.layoutAddProductShowItem = layoutAddProductShowItem;
    this.likeCount = likeCount;
    this.likeL = likeL;
    this.likeR = likeR;
    this.pinlunName = pinlunName;
    this.pinpaiName = pinpaiName;
    this.productDelete = productDelete;
    this.productDeleteV = productDeleteV;
    this.productName = productName;
    this.progesss = progesss;
    this.unlikeCount = unlikeCount;
  }

  public static ShowProductItemBinding bind(@g0 View view) {
    // Delegates to the two-argument overload with m.i() as the component.
    return bind(view, m.i());
  }

  @g0
  public static ShowProductItemBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, m.i());
  }

  @Deprecated
  public static ShowProductItemBinding bind(@g0 View view, @h0 Object component) {
    return (ShowProductItemBinding)bind(component, view, R.layout.show_product_item);
  }

  @Deprecated
  @g0
  public static ShowProductItemBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup parent,
      boolean attachToParent, @h0 Object component) {
    // A non-null parent supplies layout params for the inflated root even when attachToParent is
    // false.
    return (ShowProductItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.show_product_item, parent, attachToParent, component);
  }

  @g0
  public static ShowProductItemBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, m.i());
  }

  @Deprecated
  @g0
  public static ShowProductItemBinding inflate(@g0 LayoutInflater inflater,
      @h0 Object component) {
    // With no parent, the root is not attached and its XML layout_* attributes have nothing to
    // resolve against.
    return (ShowProductItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.show_product_item, null, false, component);
  }
}
