/*
 * Abstract binding for the module_makeup_recycle_item_production_list layout. It exposes seven
 * views as final fields and three bindable variables: a MakeupProductAdapter, a
 * MakeupVideoProductBean and an int position. Getters read the protected fields directly, while
 * the setters are abstract so the concrete subclass decides how each change marks dirty bits and
 * schedules a rebind. Static inflate and bind overloads create or attach the binding, all of them
 * resolving through this one layout resource.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.MakeupProductAdapter;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeupVideoProductBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ModuleMakeupRecycleItemProductionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView ivAttention;

  @NonNull
  public final ImageView ivAttentionImg;

  @NonNull
  public final RoundedImageView rivProductImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvScore;

  /**
   * Each bindable field is written by the subclass setter, and the getters below read it without
   * locking.
   */
  @Bindable
  protected MakeupProductAdapter mAdapter;

  @Bindable
  protected MakeupVideoProductBean mBean;

  /**
   * Stays 0 until setPosition runs.
   */
  @Bindable
  protected int mPosition;

  /**
   * Stores the views the subclass pulls from its bindings array. _localFieldCount is the number of
   * observable registration slots the subclass uses.
   */
  protected ModuleMakeupRecycleItemProductionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView7, TextView ivAttention, ImageView ivAttentionImg,
      RoundedImageView rivProductImage, TextView tvName, TextView tvProductName, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView7 = imageView7;
    this.ivAttention = ivAttention;
    this.ivAttentionImg = ivAttentionImg;
    this.rivProductImage = rivProductImage;
    this.tvName = tvName;
    this.tvProductName = tvProductName;
    this.tvScore = tvScore;
  }

  @Nullable
  public MakeupProductAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The subclass decides how a new adapter marks dirty bits and requests a rebind.
   */
  public abstract void setAdapter(@Nullable MakeupProductAdapter adapter);

  @Nullable
  public MakeupVideoProductBean getBean() {
    return mBean;
  }

  /**
   * The subclass decides how a new bean marks dirty bits and requests a rebind.
   */
  public abstract void setBean(@Nullable MakeupVideoProductBean bean);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setPosition(int position);

  @NonNull
  public static ModuleMakeupRecycleItemProductionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMakeupRecycleItemProductionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ModuleMakeupRecycleItemProductionListBinding)inflateInternal(inflater, R.layout.module_makeup_recycle_item_production_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModuleMakeupRecycleItemProductionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMakeupRecycleItemProductionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is passed, so the row is inflated detached and the caller must attach it.
    return (ModuleMakeupRecycleItemProductionListBinding)inflateInternal(inflater, R.layout.module_makeup_recycle_item_production_list, null, false, bindingComponent);
  }

  public static ModuleMakeupRecycleItemProductionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMakeupRecycleItemProductionListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this layout.
    return (ModuleMakeupRecycleItemProductionListBinding)bind(bindingComponent, view, R.layout.module_makeup_recycle_item_production_list);
  }
}
