/*
 * Declares the binding type for item_attention_topic: five final view references, including a time
 * text view, a bindable AttentionTopicBean field and static factories. The factories that take no
 * component pass DataBindingUtil's default component on, and then inflate
 * R.layout.item_attention_topic or bind an existing view. Each casts the result to this type.
 * After getting an instance, callers pass a bean to the abstract setTopicBean. getTopicBean
 * returns the bean last stored, or null if none has been stored.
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
import com.fenranex.mup004.bean.attention.AttentionTopicBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemAttentionTopicBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView circleIvHeadPortrait;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final TextView tvConment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The field is protected so a subclass's setTopicBean can store the bean directly. Callers
   * should use the setter so the views get rebound.
   */
  @Bindable
  protected AttentionTopicBean mTopicBean;

  /**
   * _localFieldCount sizes the superclass's observed-field tracking. The five view arguments are
   * stored once in the final fields.
   */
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

  @NonNull
  public static ItemAttentionTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttentionTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent and casts the result. The cast fails if the
    // layout's binding is not this type or a subclass.
    return ((ItemAttentionTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attention_topic, root, attachToRoot, component));
  }

  @NonNull
  public static ItemAttentionTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttentionTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching the view to one.
    return ((ItemAttentionTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attention_topic, null, false, component));
  }

  public static ItemAttentionTopicBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttentionTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches this binding type to a view that is already inflated instead of inflating a new
    // one.
    return ((ItemAttentionTopicBinding)bind(component, view, R.layout.item_attention_topic));
  }

  @Nullable
  public AttentionTopicBean getTopicBean() {
    return mTopicBean;
  }

  /**
   * Implementations must store the bean and schedule a rebind so the five views reflect it.
   */
  public abstract void setTopicBean(@Nullable AttentionTopicBean topicBean);
}
