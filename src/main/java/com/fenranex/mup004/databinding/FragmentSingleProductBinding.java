/*
 * Declares the view references and the three binding variables (adapter, bean, position) for the
 * fragment_single_product layout, plus static factories that inflate that layout or bind to a view
 * already inflated from it. Subclasses must implement the setters, while the getters here only
 * return the stored fields. Subclasses read mAdapter and mPosition when they compute visibility,
 * so these fields are shared state between the setters and the binding pass. Every factory passes
 * R.layout.fragment_single_product to the ViewDataBinding helpers, which build the concrete
 * subclass.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.fitting.MobuleMakeupProductBean;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.SingleProductPageAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentSingleProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final RoundedImageView imgPicTitle;

  @NonNull
  public final LinearLayout llBrandName;

  @NonNull
  public final RelativeLayout rlProductBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductName;

  @Bindable
  protected SingleProductPageAdapter mAdapter;

  @Bindable
  protected MobuleMakeupProductBean mBean;

  /**
   * Holds 0 until setPosition is first called; the concrete binding treats -1 as no position and
   * then hides its flag views.
   */
  @Bindable
  protected int mPosition;

  /**
   * The subclass fills these six views from fixed slots of its bindings array, so the parameter
   * order must match its super call.
   */
  protected FragmentSingleProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFlag, RoundedImageView imgPicTitle, LinearLayout llBrandName,
      RelativeLayout rlProductBg, TextView tvName, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFlag = imgFlag;
    this.imgPicTitle = imgPicTitle;
    this.llBrandName = llBrandName;
    this.rlProductBg = rlProductBg;
    this.tvName = tvName;
    this.tvProductName = tvProductName;
  }

  /**
   * Each implementation decides whether storing the adapter marks the binding dirty and schedules
   * a rebind.
   */
  public abstract void setAdapter(@Nullable SingleProductPageAdapter adapter);

  @Nullable
  public SingleProductPageAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implementations may store the bean without requesting a rebind, so this setter alone need not
   * refresh any view.
   */
  public abstract void setBean(@Nullable MobuleMakeupProductBean bean);

  @Nullable
  public MobuleMakeupProductBean getBean() {
    return mBean;
  }

  /**
   * Takes a primitive int, so the setVariable path must unbox its argument before calling this.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static FragmentSingleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSingleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleProductBinding>inflateInternal(inflater, R.layout.fragment_single_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSingleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view stays detached, with no layout params from a parent, until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentSingleProductBinding>inflateInternal(inflater, R.layout.fragment_single_product, null, false, component);
  }

  public static FragmentSingleProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_single_product layout.
    return (FragmentSingleProductBinding)bind(component, view, R.layout.fragment_single_product);
  }
}
