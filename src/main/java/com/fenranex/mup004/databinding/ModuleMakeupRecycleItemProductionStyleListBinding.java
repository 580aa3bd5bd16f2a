/*
 * Declares the flag and product image views of the
 * module_makeup_recycle_item_production_style_list row, with bindable position,
 * MakeupProductStyleAdapter and ColorMakeupStyleDataBean variables. The getters return the stored
 * fields. The abstract setters leave storing and rebinding to a subclass. The static inflate and
 * bind overloads either take a component or fetch DataBindingUtil's default, and they end in
 * ViewDataBinding calls that carry this layout's id.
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
import com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.MakeupProductStyleAdapter;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupStyleDataBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ModuleMakeupRecycleItemProductionStyleListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass passes in for the flag.
   */
  @NonNull
  public final RoundedImageView rivProductFlag;

  @NonNull
  public final RoundedImageView rivProductImage;

  /**
   * Before setPosition is called this holds the int default 0, not -1.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected MakeupProductStyleAdapter mAdapter;

  /**
   * A data bean rather than a String; its image field is read when the row binds.
   */
  @Bindable
  protected ColorMakeupStyleDataBean mBean;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the two views are stored as given.
   */
  protected ModuleMakeupRecycleItemProductionStyleListBinding(Object _bindingComponent,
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

  public abstract void setAdapter(@Nullable MakeupProductStyleAdapter adapter);

  @Nullable
  public MakeupProductStyleAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBean(@Nullable ColorMakeupStyleDataBean bean);

  @Nullable
  public ColorMakeupStyleDataBean getBean() {
    return mBean;
  }

  @NonNull
  public static ModuleMakeupRecycleItemProductionStyleListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMakeupRecycleItemProductionStyleListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the row is added to root as part of inflation; the same layout id
    // is used by every factory here.
    return ViewDataBinding.<ModuleMakeupRecycleItemProductionStyleListBinding>inflateInternal(inflater, R.layout.module_makeup_recycle_item_production_style_list, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMakeupRecycleItemProductionStyleListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMakeupRecycleItemProductionStyleListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so the caller must attach the row itself.
    return ViewDataBinding.<ModuleMakeupRecycleItemProductionStyleListBinding>inflateInternal(inflater, R.layout.module_makeup_recycle_item_production_style_list, null, false, component);
  }

  public static ModuleMakeupRecycleItemProductionStyleListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMakeupRecycleItemProductionStyleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this row layout.
    return (ModuleMakeupRecycleItemProductionStyleListBinding)bind(component, view, R.layout.module_makeup_recycle_item_production_style_list);
  }
}
