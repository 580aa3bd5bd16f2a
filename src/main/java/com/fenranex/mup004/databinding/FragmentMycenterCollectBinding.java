/*
 * Declares the typed view holder for the fragment_mycenter_collect layout. It exposes a
 * LinearLayout, a SlidingTabLayout, two TextViews and a ViewPager as public final fields. It
 * declares no bindable variables, so callers only inflate or bind it and then use the view fields
 * directly. Every inflate and bind overload passes this layout id to ViewDataBinding, with the
 * default component or one the caller supplies.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenranex.mup004.R;

/**
 * Abstract so that the dirty-flag handling lives in the subclass, while this type only holds the
 * view references.
 */
public abstract class FragmentMycenterCollectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final SlidingTabLayout toolbar;

  @NonNull
  public final TextView tvLineBottom;

  @NonNull
  public final TextView tvTopLine;

  @NonNull
  public final ViewPager viewPagerCollect;

  /**
   * Parameters follow the field names alphabetically. The subclass must supply its views in the
   * same order, since either TextView parameter would accept the other's view without a compile
   * error.
   */
  protected FragmentMycenterCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llToolbar, SlidingTabLayout toolbar,
      TextView tvLineBottom, TextView tvTopLine, ViewPager viewPagerCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.toolbar = toolbar;
    this.tvLineBottom = tvLineBottom;
    this.tvTopLine = tvTopLine;
    this.viewPagerCollect = viewPagerCollect;
  }

  /**
   * When attachToRoot is true, the inflated hierarchy is added to root; when false, root only
   * provides layout parameters.
   */
  @NonNull
  public static FragmentMycenterCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, by way of the two-argument overload.
   */
  @NonNull
  public static FragmentMycenterCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMycenterCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMycenterCollectBinding>inflateInternal(inflater, R.layout.fragment_mycenter_collect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMycenterCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMycenterCollectBinding>inflateInternal(inflater, R.layout.fragment_mycenter_collect, null, false, component);
  }

  /**
   * The view must be the root of a fragment_mycenter_collect hierarchy for the cast in the
   * overload below to hold.
   */
  public static FragmentMycenterCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMycenterCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMycenterCollectBinding)bind(component, view, R.layout.fragment_mycenter_collect);
  }
}
