/*
 * Declares the binding type for item_attention_brand: four final view references, a bindable
 * AttentionBrandBean field and static factories. Callers get an instance through inflate or bind,
 * then pass a bean to setBrandBean, which ItemAttentionBrandBindingImpl implements by storing it
 * and marking the views dirty. getBrandBean returns the bean last stored, or null if none has been
 * set.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.attention.AttentionBrandBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemAttentionBrandBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView circleIvHeadPortrait;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final TextView tvConment;

  @NonNull
  public final TextView tvTitle;

  /**
   * The field is protected so the implementing subclass can assign it in setBrandBean and read it
   * in executeBindings. Callers should go through the setter so the views get rebound.
   */
  @Bindable
  protected AttentionBrandBean mBrandBean;

  /**
   * Each view reference is assigned once here and is final afterwards.
   */
  protected ItemAttentionBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView circleIvHeadPortrait, ImageView ivOperation, TextView tvConment,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIvHeadPortrait = circleIvHeadPortrait;
    this.ivOperation = ivOperation;
    this.tvConment = tvConment;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAttentionBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttentionBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_attention_brand under the given parent and casts the result to this
    // type.
    return ((ItemAttentionBrandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attention_brand, root, attachToRoot, component));
  }

  @NonNull
  public static ItemAttentionBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttentionBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, then casts the result to this type.
    return ((ItemAttentionBrandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attention_brand, null, false, component));
  }

  public static ItemAttentionBrandBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttentionBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches this binding type to a view that is already inflated.
    return ((ItemAttentionBrandBinding)bind(component, view, R.layout.item_attention_brand));
  }

  @Nullable
  public AttentionBrandBean getBrandBean() {
    return mBrandBean;
  }

  /**
   * Implementations must store the bean and schedule a rebind so the views show it.
   */
  public abstract void setBrandBean(@Nullable AttentionBrandBean brandBean);
}
