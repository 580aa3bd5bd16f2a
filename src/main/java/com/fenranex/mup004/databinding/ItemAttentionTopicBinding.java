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
import com.fenranex.mup004.bean.attention.AttentionTopicBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding base for item_attention_topic. It has five views, including tvTime, and one variable,
 * topicBean.
 */
public abstract class ItemAttentionTopicBinding extends ViewDataBinding {
  @g0
  public final RoundedImageView circleIvHeadPortrait;

  @g0
  public final ImageView ivOperation;

  @g0
  public final TextView tvConment;

  @g0
  public final TextView tvTime;

  @g0
  public final TextView tvTitle;

  /**
   * Kept here so getTopicBean works from the base type. Only setTopicBean in the subclass triggers
   * a rebind.
   */
  @c_2
  protected AttentionTopicBean mTopicBean;

  protected ItemAttentionTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView circleIvHeadPortrait, ImageView ivOperation, TextView tvConment,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIvHeadPortrait = circleIvHeadPortrait;
    this.ivOperation = ivOperation;
    this.tvConment = tvConment;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @g0
  public static ItemAttentionTopicBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.m.i());
  }

  @Deprecated
  @g0
  public static ItemAttentionTopicBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
      boolean attachToRoot, @h0 Object component) {
    // The cast holds only while item_attention_topic is bound to this type.
    return ((ItemAttentionTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attention_topic, root, attachToRoot, component));
  }

  @g0
  public static ItemAttentionTopicBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m.i());
  }

  @Deprecated
  @g0
  public static ItemAttentionTopicBinding inflate(@g0 LayoutInflater inflater,
      @h0 Object component) {
    // No parent is given and nothing is attached, so root layout params are not resolved.
    return ((ItemAttentionTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attention_topic, null, false, component));
  }

  public static ItemAttentionTopicBinding bind(@g0 View view) {
    return bind(view, androidx.databinding.m.i());
  }

  @Deprecated
  public static ItemAttentionTopicBinding bind(@g0 View view, @h0 Object component) {
    // The view must be the root of an inflated item_attention_topic layout.
    return ((ItemAttentionTopicBinding)bind(component, view, R.layout.item_attention_topic));
  }

  @h0
  public AttentionTopicBean getTopicBean() {
    return mTopicBean;
  }

  /**
   * Implementations must raise a dirty flag and request a rebind. Setting mTopicBean alone never
   * updates the views.
   */
  public abstract void setTopicBean(@h0 AttentionTopicBean topicBean);
}
