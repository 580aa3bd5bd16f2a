/*
 * Declares the data-binding holder for the item_attention_fans_empty layout: a round brand icon,
 * an operation icon, a name text view and one bindable AttentionUserBean named userBean1.
 * setUserBean1 is abstract; ItemAttentionFansEmptyBindingImpl stores the bean and schedules a
 * rebind. The inflate overloads all end in ViewDataBinding.inflateInternal with this layout id,
 * and the bind overloads pass the same id to ViewDataBinding.bind. Overloads without a component
 * argument use DataBindingUtil's default component.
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
import com.branetro.common.widget.RoundImageView;

@SuppressWarnings("unchecked")
public abstract class ItemAttentionFansEmptyBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView imgBrandIcon1;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final TextView tvName;

  /**
   * Last bean passed to setUserBean1; it stays null until one is set, and getUserBean1 then
   * returns null.
   */
  @Bindable
  protected AttentionUserBean mUserBean1;

  /**
   * _localFieldCount is the number of observable fields tracked; ItemAttentionFansEmptyBindingImpl
   * passes 0.
   */
  protected ItemAttentionFansEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView imgBrandIcon1, ImageView ivOperation, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBrandIcon1 = imgBrandIcon1;
    this.ivOperation = ivOperation;
    this.tvName = tvName;
  }

  /**
   * The implementation stores the bean in mUserBean1, marks it dirty and requests a rebind; null
   * is accepted and binds empty text and a false follow state.
   */
  public abstract void setUserBean1(@Nullable AttentionUserBean userBean1);

  @Nullable
  public AttentionUserBean getUserBean1() {
    return mUserBean1;
  }

  @NonNull
  public static ItemAttentionFansEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttentionFansEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance matched to this layout
    // id.
    return ViewDataBinding.<ItemAttentionFansEmptyBinding>inflateInternal(inflater, R.layout.item_attention_fans_empty, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAttentionFansEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttentionFansEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttentionFansEmptyBinding>inflateInternal(inflater, R.layout.item_attention_fans_empty, null, false, component);
  }

  /**
   * The view must come from item_attention_fans_empty, because the layout id passed on below
   * selects which binding is built.
   */
  public static ItemAttentionFansEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a global default DataBindingComponent.
   */
  @Deprecated
  public static ItemAttentionFansEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_attention_fans_empty.
    return (ItemAttentionFansEmptyBinding)bind(component, view, R.layout.item_attention_fans_empty);
  }
}
