package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.g0;
import androidx.annotation.h0;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.attention.AttentionBrandBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding base for item_attention_brand. It has four views and one variable, brandBean.
 */
public abstract class ItemAttentionBrandBinding extends ViewDataBinding {
  @g0
  public final RoundedImageView circleIvHeadPortrait;

  @g0
  public final ImageView ivOperation;

  @g0
  public final TextView tvConment;

  @g0
  public final TextView tvTitle;

  /**
   * Kept here so getBrandBean works from the base type. Only setBrandBean in the subclass
   * schedules a rebind.
   */
  @c_2
  protected AttentionBrandBean mBrandBean;

  protected ItemAttentionBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView circleIvHeadPortrait, ImageView ivOperation, TextView tvConment,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIvHeadPortrait = circleIvHeadPortrait;
    this.ivOperation = ivOperation;
    this.tvConment = tvConment;
    this.tvTitle = tvTitle;
  }

  @g0
  public static ItemAttentionBrandBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.m.i());
  }

  @Deprecated
  @g0
  public static ItemAttentionBrandBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
      boolean attachToRoot, @h0 Object component) {
    // The cast holds only while item_attention_brand is bound to this type.
    return ((ItemAttentionBrandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attention_brand, root, attachToRoot, component));
  }

  @g0
  public static ItemAttentionBrandBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m.i());
  }

  @Deprecated
  @g0
  public static ItemAttentionBrandBinding inflate(@g0 LayoutInflater inflater,
      @h0 Object component) {
    // No parent is given and nothing is attached, so root layout params are not resolved.
    return ((ItemAttentionBrandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attention_brand, null, false, component));
  }

  public static ItemAttentionBrandBinding bind(@g0 View view) {
    return bind(view, androidx.databinding.m.i());
  }

  @Deprecated
  public static ItemAttentionBrandBinding bind(@g0 View view, @h0 Object component) {
    // The view must be the root of an inflated item_attention_brand layout.
    return ((ItemAttentionBrandBinding)bind(component, view, R.layout.item_attention_brand));
  }

  @h0
  public AttentionBrandBean getBrandBean() {
    return mBrandBean;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind. Assigning mBrandBean alone
   * leaves the views stale.
   */
  public abstract void setBrandBean(@h0 AttentionBrandBean brandBean);
}
