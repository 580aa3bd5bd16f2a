/*
 * Exposes the rounded flag and product image views of the
 * module_makeup_recycle_item_production_style_list1 row and three bindable variables: position,
 * adapter and a String bean. The getters read the stored fields, and the abstract setters are left
 * to a subclass that must store the value and schedule a rebind. The static inflate and bind
 * methods are the entry points. Each overload without a component fetches the default one from
 * DataBindingUtil and delegates to the overload that hands this layout's id to ViewDataBinding.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

import com.fenranex.mup004.R;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.MakeupSingleProductStyleAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ModuleMakeupRecycleItemProductionStyleList1Binding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so each binding object stays tied to the views of
   * one inflated row.
   */
  @NonNull
  public final RoundedImageView rivProductFlag;

  @NonNull
  public final RoundedImageView rivProductImage;

  /**
   * Written only through the subclass setters; reading them through the getters never triggers a
   * rebind.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected MakeupSingleProductStyleAdapter mAdapter;

  @Bindable
  protected String mBean;

  /**
   * Receives views that the subclass has already located; _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields.
   */
  protected ModuleMakeupRecycleItemProductionStyleList1Binding(Object _bindingComponent,
      View _root, int _localFieldCount, RoundedImageView rivProductFlag,
      RoundedImageView rivProductImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivProductFlag = rivProductFlag;
    this.rivProductImage = rivProductImage;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setAdapter(@Nullable MakeupSingleProductStyleAdapter adapter);

  @Nullable
  public MakeupSingleProductStyleAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBean(@Nullable String bean);

  @Nullable
  public String getBean() {
    return mBean;
  }

  @NonNull
  public static ModuleMakeupRecycleItemProductionStyleList1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then the overload below inflates the list1 layout.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMakeupRecycleItemProductionStyleList1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot follows the caller; when it is false, root only supplies layout params for the
    // inflated row.
    return ViewDataBinding.<ModuleMakeupRecycleItemProductionStyleList1Binding>inflateInternal(inflater, R.layout.module_makeup_recycle_item_production_style_list1, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMakeupRecycleItemProductionStyleList1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMakeupRecycleItemProductionStyleList1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the row is inflated detached and without parent layout params.
    return ViewDataBinding.<ModuleMakeupRecycleItemProductionStyleList1Binding>inflateInternal(inflater, R.layout.module_makeup_recycle_item_production_style_list1, null, false, component);
  }

  public static ModuleMakeupRecycleItemProductionStyleList1Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMakeupRecycleItemProductionStyleList1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from the list1 layout.
    return (ModuleMakeupRecycleItemProductionStyleList1Binding)bind(component, view, R.layout.module_makeup_recycle_item_production_style_list1);
  }
}
