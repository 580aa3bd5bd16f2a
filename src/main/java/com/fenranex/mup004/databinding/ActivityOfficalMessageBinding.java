/*
 * Gives typed access to the views of the activity_offical_message layout: the title include, a
 * SmartRefreshLayout holding a RecyclerView, and a ClassicsFooter from the same refresh library.
 * The static inflate and bind overloads all resolve to this one layout resource, with the shorter
 * overloads filling in the default binding component.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public abstract class ActivityOfficalMessageBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final View includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The parameter order (footer, includeTitle, recyclerView, smartRefresh) must match the order in
   * which the concrete subclass passes its views.
   */
  protected ActivityOfficalMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter footer, View includeTitle, RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static ActivityOfficalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfficalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_offical_message into a new binding; attachToRoot decides whether the
    // layout is added to root.
    return ViewDataBinding.<ActivityOfficalMessageBinding>inflateInternal(inflater, R.layout.activity_offical_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfficalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfficalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must place the returned root view.
    return ViewDataBinding.<ActivityOfficalMessageBinding>inflateInternal(inflater, R.layout.activity_offical_message, null, false, component);
  }

  public static ActivityOfficalMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfficalMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of activity_offical_message; the cast relies on the layout id to pick
    // this binding type.
    return (ActivityOfficalMessageBinding)bind(component, view, R.layout.activity_offical_message);
  }
}
