/*
 * Gives typed access to the views of the show_product_item layout through fifteen final view
 * fields and static factories that either inflate that layout or wrap an existing root view. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.show_product_item, and the result is cast to this abstract type.
 * ShowProductItemBindingImpl supplies the views by calling the protected constructor, which
 * assigns them in parameter order. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.fenranex.mup004.R;

public abstract class ShowProductItemBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and never reassigned, so a caller may
   * keep a reference to any of them for as long as it holds the binding.
   */
  @NonNull
  public final EditText editAddShowItem;

  @NonNull
  public final FrameLayout fragmelayoutAddProductShowItem;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final ImageView imgEditProductShowItem;

  @NonNull
  public final LinearLayout layoutAddProductShowItem;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeL;

  @NonNull
  public final ImageView likeR;

  @NonNull
  public final TextView pinlunName;

  @NonNull
  public final TextView pinpaiName;

  @NonNull
  public final ImageView productDelete;

  /**
   * productDeleteV is typed as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View productDeleteV;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ProgressBar progesss;

  @NonNull
  public final TextView unlikeCount;

  /**
   * Five ImageView and five TextView parameters sit side by side, so a subclass that swaps two of
   * the same type still compiles but wires the wrong view to a field; _localFieldCount is 0 from
   * ShowProductItemBindingImpl.
   */
  protected ShowProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editAddShowItem, FrameLayout fragmelayoutAddProductShowItem, ImageView imageProduct,
      ImageView imgEditProductShowItem, LinearLayout layoutAddProductShowItem, TextView likeCount,
      ImageView likeL, ImageView likeR, TextView pinlunName, TextView pinpaiName,
      ImageView productDelete, View productDeleteV, TextView productName, ProgressBar progesss,
      TextView unlikeCount) {
    // The base constructor must run first; it keeps the component and root and sizes its tracking
    // of observed fields by _localFieldCount.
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

  public static ShowProductItemBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false the parent only supplies layout parameters for the root and the
   * caller adds the view itself; with true the inflater adds it to parent immediately.
   */
  @NonNull
  public static ShowProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the ViewDataBinding returned for
   * R.layout.show_product_item is cast to this type, and component may be null.
   */
  @Deprecated
  public static ShowProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShowProductItemBinding)bind(component, view, R.layout.show_product_item);
  }

  @Deprecated
  @NonNull
  public static ShowProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Inflation and binding happen in one step, so the returned binding already holds every view
    // field.
    return (ShowProductItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.show_product_item, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root have nothing to
   * resolve against until the caller attaches the view.
   */
  @NonNull
  public static ShowProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false here are what the parent-less overloads rely on; changing either
    // would attach or size the root differently.
    return (ShowProductItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.show_product_item, null, false, component);
  }
}
