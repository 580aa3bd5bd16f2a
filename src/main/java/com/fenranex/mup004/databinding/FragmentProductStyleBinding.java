/*
 * Holds typed references to the id-bearing views of the fragment_product_style layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * inflate and bind overload passes R.layout.fragment_product_style to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the library returns the layout's
 * concrete subclass, which fills these fields. No binding variables are declared, so callers use
 * the binding only to reach the views.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentProductStyleBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgPicTitle;

  @NonNull
  public final LinearLayout llBrandName;

  @NonNull
  public final RelativeLayout rlProductBg;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductName;

  /**
   * The view arguments must arrive in this order, because the subclass passes them from fixed
   * slots of its bindings array; reordering them here without changing that call would put views
   * into the wrong fields.
   */
  protected FragmentProductStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgPicTitle, LinearLayout llBrandName, RelativeLayout rlProductBg,
      RecyclerView rvPic, TextView tvName, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPicTitle = imgPicTitle;
    this.llBrandName = llBrandName;
    this.rlProductBg = rlProductBg;
    this.rvPic = rvPic;
    this.tvName = tvName;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static FragmentProductStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only uses root, when non-null, to
    // build the root's layout params.
    return ViewDataBinding.<FragmentProductStyleBinding>inflateInternal(inflater, R.layout.fragment_product_style, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result has no parent and no layout params until
    // the caller adds its root somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached and without layout
    // params from any parent.
    return ViewDataBinding.<FragmentProductStyleBinding>inflateInternal(inflater, R.layout.fragment_product_style, null, false, component);
  }

  public static FragmentProductStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_product_style layout, since that
    // layout id picks the binding class.
    return (FragmentProductStyleBinding)bind(component, view, R.layout.fragment_product_style);
  }
}
