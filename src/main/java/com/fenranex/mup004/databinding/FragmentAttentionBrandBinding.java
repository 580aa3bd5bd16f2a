/*
 * Declares the typed view handles and the view-model slot for the fragment_attention_brand layout,
 * together with the static ways to obtain an instance. Every inflate overload ends in
 * inflateInternal with that layout id, and bind wraps a view that has already been inflated. The
 * overloads without a component supply DataBindingUtil's default component. A concrete subclass
 * fills the final view fields through the protected constructor and implements setViewModel.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.view.impl.home.attention.vm.AttentionBrandViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public abstract class FragmentAttentionBrandBinding extends ViewDataBinding {
    @NonNull
    public final ClassicsFooter footer;

    @NonNull
    public final LinearLayout frameLayout3;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView rvEmpty;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView tvChange;

    /**
     * Written only by the subclass's setViewModel and null until then. getViewModel returns it as
     * stored.
     */
    @Bindable
    protected AttentionBrandViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. The views are stored
     * exactly as passed, in parameter order, so callers must match that order.
     */
    protected FragmentAttentionBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ClassicsFooter footer, LinearLayout frameLayout3, LinearLayout llEmpty,
            RecyclerView recyclerView, RecyclerView rvEmpty, SmartRefreshLayout smartRefresh,
            TextView tvChange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        this.frameLayout3 = frameLayout3;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.rvEmpty = rvEmpty;
        this.smartRefresh = smartRefresh;
        this.tvChange = tvChange;
    }

  /**
   * Implementations store the view model and schedule a rebind so the views reflect its data.
   */
  public abstract void setViewModel(@Nullable AttentionBrandViewModel viewModel);

  @Nullable
  public AttentionBrandViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAttentionBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttentionBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<FragmentAttentionBrandBinding>inflateInternal(inflater, R.layout.fragment_attention_brand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttentionBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttentionBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must add
    // getRoot() to a container.
    return ViewDataBinding.<FragmentAttentionBrandBinding>inflateInternal(inflater, R.layout.fragment_attention_brand, null, false, component);
  }

  public static FragmentAttentionBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttentionBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from fragment_attention_brand.
    return (FragmentAttentionBrandBinding)bind(component, view, R.layout.fragment_attention_brand);
  }
}
