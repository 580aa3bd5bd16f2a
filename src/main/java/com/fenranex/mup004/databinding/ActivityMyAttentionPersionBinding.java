/*
 * Abstract data binding for the attention list layout. It exposes the footer, an empty-state
 * layout, the RecyclerView, the refresh layout and a nested binding for an included title layout,
 * plus a bindable view-model slot. Every inflate and bind overload passes the layout id to
 * ViewDataBinding or DataBindingUtil, and the overloads without a component parameter fill in the
 * default component. The concrete subclass is supplied by those calls, and it implements
 * setViewModel so that a new view model marks the binding dirty and schedules a rebind.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.view.impl.home.keyboard.vm.AttentionPersonVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public abstract class ActivityMyAttentionPersionBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  /**
   * The subclass builds this from the include's root view by calling
   * ActivityTitleKotlinDarkBinding.bind on it.
   */
  @NonNull
  public final ActivityTitleKotlinDarkBinding includeTitle;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Protected so that the subclass's setViewModel can write it. It stays null until a view model
   * is set.
   */
  @Bindable
  protected AttentionPersonVm mViewModel;

  protected ActivityMyAttentionPersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter footer, ActivityTitleKotlinDarkBinding includeTitle,
      LinearLayout llEmpty, RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.includeTitle = includeTitle;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable AttentionPersonVm viewModel);

  @Nullable
  public AttentionPersonVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyAttentionPersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so no component has to be passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAttentionPersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here. This one honours the root and attachToRoot arguments, and the
    // one-argument version below always passes null and false.
    return ViewDataBinding.<ActivityMyAttentionPersionBinding>inflateInternal(inflater, R.layout.activity_my_attention_persion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAttentionPersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAttentionPersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAttentionPersionBinding>inflateInternal(inflater, R.layout.activity_my_attention_persion, null, false, component);
  }

  public static ActivityMyAttentionPersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAttentionPersionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind looks up the binding for this layout id on the view; the cast assumes it
    // returns this type.
    return (ActivityMyAttentionPersionBinding)bind(component, view, R.layout.activity_my_attention_persion);
  }
}
