/*
 * Declares the data-binding holder for the item_attention_fans layout: three child views plus one
 * bindable AttentionUserBean variable. setUserBean is abstract; ItemAttentionFansBindingImpl
 * supplies the body that stores the bean and schedules a rebind. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads pass the same id to
 * ViewDataBinding.bind. Overloads without a component argument use DataBindingUtil's default
 * component, so the deprecated overloads are only needed to pass a specific component.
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
import com.fenranex.mup004.bean.attention.AttentionUserBean;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public abstract class ItemAttentionFansBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView circleIvHeadPortrait;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last bean passed to setUserBean; it stays null until one is set, and getUserBean then returns
   * null.
   */
  @Bindable
  protected AttentionUserBean mUserBean;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * ItemAttentionFansBindingImpl passes 0.
   */
  protected ItemAttentionFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView circleIvHeadPortrait, ImageView ivOperation, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIvHeadPortrait = circleIvHeadPortrait;
    this.ivOperation = ivOperation;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the bean in mUserBean, marks it dirty and requests a rebind; a null
   * bean is accepted and binds empty text and a false follow state.
   */
  public abstract void setUserBean(@Nullable AttentionUserBean userBean);

  @Nullable
  public AttentionUserBean getUserBean() {
    return mUserBean;
  }

  @NonNull
  public static ItemAttentionFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttentionFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance matched to this layout
    // id, typed by the explicit type argument.
    return ViewDataBinding.<ItemAttentionFansBinding>inflateInternal(inflater, R.layout.item_attention_fans, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAttentionFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttentionFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttentionFansBinding>inflateInternal(inflater, R.layout.item_attention_fans, null, false, component);
  }

  /**
   * The view must come from item_attention_fans, because the layout id passed on below selects
   * which binding is built.
   */
  public static ItemAttentionFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a global default DataBindingComponent.
   */
  @Deprecated
  public static ItemAttentionFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_attention_fans, since
    // ViewDataBinding.bind chooses the binding by that layout id.
    return (ItemAttentionFansBinding)bind(component, view, R.layout.item_attention_fans);
  }
}
